/*
 * Bundles a delta of first and last scores with a list of dated score entries for a Gson-mapped
 * payload. The list can be assigned in one go or grown item by item, with addScoresItem creating
 * an ArrayList only when none exists yet. Getters return the stored references directly. equals,
 * hashCode and toString cover both fields, and nested values delegate to their own methods.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Past childhood asthma control test scores and their change.
 */
public class CardTypeChildhoodAsthmaControlTestHistoryData implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("delta")
  private CardTypeChildhoodAsthmaControlTestHistoryDataDelta delta = null;

  /**
   * Starts as null, not an empty list, so an untouched object serialises with no scores and
   * getScores() returns null.
   */
  @SerializedName("scores")
  private List<CardTypeChildhoodAsthmaControlTestHistoryDataScores> scores = null;

  public CardTypeChildhoodAsthmaControlTestHistoryData delta(CardTypeChildhoodAsthmaControlTestHistoryDataDelta delta) {
    this.delta = delta;
    return this;
  }

  public CardTypeChildhoodAsthmaControlTestHistoryDataDelta getDelta() {
    return delta;
  }

  public void setDelta(CardTypeChildhoodAsthmaControlTestHistoryDataDelta delta) {
    this.delta = delta;
  }

  public CardTypeChildhoodAsthmaControlTestHistoryData scores(List<CardTypeChildhoodAsthmaControlTestHistoryDataScores> scores) {
    this.scores = scores;
    return this;
  }

  /**
   * Creates the list on first use, so chaining addScoresItem(a).addScoresItem(b) on a fresh object
   * yields the two-element ArrayList [a, b]. Items, null or duplicate, are appended without
   * checks.
   */
  public CardTypeChildhoodAsthmaControlTestHistoryData addScoresItem(CardTypeChildhoodAsthmaControlTestHistoryDataScores scoresItem) {
    if (this.scores == null) {
      this.scores = new ArrayList<CardTypeChildhoodAsthmaControlTestHistoryDataScores>();
    }
    this.scores.add(scoresItem);
    return this;
  }

  public List<CardTypeChildhoodAsthmaControlTestHistoryDataScores> getScores() {
    return scores;
  }

  /**
   * Replaces the list reference. Passing null drops all scores, and the next addScoresItem then
   * starts a fresh list.
   */
  public void setScores(List<CardTypeChildhoodAsthmaControlTestHistoryDataScores> scores) {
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
    CardTypeChildhoodAsthmaControlTestHistoryData cardTypeChildhoodAsthmaControlTestHistoryData = (CardTypeChildhoodAsthmaControlTestHistoryData) o;
    return Objects.equals(this.delta, cardTypeChildhoodAsthmaControlTestHistoryData.delta) &&
        Objects.equals(this.scores, cardTypeChildhoodAsthmaControlTestHistoryData.scores);
  }

  @Override
  public int hashCode() {
    return Objects.hash(delta, scores);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CardTypeChildhoodAsthmaControlTestHistoryData {\n");
    sb.append("    delta: ").append(toIndentedString(delta)).append("\n");
    // The list prints through its own toString, with each embedded line break indented by four
    // more spaces so nested entries stay aligned.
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
