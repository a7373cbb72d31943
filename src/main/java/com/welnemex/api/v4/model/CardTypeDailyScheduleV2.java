/*
 * Card subtype carrying two nested objects, under the JSON keys "data" and "action", in addition
 * to the Card parent's state. Each field has a fluent method and a plain setter, and both just
 * assign. equals, hashCode and toString cover both fields and then defer to the parent's versions.
 */
package com.welnemex.api.v4.model;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Card showing today's dose schedule of one medication.
 */
public class CardTypeDailyScheduleV2 extends Card {
  private static final long serialVersionUID = 1L;

  @SerializedName("data")
  private CardTypeDailyScheduleV2Data data = null;

  @SerializedName("action")
  private ActionTypeInternalUrl action = null;

  public CardTypeDailyScheduleV2 data(CardTypeDailyScheduleV2Data data) {
    this.data = data;
    return this;
  }

  public CardTypeDailyScheduleV2Data getData() {
    return data;
  }

  public void setData(CardTypeDailyScheduleV2Data data) {
    this.data = data;
  }

  /**
   * Returns this so that it can be chained, for example new
   * CardTypeDailyScheduleV2().data(d).action(a).
   */
  public CardTypeDailyScheduleV2 action(ActionTypeInternalUrl action) {
    this.action = action;
    return this;
  }

  public ActionTypeInternalUrl getAction() {
    return action;
  }

  public void setAction(ActionTypeInternalUrl action) {
    this.action = action;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CardTypeDailyScheduleV2 cardTypeDailyScheduleV2 = (CardTypeDailyScheduleV2) o;
    // Both fields may be null and still match when the other side is null too. The parent
    // comparison only runs after both fields agree.
    return Objects.equals(this.data, cardTypeDailyScheduleV2.data) &&
        Objects.equals(this.action, cardTypeDailyScheduleV2.action) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    // The parent hash goes last. With both fields null the result is 31 * (31 * 31) +
    // super.hashCode(), that is 29791 plus the parent hash.
    return Objects.hash(data, action, super.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CardTypeDailyScheduleV2 {\n");
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    // Each field gets its own labelled line, and nested values keep their extra lines indented
    // beneath the label.
    sb.append("    action: ").append(toIndentedString(action)).append("\n");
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
