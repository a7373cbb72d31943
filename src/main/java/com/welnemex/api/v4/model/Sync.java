/*
 * Stores six timestamps read from the JSON keys first, firstController, firstRescue, last,
 * lastController and lastRescue, each independently nullable and set through a fluent method or a
 * void setter. Nothing here checks that a first value precedes its matching last value, so callers
 * comparing them must handle nulls and any order. equals and hashCode cover all six fields in the
 * same order.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;
import org.threeten.bp.OffsetDateTime;

/**
 * First and last sensor syncs of a patient, overall and per medication type.
 */
public class Sync implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * OffsetDateTime keeps the offset it was parsed with; its equals compares local date-time plus
   * offset, not the instant, so 10:00+02:00 and 08:00Z describe the same moment yet are unequal.
   */
  @SerializedName("first")
  private OffsetDateTime first = null;

  @SerializedName("firstController")
  private OffsetDateTime firstController = null;

  @SerializedName("firstRescue")
  private OffsetDateTime firstRescue = null;

  @SerializedName("last")
  private OffsetDateTime last = null;

  @SerializedName("lastController")
  private OffsetDateTime lastController = null;

  @SerializedName("lastRescue")
  private OffsetDateTime lastRescue = null;

  /**
   * Returns this so calls chain, e.g. new Sync().first(a).last(b) sets two fields and leaves the
   * other four null.
   */
  public Sync first(OffsetDateTime first) {
    this.first = first;
    return this;
  }

  public OffsetDateTime getFirst() {
    return first;
  }

  public void setFirst(OffsetDateTime first) {
    this.first = first;
  }

  public Sync firstController(OffsetDateTime firstController) {
    this.firstController = firstController;
    return this;
  }

  public OffsetDateTime getFirstController() {
    return firstController;
  }

  public void setFirstController(OffsetDateTime firstController) {
    this.firstController = firstController;
  }

  public Sync firstRescue(OffsetDateTime firstRescue) {
    this.firstRescue = firstRescue;
    return this;
  }

  public OffsetDateTime getFirstRescue() {
    return firstRescue;
  }

  public void setFirstRescue(OffsetDateTime firstRescue) {
    this.firstRescue = firstRescue;
  }

  public Sync last(OffsetDateTime last) {
    this.last = last;
    return this;
  }

  public OffsetDateTime getLast() {
    return last;
  }

  public void setLast(OffsetDateTime last) {
    this.last = last;
  }

  public Sync lastController(OffsetDateTime lastController) {
    this.lastController = lastController;
    return this;
  }

  public OffsetDateTime getLastController() {
    return lastController;
  }

  public void setLastController(OffsetDateTime lastController) {
    this.lastController = lastController;
  }

  public Sync lastRescue(OffsetDateTime lastRescue) {
    this.lastRescue = lastRescue;
    return this;
  }

  public OffsetDateTime getLastRescue() {
    return lastRescue;
  }

  public void setLastRescue(OffsetDateTime lastRescue) {
    this.lastRescue = lastRescue;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Sync sync = (Sync) o;
    // Each comparison uses Objects.equals, so two null timestamps count as equal and a null never
    // equals a set one; with OffsetDateTime equality, syncs at the same instant in different
    // offsets make the objects unequal.
    return Objects.equals(this.first, sync.first) &&
        Objects.equals(this.firstController, sync.firstController) &&
        Objects.equals(this.firstRescue, sync.firstRescue) &&
        Objects.equals(this.last, sync.last) &&
        Objects.equals(this.lastController, sync.lastController) &&
        Objects.equals(this.lastRescue, sync.lastRescue);
  }

  @Override
  public int hashCode() {
    // Built from the same six fields as equals, which keeps equal objects on equal hashes.
    return Objects.hash(first, firstController, firstRescue, last, lastController, lastRescue);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Sync {\n");
    sb.append("    first: ").append(toIndentedString(first)).append("\n");
    sb.append("    firstController: ").append(toIndentedString(firstController)).append("\n");
    sb.append("    firstRescue: ").append(toIndentedString(firstRescue)).append("\n");
    sb.append("    last: ").append(toIndentedString(last)).append("\n");
    sb.append("    lastController: ").append(toIndentedString(lastController)).append("\n");
    sb.append("    lastRescue: ").append(toIndentedString(lastRescue)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null timestamps print as "null"; an OffsetDateTime prints on one line in ISO form, so the
    // newline replacement leaves it unchanged.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
