/*
 * Holds the payload of an adult asthma control test card: an actId string and an integer score,
 * each null until it is set. Gson maps both under the same keys, and the values are stored without
 * any range check, so any integer, including a negative one, is kept as given. equals and hashCode
 * compare both fields, and toString prints them one per line.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class CardTypeAdultAsthmaControlTestData implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("actId")
  private String actId = null;

  /**
   * Boxed Integer so that a missing score stays null instead of reading as 0.
   */
  @SerializedName("score")
  private Integer score = null;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public CardTypeAdultAsthmaControlTestData actId(String actId) {
    this.actId = actId;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CardTypeAdultAsthmaControlTestData cardTypeAdultAsthmaControlTestData = (CardTypeAdultAsthmaControlTestData) o;
    // Both fields must match; Integer values compare by value through Objects.equals, and two null
    // scores count as equal.
    return Objects.equals(this.actId, cardTypeAdultAsthmaControlTestData.actId) &&
        Objects.equals(this.score, cardTypeAdultAsthmaControlTestData.score);
  }

  public String getActId() {
    return actId;
  }

  public Integer getScore() {
    return score;
  }

  @Override
  public int hashCode() {
    // Hashes actId and score together, which keeps it consistent with equals.
    return Objects.hash(actId, score);
  }

  public CardTypeAdultAsthmaControlTestData score(Integer score) {
    this.score = score;
    return this;
  }

  public void setActId(String actId) {
    this.actId = actId;
  }

  public void setScore(Integer score) {
    this.score = score;
  }

  @Override
  public String toString() {
    return "class CardTypeAdultAsthmaControlTestData {\n    actId: " + toIndentedString(actId) + "\n    score: "
        + toIndentedString(score) + "\n}";
  }
}
