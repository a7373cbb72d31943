/*
 * Holds an id string and a list of question objects, each with a prompt and answers, mapped by
 * Gson to the JSON keys "questions" and "id". The list starts as an empty ArrayList, so
 * addQuestionsItem can append immediately after construction.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VerifyIdResponse implements Serializable {

    @SerializedName("questions")
    private List<VerifyIdResponseQuestions> questions = new ArrayList<VerifyIdResponseQuestions>();

    @SerializedName("id")
    private String id = null;

    /**
     * Get questions
     *
     * @return questions
     **/
    public List<VerifyIdResponseQuestions> getQuestions() {
        return questions;
    }

    /**
     * Stores the caller's list itself, not a copy, so later addQuestionsItem calls append to that
     * same list.
     */
    public void setQuestions(List<VerifyIdResponseQuestions> questions) {
        this.questions = questions;
    }

    public VerifyIdResponse questions(List<VerifyIdResponseQuestions> questions) {
        this.questions = questions;
        return this;
    }

    /**
     * Appends to whichever list is currently held and returns this; for example, two calls on a
     * new object give a list of size 2 in call order.
     */
    public VerifyIdResponse addQuestionsItem(VerifyIdResponseQuestions questionsItem) {
        this.questions.add(questionsItem);
        return this;
    }

    /**
     * Get id
     *
     * @return id
     **/
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public VerifyIdResponse id(String id) {
        this.id = id;
        return this;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VerifyIdResponse verifyIdResponse = (VerifyIdResponse) o;
        // Compares questions first, then id; two objects match only if both do.
        return ObjectUtils.equals(this.questions, verifyIdResponse.questions) &&
                ObjectUtils.equals(this.id, verifyIdResponse.id);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(questions, id);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VerifyIdResponse {\n");

        // The list prints through its own toString, with any line breaks inside indented four
        // spaces.
        sb.append("    questions: ").append(toIndentedString(questions)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
