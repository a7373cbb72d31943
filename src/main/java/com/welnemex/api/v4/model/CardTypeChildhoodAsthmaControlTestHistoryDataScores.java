/*
 * Represents a single historical score entry: an id string, a ThreeTen OffsetDateTime and a
 * nullable integer. It offers chaining and bean setters, field-wise equality and hashing, and a
 * multi-line toString.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;
import org.threeten.bp.OffsetDateTime;

/**
 * One past test score.
 */
public class CardTypeChildhoodAsthmaControlTestHistoryDataScores implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  /**
   * Because the entry keeps an offset, two dates at the same instant but written with different
   * offsets are stored, compared and printed as different values.
   */
  @SerializedName("date")
  private OffsetDateTime date = null;

  @SerializedName("score")
  private Integer score = null;

  /**
   * Returns this, so an entry can be built in one expression as new
   * CardTypeChildhoodAsthmaControlTestHistoryDataScores().id(x).date(d).score(12).
   */
  public CardTypeChildhoodAsthmaControlTestHistoryDataScores id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public CardTypeChildhoodAsthmaControlTestHistoryDataScores date(OffsetDateTime date) {
    this.date = date;
    return this;
  }

  public OffsetDateTime getDate() {
    return date;
  }

  public void setDate(OffsetDateTime date) {
    this.date = date;
  }

  public CardTypeChildhoodAsthmaControlTestHistoryDataScores score(Integer score) {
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
    CardTypeChildhoodAsthmaControlTestHistoryDataScores cardTypeChildhoodAsthmaControlTestHistoryDataScores = (CardTypeChildhoodAsthmaControlTestHistoryDataScores) o;
    // Every field takes part. Two entries with the same id but different scores are unequal, so
    // equality is not a lookup by id.
    return Objects.equals(this.id, cardTypeChildhoodAsthmaControlTestHistoryDataScores.id) &&
        Objects.equals(this.date, cardTypeChildhoodAsthmaControlTestHistoryDataScores.date) &&
        Objects.equals(this.score, cardTypeChildhoodAsthmaControlTestHistoryDataScores.score);
  }

  @Override
  public int hashCode() {
    // Hashes id, date and score in that order, matching the fields equals checks. Mutating any of
    // them after insertion into a hash-based collection leaves the entry under its old hash.
    return Objects.hash(id, date, score);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CardTypeChildhoodAsthmaControlTestHistoryDataScores {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    date: ").append(toIndentedString(date)).append("\n");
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
