/*
 * Holds a verification reply made of an id string and a list of VerifyIdResponseQuestions. The
 * list starts empty rather than null, so addQuestionsItem can append to a freshly built object.
 * The questions and setQuestions methods instead store the caller's own list. equals and hashCode
 * use both fields.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * VerifyIdResponse
 */
public class VerifyIdResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("questions")
  private List<VerifyIdResponseQuestions> questions = new ArrayList<>();

  @SerializedName("id")
  private String id = null;

  /**
   * Appends to whatever list the field holds at that moment, so after questions(list) or
   * setQuestions(list), each new item goes into the caller's list.
   */
  public VerifyIdResponse addQuestionsItem(VerifyIdResponseQuestions questionsItem) {
    this.questions.add(questionsItem);
    return this;
  }

  /**
   * Return true if this VerifyIdResponse object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VerifyIdResponse verifyIdResponse = (VerifyIdResponse) o;
    // List equality goes element by element in order, so the same questions in a different order
    // make two responses unequal.
    return Objects.equals(this.questions, verifyIdResponse.questions) &&
        Objects.equals(this.id, verifyIdResponse.id);
  }

   /**
   * Get id
   * @return id
  **/
  public String getId() {
    return id;
  }

   /**
   * Get questions
   * @return questions
  **/
  public List<VerifyIdResponseQuestions> getQuestions() {
    // Returns the stored list itself, not a copy, so adding to it changes this response.
    return questions;
  }

  @Override
  public int hashCode() {
    return Objects.hash(questions, id);
  }

  public VerifyIdResponse id(String id) {
    this.id = id;
    return this;
  }

  public VerifyIdResponse questions(List<VerifyIdResponseQuestions> questions) {
    this.questions = questions;
    return this;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setQuestions(List<VerifyIdResponseQuestions> questions) {
    this.questions = questions;
  }

  @Override
  public String toString() {
    String sb = "class VerifyIdResponse {\n" +
        "    questions: " + toIndentedString(questions) + "\n" +
        "    id: " + toIndentedString(id) + "\n" +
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
