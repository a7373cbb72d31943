/*
 * Holds a list of answer strings, which Gson maps to the JSON key answers. The list starts null;
 * addAnswersItem creates it on first use, while answers(...) and setAnswers replace it outright.
 * equals, hashCode and toString follow the list's contents.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * The answers to the questions of an identity verification.
 */
public class VerifyIdAnswersRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("answers")
  private List<String> answers = null;

  public VerifyIdAnswersRequest answers(List<String> answers) {
    this.answers = answers;
    return this;
  }

  /**
   * Creates an ArrayList on the first call. Adding a and then b to a fresh request leaves answers
   * as [a, b], so list order is the order of the calls.
   */
  public VerifyIdAnswersRequest addAnswersItem(String answersItem) {
    if (this.answers == null) {
      this.answers = new ArrayList<>();
    }
    this.answers.add(answersItem);
    return this;
  }

  /**
   * Returns the stored list itself, so changes made through it alter this request.
   */
  public List<String> getAnswers() {
    return answers;
  }

  public void setAnswers(List<String> answers) {
    this.answers = answers;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VerifyIdAnswersRequest verifyIdAnswersRequest = (VerifyIdAnswersRequest) o;
    return Objects.equals(this.answers, verifyIdAnswersRequest.answers);
  }

  @Override
  public int hashCode() {
    return Objects.hash(answers);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VerifyIdAnswersRequest {\n");
    sb.append("    answers: ").append(toIndentedString(answers)).append("\n");
    sb.append("}");
    return sb.toString();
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
