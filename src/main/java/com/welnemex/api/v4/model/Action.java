/*
 * Holds the two fields the action subclasses share, the action kind and its label text, each
 * reachable through a fluent setter that returns this, a getter and a plain setter. Subclasses add
 * their own fields and fold these two in through super.equals, super.hashCode and super.toString,
 * so a change here changes every subclass's comparison and text.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * An action a card offers; the "actionType" field picks the subclass.
 */
public class Action implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("actionType")
  private ActionType actionType = null;

  @SerializedName("actionText")
  private String actionText = null;

  public Action actionType(ActionType actionType) {
    this.actionType = actionType;
    return this;
  }

  public ActionType getActionType() {
    return actionType;
  }

  public void setActionType(ActionType actionType) {
    this.actionType = actionType;
  }

  public Action actionText(String actionText) {
    this.actionText = actionText;
    return this;
  }

  public String getActionText() {
    return actionText;
  }

  public void setActionText(String actionText) {
    this.actionText = actionText;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof keeps an Action from ever equaling a
    // subclass instance, even when kind and text match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Action action = (Action) o;
    return Objects.equals(this.actionType, action.actionType) &&
        Objects.equals(this.actionText, action.actionText);
  }

  @Override
  public int hashCode() {
    // Both fields feed the hash in the same order equals checks them, so equal actions hash alike.
    return Objects.hash(actionType, actionText);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Action {\n");
    sb.append("    actionType: ").append(toIndentedString(actionType)).append("\n");
    sb.append("    actionText: ").append(toIndentedString(actionText)).append("\n");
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
    // Indenting every line after the first lets a nested multi-line value sit under its field, for
    // example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
