/*
 * Represents one survey question as title and message string resource ids, its list of answer
 * choices and the chosen answer, if any. Equality and hash code cover all four fields, so two
 * questions that differ only in selectedAnswer are unequal. As a Parcelable, it writes answers as
 * a typed list and selectedAnswer as a nested Parcelable, and its parcel constructor reads them
 * back in the same order.
 */
package com.welnemex.android.data.surveys;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Question implements Parcelable {

    public int titleResId;

    public int messageResId;

    public List<Answer> answers;

    /**
     * Null until a caller assigns it; the public constructor never sets it.
     */
    public Answer selectedAnswer;

    /**
     * Stores the caller's list reference as is, so later changes to that list show through this
     * question.
     */
    public Question(int titleResId, int messageResId, List<Answer> answers) {
        this.titleResId = titleResId;
        this.messageResId = messageResId;
        this.answers = answers;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Question question = (Question) o;

        if (titleResId != question.titleResId) return false;
        if (messageResId != question.messageResId) return false;
        if (answers != null ? !answers.equals(question.answers) : question.answers != null) return false;
        return selectedAnswer != null ? selectedAnswer.equals(question.selectedAnswer) : question.selectedAnswer == null;

    }

    @Override
    public int hashCode() {
        int result = titleResId;
        result = 31 * result + messageResId;
        result = 31 * result + (answers != null ? answers.hashCode() : 0);
        result = 31 * result + (selectedAnswer != null ? selectedAnswer.hashCode() : 0);
        return result;
    }

    public static final Parcelable.Creator<Question> CREATOR = new Parcelable.Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel source) {
            return new Question(source);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.titleResId);
        dest.writeInt(this.messageResId);
        // A null list is written as a count of -1, which createTypedArrayList turns back into
        // null.
        dest.writeTypedList(this.answers);
        // writeParcelable records the class name before the fields, and a null answer is written
        // as a null marker.
        dest.writeParcelable(this.selectedAnswer, flags);
    }

    protected Question(Parcel in) {
        this.titleResId = in.readInt();
        this.messageResId = in.readInt();
        this.answers = in.createTypedArrayList(Answer.CREATOR);
        // The Answer class loader lets the stored class name resolve back to Answer when the
        // parcel is read.
        this.selectedAnswer = in.readParcelable(Answer.class.getClassLoader());
    }
}
