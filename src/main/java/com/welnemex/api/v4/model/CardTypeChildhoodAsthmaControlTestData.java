/*
 * Carries a string actId and a nullable integer score under the JSON keys "actId" and "score". It
 * offers fluent and bean setters, and both fields take part in equality, hashing and the indented
 * toString.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Result of a childhood asthma control test.
 */
public class CardTypeChildhoodAsthmaControlTestData implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Kept as an opaque string with no format check.
   */
  @SerializedName("actId")
  private String actId = null;

  /**
   * No range is enforced: any Integer, negative or null, is stored and serialised as given.
   */
  @SerializedName("score")
  private Integer score = null;

  public CardTypeChildhoodAsthmaControlTestData actId(String actId) {
    this.actId = actId;
    return this;
  }

  public String getActId() {
    return actId;
  }

  public void setActId(String actId) {
    this.actId = actId;
  }

  /**
   * Returns this for chaining, e.g. new
   * CardTypeChildhoodAsthmaControlTestData().actId(id).score(18).
   */
  public CardTypeChildhoodAsthmaControlTestData score(Integer score) {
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
    CardTypeChildhoodAsthmaControlTestData cardTypeChildhoodAsthmaControlTestData = (CardTypeChildhoodAsthmaControlTestData) o;
    return Objects.equals(this.actId, cardTypeChildhoodAsthmaControlTestData.actId) &&
        Objects.equals(this.score, cardTypeChildhoodAsthmaControlTestData.score);
  }

  @Override
  public int hashCode() {
    // Hashes both fields in this order. An object with both fields null hashes like
    // Objects.hash(null, null), which is 31 * (31 * 1 + 0) + 0 = 961.
    return Objects.hash(actId, score);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CardTypeChildhoodAsthmaControlTestData {\n");
    sb.append("    actId: ").append(toIndentedString(actId)).append("\n");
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
