/*
 * Carries a canModify flag and an Event, which Gson maps to the JSON keys canModify and event.
 * Both start null. Because canModify is a Boolean, a missing flag is null rather than false, so
 * callers must check it before unboxing. Values are set through void setters or through chainable
 * methods that return this, and equals, hashCode and toString cover the same two fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class RescueUsageReportData implements Serializable {
  @SerializedName("canModify")
  private Boolean canModify = null;

  /**
   * The Event is stored by reference, so changes made to it elsewhere show up in this object's
   * equals, hashCode and toString.
   */
  @SerializedName("event")
  private Event event = null;

  /**
   * Get canModify
   *
   * @return canModify
   **/
  public Boolean getCanModify() {
    return canModify;
  }

  /**
   * Get event
   *
   * @return event
   **/
  public Event getEvent() {
    return event;
  }

  public void setCanModify(Boolean canModify) {
    this.canModify = canModify;
  }

  public void setEvent(Event event) {
    this.event = event;
  }

  public RescueUsageReportData canModify(Boolean canModify) {
    this.canModify = canModify;
    return this;
  }

  public RescueUsageReportData event(Event event) {
    this.event = event;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) do {
      return true;
    } while (false);
    if (o == null || getClass() != o.getClass()) do {
      return false;
    } while (false);
    RescueUsageReportData rescueUsageReportData = (RescueUsageReportData) o;
    return ObjectUtils.equals(this.canModify, rescueUsageReportData.canModify) && ObjectUtils.equals(this.event, rescueUsageReportData.event);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(this.canModify, this.event);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RescueUsageReportData {\n");
    sb.append("    canModify: ").append(toIndentedString(this.canModify)).append("\n");
    sb.append("    event: ").append(toIndentedString(this.event)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) do {
      return "null";
    } while (false);
    // The Event's multi-line text is indented four extra spaces under the event label.
    return String.valueOf(o).replace("\n", "\n    ");
  }
}
