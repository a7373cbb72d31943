/*
 * Holds one question: a prompt string and a list of answer strings. The answers list starts as an
 * empty ArrayList, so addAnswersItem can append straight away. The answers and setAnswers methods
 * replace that list with the caller's list, which is stored without copying. equals and hashCode
 * combine both fields.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * VerifyIdResponseQuestions
 */
public class VerifyIdResponseQuestions implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("answers")
  private List<String> answers = new ArrayList<>();

  @SerializedName("prompt")
  private String prompt = null;

  /**
   * Each call adds one entry, duplicates included: addAnswersItem("A").addAnswersItem("A") leaves
   * two entries.
   */
  public VerifyIdResponseQuestions addAnswersItem(String answersItem) {
    this.answers.add(answersItem);
    return this;
  }

  public VerifyIdResponseQuestions answers(List<String> answers) {
    this.answers = answers;
    return this;
  }

  /**
   * Return true if this VerifyIdResponseQuestions object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VerifyIdResponseQuestions verifyIdResponseQuestions = (VerifyIdResponseQuestions) o;
    // Answers are compared in order, so two questions with the same prompt but answers [A, B] and
    // [B, A] are unequal.
    return Objects.equals(this.answers, verifyIdResponseQuestions.answers) &&
        Objects.equals(this.prompt, verifyIdResponseQuestions.prompt);
  }

   /**
   * Get answers
   * @return answers
  **/
  public List<String> getAnswers() {
    // Returns the stored list itself, not a copy, so changes made through it change this question.
    return answers;
  }

   /**
   * Get prompt
   * @return prompt
  **/
  public String getPrompt() {
    return prompt;
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal questions always get equal hash codes.
    return Objects.hash(answers, prompt);
  }

  public VerifyIdResponseQuestions prompt(String prompt) {
    this.prompt = prompt;
    return this;
  }

  public void setAnswers(List<String> answers) {
    this.answers = answers;
  }

  public void setPrompt(String prompt) {
    this.prompt = prompt;
  }

  @Override
  public String toString() {
    String sb = "class VerifyIdResponseQuestions {\n" +
        "    answers: " + toIndentedString(answers) + "\n" +
        "    prompt: " + toIndentedString(prompt) + "\n" +
        "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
