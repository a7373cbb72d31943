/*
 * Holds a request body made of a list of integer answers, an adult or child type, an integer score
 * and an OffsetDateTime, which Gson reads and writes under the keys in the annotations. Values go
 * in through the chaining methods or the setters. equals, hashCode and toString all cover the same
 * four fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.OffsetDateTime;

public class CreateACTRequest  implements Serializable {
  public enum TypeEnum {
    
    @SerializedName("adult")
    ADULT("adult"),
    
    @SerializedName("child")
    CHILD("child");

  private String value;

  TypeEnum(String value) {
    this.value = value;
  }

    public String toString() {
      return String.valueOf(value);
    }
  }
  public CreateACTRequest() {}
  /**
   * Starts as an empty mutable ArrayList so that addAnswersItem works on a fresh instance; a JSON
   * body without answers keeps this empty list because Gson runs the no-arg constructor.
   */
  @SerializedName("answers")
  private List<Integer> answers = new ArrayList<>();
  @SerializedName("type")
  private TypeEnum type = null;
  @SerializedName("score")
  private Integer score = null;
  @SerializedName("date")
  private OffsetDateTime date = null;
  
  /**
   * Stores the caller's list itself, not a copy, so later addAnswersItem calls also change that
   * list; passing null makes the next addAnswersItem throw NullPointerException.
   */
  public CreateACTRequest answers(List<Integer> answers) {
    this.answers = answers;
    return this;
  }
  
  public CreateACTRequest addAnswersItem(Integer answersItem) {
    this.answers.add(answersItem);
    return this;
  }

  public List<Integer> getAnswers() {
    return answers;
  }
  public void setAnswers(List<Integer> answers) {
    this.answers = answers;
  }

  public CreateACTRequest type(TypeEnum type) {
    this.type = type;
    return this;
  }
  

  public TypeEnum getType() {
    return type;
  }
  public void setType(TypeEnum type) {
    this.type = type;
  }

  public CreateACTRequest score(Integer score) {
    this.score = score;
    return this;
  }
  

  public Integer getScore() {
    return score;
  }
  public void setScore(Integer score) {
    this.score = score;
  }

  public CreateACTRequest date(OffsetDateTime date) {
    this.date = date;
    return this;
  }
  

  public OffsetDateTime getDate() {
    return date;
  }
  public void setDate(OffsetDateTime date) {
    this.date = date;
  }

  

  

  @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Compares runtime classes, so a subclass instance is never equal to a plain
        // CreateACTRequest; the null check must precede o.getClass().
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CreateACTRequest createACTRequest = (CreateACTRequest) o;
        return ObjectUtils.equals(answers, createACTRequest.answers) &&
            ObjectUtils.equals(type, createACTRequest.type) &&
            ObjectUtils.equals(score, createACTRequest.score) &&
            ObjectUtils.equals(date, createACTRequest.date);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the four fields that equals compares, so a new field has to be added to
        // both methods.
        return ObjectUtils.hashCodeMulti(answers, type, score, date);
    }

    @Override
    public java.lang.String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class CreateACTRequest {\n");
            sb.append("    answers: ").append(toIndentedString(answers)).append("\n");
            sb.append("    type: ").append(toIndentedString(type)).append("\n");
            sb.append("    score: ").append(toIndentedString(score)).append("\n");
            sb.append("    date: ").append(toIndentedString(date)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
    * Convert the given object to string with each line indented by 4 spaces
    * (except the first line).
    */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
