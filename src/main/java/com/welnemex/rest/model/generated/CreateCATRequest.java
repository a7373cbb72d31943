/*
 * Holds a request body made of a list of integer answers, an integer score and an OffsetDateTime,
 * which Gson reads and writes under the keys in the annotations. It has the same chaining setters
 * as the ACT request and the same equals, hashCode and toString over all of its fields, but it has
 * no type field.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.OffsetDateTime;

public class CreateCATRequest  implements Serializable {
  public CreateCATRequest() {}
  /**
   * Starts as an empty mutable ArrayList so that addAnswersItem works on a new instance; JSON
   * without answers leaves this empty list in place.
   */
  @SerializedName("answers")
  private List<Integer> answers = new ArrayList<>();
  @SerializedName("score")
  private Integer score = null;
  @SerializedName("date")
  private OffsetDateTime date = null;
  
  /**
   * Keeps a reference to the caller's list rather than a copy, so addAnswersItem and the caller
   * then share and mutate one list.
   */
  public CreateCATRequest answers(List<Integer> answers) {
    this.answers = answers;
    return this;
  }
  
  /**
   * Appends to whatever list answers currently holds; after answers(null) or setAnswers(null) this
   * line throws NullPointerException, and an unmodifiable list passed in rejects the add.
   */
  public CreateCATRequest addAnswersItem(Integer answersItem) {
    this.answers.add(answersItem);
    return this;
  }

  public List<Integer> getAnswers() {
    return answers;
  }
  public void setAnswers(List<Integer> answers) {
    this.answers = answers;
  }

  public CreateCATRequest score(Integer score) {
    this.score = score;
    return this;
  }
  

  public Integer getScore() {
    return score;
  }
  public void setScore(Integer score) {
    this.score = score;
  }

  public CreateCATRequest date(OffsetDateTime date) {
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
        // getClass equality means subclass instances never compare equal; the null test must come
        // first.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CreateCATRequest createCATRequest = (CreateCATRequest) o;
        return ObjectUtils.equals(answers, createCATRequest.answers) &&
            ObjectUtils.equals(score, createCATRequest.score) &&
            ObjectUtils.equals(date, createCATRequest.date);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(answers, score, date);
    }

    @Override
    public java.lang.String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class CreateCATRequest {\n");
            sb.append("    answers: ").append(toIndentedString(answers)).append("\n");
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
