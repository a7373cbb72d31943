/*
 * Value holder for a result identifier and an integer score, read from and written to JSON by Gson
 * under the annotated keys. Both fields start null, which stands for a key absent from the input.
 * Equality, hashing and printing all use both fields.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Result of a COPD assessment test.
 */
public class CardTypeCopdAssessmentTestData implements Serializable {
  /**
   * Fixed version number that Java serialization checks when it reads a stored instance. Without
   * it the JVM would compute one from the class shape, so any member change would make older
   * stored forms unreadable.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("catId")
  private String catId = null;

  /**
   * Boxed, so null means unset. Any Integer is accepted, because no range is checked here.
   */
  @SerializedName("score")
  private Integer score = null;

  public CardTypeCopdAssessmentTestData catId(String catId) {
    this.catId = catId;
    return this;
  }

  public String getCatId() {
    return catId;
  }

  public void setCatId(String catId) {
    this.catId = catId;
  }

  public CardTypeCopdAssessmentTestData score(Integer score) {
    this.score = score;
    return this;
  }

  public Integer getScore() {
    return score;
  }

  public void setScore(Integer score) {
    this.score = score;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CardTypeCopdAssessmentTestData cardTypeCopdAssessmentTestData = (CardTypeCopdAssessmentTestData) o;
    return Objects.equals(this.catId, cardTypeCopdAssessmentTestData.catId) &&
        Objects.equals(this.score, cardTypeCopdAssessmentTestData.score);
  }

  @Override
  public int hashCode() {
    // Objects.hash starts at 1 and folds each field as 31 * running + hash, with null counting as
    // 0. For catId null and score 5 that is 31 * (31 + 0) + 5 = 966.
    return Objects.hash(catId, score);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CardTypeCopdAssessmentTestData {\n");
    sb.append("    catId: ").append(toIndentedString(catId)).append("\n");
    sb.append("    score: ").append(toIndentedString(score)).append("\n");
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
