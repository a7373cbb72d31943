/*
 * Represents one selectable survey answer as a string resource id for its label plus a string
 * value. Equality and hash code use both fields, and Parcel support lets answers pass between
 * Android components inside a Question.
 */
package com.welnemex.android.data.surveys;

import android.os.Parcel;
import android.os.Parcelable;

public class Answer implements Parcelable {

    public int textResId;

    public String value;

    public Answer(int textResId, String value) {
        this.textResId = textResId;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Answer answer = (Answer) o;

        if (textResId != answer.textResId) return false;
        // A null value equals only another null value, which keeps equals consistent with hashCode
        // mapping null to 0.
        return value != null ? value.equals(answer.value) : answer.value == null;

    }

    @Override
    public int hashCode() {
        int result = textResId;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    public static final Parcelable.Creator<Answer> CREATOR = new Parcelable.Creator<Answer>() {
        @Override
        public Answer createFromParcel(Parcel source) {
            return new Answer(source);
        }

        @Override
        public Answer[] newArray(int size) {
            return new Answer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.textResId);
        dest.writeString(this.value);
    }

    /**
     * Must read fields in the order writeToParcel writes them, int then string; swapping either
     * side would misread the parcel.
     */
    protected Answer(Parcel in) {
        this.textResId = in.readInt();
        this.value = in.readString();
    }
}
