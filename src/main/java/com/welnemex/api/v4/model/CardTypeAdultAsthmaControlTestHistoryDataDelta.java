/*
 * Holds a first and a last integer score as nullable boxed values under the JSON keys "first" and
 * "last". It offers fluent and bean setters, equality, hashing and an indented toString. It stores
 * both endpoints and computes no difference itself.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Score change between the first and the last test.
 */
public class CardTypeAdultAsthmaControlTestHistoryDataDelta implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Either endpoint may be null when absent from the JSON. Derive a change only after checking
   * both: first 15 and last 20 give last minus first equal to 5, while unboxing a null throws
   * NullPointerException.
   */
  @SerializedName("first")
  private Integer first = null;

  @SerializedName("last")
  private Integer last = null;

  public CardTypeAdultAsthmaControlTestHistoryDataDelta first(Integer first) {
    this.first = first;
    return this;
  }

  public Integer getFirst() {
    return first;
  }

  public void setFirst(Integer first) {
    this.first = first;
  }

  public CardTypeAdultAsthmaControlTestHistoryDataDelta last(Integer last) {
    this.last = last;
    return this;
  }

  public Integer getLast() {
    return last;
  }

  public void setLast(Integer last) {
    this.last = last;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CardTypeAdultAsthmaControlTestHistoryDataDelta cardTypeAdultAsthmaControlTestHistoryDataDelta = (CardTypeAdultAsthmaControlTestHistoryDataDelta) o;
    // Objects.equals compares the Integer values, not their identity. Two objects each holding 200
    // are equal even though those boxes can be distinct instances outside the small-value cache.
    return Objects.equals(this.first, cardTypeAdultAsthmaControlTestHistoryDataDelta.first) &&
        Objects.equals(this.last, cardTypeAdultAsthmaControlTestHistoryDataDelta.last);
  }

  @Override
  public int hashCode() {
    return Objects.hash(first, last);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CardTypeAdultAsthmaControlTestHistoryDataDelta {\n");
    sb.append("    first: ").append(toIndentedString(first)).append("\n");
    sb.append("    last: ").append(toIndentedString(last)).append("\n");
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
