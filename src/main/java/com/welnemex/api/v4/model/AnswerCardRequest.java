/*
 * Holds a single answer string as a Gson-mapped request body. It offers a fluent setter and a
 * bean-style setter, equality on that one string, and an indented debug rendering.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * The answer a user chose on a card.
 */
public class AnswerCardRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Gson reads and writes this field under the JSON key "answer". Renaming the Java field keeps
   * the wire name; editing the annotation changes it.
   */
  @SerializedName("answer")
  private String answer = null;

  /**
   * Returns this so calls can chain, e.g. new AnswerCardRequest().answer("yes").
   */
  public AnswerCardRequest answer(String answer) {
    this.answer = answer;
    return this;
  }

  public String getAnswer() {
    return answer;
  }

  public void setAnswer(String answer) {
    this.answer = answer;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass() rather than instanceof keeps equality symmetric, so a subclass instance
    // never equals a plain AnswerCardRequest.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AnswerCardRequest answerCardRequest = (AnswerCardRequest) o;
    return Objects.equals(this.answer, answerCardRequest.answer);
  }

  @Override
  public int hashCode() {
    return Objects.hash(answer);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AnswerCardRequest {\n");
    sb.append("    answer: ").append(toIndentedString(answer)).append("\n");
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
