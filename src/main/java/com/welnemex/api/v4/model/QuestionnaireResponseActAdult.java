/*
 * Holds an adult questionnaire response that Gson maps to and from JSON, adding a list of answers
 * and an integer score to the type and date kept in QuestionnaireResponseRequest. Fluent methods
 * return the same object so calls can be chained, while the plain setters return nothing. equals,
 * hashCode and toString each fold in the parent's fields, so two responses match only when type,
 * date, answers and score all match.
 */
package com.welnemex.api.v4.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class QuestionnaireResponseActAdult extends QuestionnaireResponseRequest {
    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty list so addAnswersItem works on a new object; after answers(null) or
     * setAnswers(null), addAnswersItem throws NullPointerException.
     */
    @SerializedName("answers")
    private List<QuestionnaireResponseActAdultAnswers> answers = new ArrayList<QuestionnaireResponseActAdultAnswers>();

    @SerializedName("score")
    private Integer score = null;

    /**
     * Pushes every line after the first four spaces right so nested multi-line text, such as the
     * parent's toString, sits one level inside this block; null prints as "null".
     */
    private String toIndentedString(Object object) {
        if (object == null)
            return "null";
        return object.toString().replace("\n", "\n    ");
    }

    public QuestionnaireResponseActAdult addAnswersItem(QuestionnaireResponseActAdultAnswers answersItem) {
        this.answers.add(answersItem);
        return this;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to that list show up here.
     */
    public QuestionnaireResponseActAdult answers(List<QuestionnaireResponseActAdultAnswers> answers) {
        this.answers = answers;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Needs the exact same class, so a plain QuestionnaireResponseRequest with equal type and
        // date never equals this object.
        if (o == null || getClass() != o.getClass())
            return false;
        QuestionnaireResponseActAdult questionnaireResponseActAdult = (QuestionnaireResponseActAdult) o;
        return Objects.equals(this.answers, questionnaireResponseActAdult.answers)
                && Objects.equals(this.score, questionnaireResponseActAdult.score)
                && super.equals(o);
    }

    /**
     * Get answers
     * 
     * @return answers
     **/

    public List<QuestionnaireResponseActAdultAnswers> getAnswers() {
        return answers;
    }

    /**
     * Get score
     * 
     * @return score
     **/

    public Integer getScore() {
        return score;
    }

    @Override
    public int hashCode() {
        return Objects.hash(answers, score, super.hashCode());
    }

    public QuestionnaireResponseActAdult score(Integer score) {
        this.score = score;
        return this;
    }

    public void setAnswers(List<QuestionnaireResponseActAdultAnswers> answers) {
        this.answers = answers;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    @Override
    public String toString() {

        String sb = "class QuestionnaireResponseActAdult {\n" +
                "    " + toIndentedString(super.toString()) + "\n" +
                "    answers: " + toIndentedString(answers) + "\n" +
                "    score: " + toIndentedString(score) + "\n" +
                "}";
        return sb;
    }

}
