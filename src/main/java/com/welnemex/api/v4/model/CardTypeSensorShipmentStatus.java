/*
 * Extends Card with a CardTypeSensorShipmentStatusData object under the JSON key "data" and a
 * CardAction under "action", both null until set. equals requires both fields and the parent's
 * state to match. hashCode hashes the same three parts, so the two stay consistent. Each field has
 * a getter, a setter and a fluent method that returns this.
 */
package com.welnemex.api.v4.model;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Card showing the shipment state of an ordered sensor.
 */
public class CardTypeSensorShipmentStatus extends Card {
  private static final long serialVersionUID = 1L;

  @SerializedName("data")
  private CardTypeSensorShipmentStatusData data = null;

  @SerializedName("action")
  private CardAction action = null;

  public CardTypeSensorShipmentStatus data(CardTypeSensorShipmentStatusData data) {
    this.data = data;
    return this;
  }

  public CardTypeSensorShipmentStatusData getData() {
    return data;
  }

  public void setData(CardTypeSensorShipmentStatusData data) {
    this.data = data;
  }

  public CardTypeSensorShipmentStatus action(CardAction action) {
    this.action = action;
    return this;
  }

  public CardAction getAction() {
    return action;
  }

  public void setAction(CardAction action) {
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
    CardTypeSensorShipmentStatus cardTypeSensorShipmentStatus = (CardTypeSensorShipmentStatus) o;
    // Both fields are compared through Objects.equals, so null matches only null. The parent's
    // comparison runs last, and only when data and action already match.
    return Objects.equals(this.data, cardTypeSensorShipmentStatus.data) &&
        Objects.equals(this.action, cardTypeSensorShipmentStatus.action) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    return Objects.hash(data, action, super.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CardTypeSensorShipmentStatus {\n");
    // The parent's text comes first, followed by data and then action. Each part is indented so
    // its nested lines stay under this block.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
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
