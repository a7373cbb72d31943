/*
 * Pairs a prompt string with a list of answer strings, read and written by Gson as the JSON keys
 * "prompt" and "answers". It is the element type of the question list in VerifyIdResponse.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VerifyIdResponseQuestions implements Serializable {

    /**
     * Starts as an empty ArrayList, so addAnswersItem works on a new instance without a prior
     * setAnswers call.
     */
    @SerializedName("answers")
    private List<String> answers = new ArrayList<String>();

    @SerializedName("prompt")
    private String prompt = null;

    /**
     * Get answers
     *
     * @return answers
     **/
    public List<String> getAnswers() {
        return answers;
    }

    /**
     * Keeps the given list reference, so the caller and this object share one list.
     */
    public void setAnswers(List<String> answers) {
        this.answers = answers;
    }

    public VerifyIdResponseQuestions answers(List<String> answers) {
        this.answers = answers;
        return this;
    }

    /**
     * Appends in call order and returns this; for example, addAnswersItem("a").addAnswersItem("b")
     * puts "a" then "b" after any existing entries.
     */
    public VerifyIdResponseQuestions addAnswersItem(String answersItem) {
        this.answers.add(answersItem);
        return this;
    }

    /**
     * Get prompt
     *
     * @return prompt
     **/
    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public VerifyIdResponseQuestions prompt(String prompt) {
        this.prompt = prompt;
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
        VerifyIdResponseQuestions verifyIdResponseQuestions = (VerifyIdResponseQuestions) o;
        return ObjectUtils.equals(this.answers, verifyIdResponseQuestions.answers) &&
                ObjectUtils.equals(this.prompt, verifyIdResponseQuestions.prompt);
    }

    @Override
    public int hashCode() {
        // Hashes answers and prompt, the same two fields that equals compares.
        return ObjectUtils.hashCodeMulti(answers, prompt);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VerifyIdResponseQuestions {\n");

        // Answers print in list order through the list's own toString, for example "    answers:
        // [a, b]".
        sb.append("    answers: ").append(toIndentedString(answers)).append("\n");
        sb.append("    prompt: ").append(toIndentedString(prompt)).append("\n");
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
