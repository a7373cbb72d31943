/*
 * Extends Card with a list of Action values under the JSON key "actions". The list starts null, so
 * a caller either hands in a whole list through actions or setActions, or builds one item by item
 * with addActionsItem. Equality and hashing compare the list together with the parent's state.
 */
package com.welnemex.api.v4.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Card offering several actions.
 */
public class CardTypeMultipleActions extends Card {
  private static final long serialVersionUID = 1L;

  @SerializedName("actions")
  private List<Action> actions = null;

  public CardTypeMultipleActions actions(List<Action> actions) {
    this.actions = actions;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so adding works while the list is still null. If a list was
   * handed in earlier, items go into that same list object, and an unmodifiable one would make add
   * throw.
   */
  public CardTypeMultipleActions addActionsItem(Action actionsItem) {
    if (this.actions == null) {
      this.actions = new ArrayList<Action>();
    }
    this.actions.add(actionsItem);
    return this;
  }

  public List<Action> getActions() {
    return actions;
  }

  public void setActions(List<Action> actions) {
    this.actions = actions;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CardTypeMultipleActions cardTypeMultipleActions = (CardTypeMultipleActions) o;
    // List equality compares elements in order. A null list and an empty list count as different,
    // and so do two lists holding the same actions in another order.
    return Objects.equals(this.actions, cardTypeMultipleActions.actions) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    return Objects.hash(actions, super.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CardTypeMultipleActions {\n");
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    actions: ").append(toIndentedString(actions)).append("\n");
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
