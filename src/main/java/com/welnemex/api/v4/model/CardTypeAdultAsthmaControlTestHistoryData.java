/*
 * Groups a delta object and a list of score entries for a Gson-mapped card payload. The list
 * starts null. It is either replaced wholesale by scores or setScores, or created lazily as an
 * ArrayList by the first addScoresItem call, and getScores hands back that same list object.
 * Equality, hashing and toString all cover both fields, and nested objects render through their
 * own toString.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Past adult asthma control test scores and their change.
 */
public class CardTypeAdultAsthmaControlTestHistoryData implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("delta")
  private CardTypeAdultAsthmaControlTestHistoryDataDelta delta = null;

  /**
   * Null rather than empty until set or first added to, so callers iterating getScores() must
   * handle null.
   */
  @SerializedName("scores")
  private List<CardTypeAdultAsthmaControlTestHistoryDataScores> scores = null;

  public CardTypeAdultAsthmaControlTestHistoryData delta(CardTypeAdultAsthmaControlTestHistoryDataDelta delta) {
    this.delta = delta;
    return this;
  }

  public CardTypeAdultAsthmaControlTestHistoryDataDelta getDelta() {
    return delta;
  }

  public void setDelta(CardTypeAdultAsthmaControlTestHistoryDataDelta delta) {
    this.delta = delta;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes on either side are shared. A
   * later addScoresItem appends into that same list and throws UnsupportedOperationException if
   * the list is unmodifiable.
   */
  public CardTypeAdultAsthmaControlTestHistoryData scores(List<CardTypeAdultAsthmaControlTestHistoryDataScores> scores) {
    this.scores = scores;
    return this;
  }

  public CardTypeAdultAsthmaControlTestHistoryData addScoresItem(CardTypeAdultAsthmaControlTestHistoryDataScores scoresItem) {
    if (this.scores == null) {
      this.scores = new ArrayList<CardTypeAdultAsthmaControlTestHistoryDataScores>();
    }
    this.scores.add(scoresItem);
    return this;
  }

  public List<CardTypeAdultAsthmaControlTestHistoryDataScores> getScores() {
    return scores;
  }

  public void setScores(List<CardTypeAdultAsthmaControlTestHistoryDataScores> scores) {
    this.scores = scores;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CardTypeAdultAsthmaControlTestHistoryData cardTypeAdultAsthmaControlTestHistoryData = (CardTypeAdultAsthmaControlTestHistoryData) o;
    // List equality is order-sensitive and treats a null list and an empty list as different, so
    // score lists [a, b] and [b, a] make two unequal objects.
    return Objects.equals(this.delta, cardTypeAdultAsthmaControlTestHistoryData.delta) &&
        Objects.equals(this.scores, cardTypeAdultAsthmaControlTestHistoryData.scores);
  }

  @Override
  public int hashCode() {
    return Objects.hash(delta, scores);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CardTypeAdultAsthmaControlTestHistoryData {\n");
    sb.append("    delta: ").append(toIndentedString(delta)).append("\n");
    sb.append("    scores: ").append(toIndentedString(scores)).append("\n");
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
