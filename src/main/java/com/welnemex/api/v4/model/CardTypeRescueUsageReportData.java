/*
 * Holds a Boolean flag under "canModify" and an EventResponseRescue under "event", both null until
 * set. The flag is a boxed Boolean with three states: true, false and unset. equals and hashCode
 * use both fields, and the fluent canModify and event methods return this for chaining.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * A rescue event the card asks about, and whether it may be changed.
 */
public class CardTypeRescueUsageReportData implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("canModify")
  private Boolean canModify = null;

  @SerializedName("event")
  private EventResponseRescue event = null;

  public CardTypeRescueUsageReportData canModify(Boolean canModify) {
    this.canModify = canModify;
    return this;
  }

  /**
   * Returns the boxed value as stored. Assigning a null result to a plain boolean throws a
   * NullPointerException, so callers must handle null first.
   */
  public Boolean isCanModify() {
    return canModify;
  }

  public void setCanModify(Boolean canModify) {
    this.canModify = canModify;
  }

  public CardTypeRescueUsageReportData event(EventResponseRescue event) {
    this.event = event;
    return this;
  }

  public EventResponseRescue getEvent() {
    return event;
  }

  public void setEvent(EventResponseRescue event) {
    this.event = event;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CardTypeRescueUsageReportData cardTypeRescueUsageReportData = (CardTypeRescueUsageReportData) o;
    // A null flag and false are different values here, so an unset flag never equals an explicit
    // false.
    return Objects.equals(this.canModify, cardTypeRescueUsageReportData.canModify) &&
        Objects.equals(this.event, cardTypeRescueUsageReportData.event);
  }

  @Override
  public int hashCode() {
    return Objects.hash(canModify, event);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CardTypeRescueUsageReportData {\n");
    sb.append("    canModify: ").append(toIndentedString(canModify)).append("\n");
    sb.append("    event: ").append(toIndentedString(event)).append("\n");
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
