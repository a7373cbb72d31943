/*
 * Describes an action that carries an ordered list of pages and a follow-up action. Because the
 * follow-up is typed as Action, it can itself be another drill-down, so structures nest; equals,
 * hashCode and toString all recurse through the list and the follow-up.
 */
package com.welnemex.api.v4.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Shows a sequence of pages, then runs the completion action.
 */
public class ActionTypeDrillDown extends Action {
  private static final long serialVersionUID = 1L;

  @SerializedName("drillDowns")
  private List<ActionTypeDrillDownDrillDowns> drillDowns = null;

  @SerializedName("completionAction")
  private Action completionAction = null;

  public ActionTypeDrillDown drillDowns(List<ActionTypeDrillDownDrillDowns> drillDowns) {
    this.drillDowns = drillDowns;
    return this;
  }

  /**
   * Creates an ArrayList on the first add; a list handed to drillDowns or setDrillDowns is stored
   * by reference, so later adds append to the caller's list, and an unmodifiable list throws
   * UnsupportedOperationException here.
   */
  public ActionTypeDrillDown addDrillDownsItem(ActionTypeDrillDownDrillDowns drillDownsItem) {
    if (this.drillDowns == null) {
      this.drillDowns = new ArrayList<ActionTypeDrillDownDrillDowns>();
    }
    this.drillDowns.add(drillDownsItem);
    return this;
  }

  public List<ActionTypeDrillDownDrillDowns> getDrillDowns() {
    return drillDowns;
  }

  public void setDrillDowns(List<ActionTypeDrillDownDrillDowns> drillDowns) {
    this.drillDowns = drillDowns;
  }

  public ActionTypeDrillDown completionAction(Action completionAction) {
    this.completionAction = completionAction;
    return this;
  }

  public Action getCompletionAction() {
    return completionAction;
  }

  public void setCompletionAction(Action completionAction) {
    this.completionAction = completionAction;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActionTypeDrillDown actionTypeDrillDown = (ActionTypeDrillDown) o;
    // List equality is element by element in order, so the same pages in another order are
    // unequal; the follow-up is compared through its own equals.
    return Objects.equals(this.drillDowns, actionTypeDrillDown.drillDowns) &&
        Objects.equals(this.completionAction, actionTypeDrillDown.completionAction) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    return Objects.hash(drillDowns, completionAction, super.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ActionTypeDrillDown {\n");
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    // The list prints in List's bracketed form and each page's multi-line text is indented under
    // this field.
    sb.append("    drillDowns: ").append(toIndentedString(drillDowns)).append("\n");
    sb.append("    completionAction: ").append(toIndentedString(completionAction)).append("\n");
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
