/*
 * Adds a single CardAction, read from and written to the JSON key "action", on top of the fields
 * Card holds. equals, hashCode and toString each fold the parent's result in with that action. The
 * fluent action method sets the same field as setAction and returns this so calls can be chained.
 */
package com.welnemex.api.v4.model;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Card whose button opens a screen of the app.
 */
public class CardTypeInternalInfo extends Card {
  private static final long serialVersionUID = 1L;

  @SerializedName("action")
  private CardAction action = null;

  public CardTypeInternalInfo action(CardAction action) {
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
    CardTypeInternalInfo cardTypeInternalInfo = (CardTypeInternalInfo) o;
    return Objects.equals(this.action, cardTypeInternalInfo.action) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    return Objects.hash(action, super.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CardTypeInternalInfo {\n");
    // The parent's text is indented so its own line breaks stay nested under this block, and a
    // null action prints as the word null.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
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
