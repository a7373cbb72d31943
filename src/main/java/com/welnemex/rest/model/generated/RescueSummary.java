/*
 * Extends the Card type with two more JSON properties, action and data, which Gson maps by their
 * @SerializedName keys. Both start null and are set through void setters or through chainable
 * methods that return this. equals, hashCode and toString each combine these two fields with the
 * result of the matching Card method, so Card's own state takes part in comparison, hashing and
 * printing.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import com.google.gson.annotations.SerializedName;

public class RescueSummary extends Card {
  @SerializedName("action")
  private RescueSummaryAction action = null;

  @SerializedName("data")
  private RescueSummaryData data = null;

  /**
   * Get action
   *
   * @return action
   **/
  public RescueSummaryAction getAction() {
    return action;
  }

  /**
   * Get data
   *
   * @return data
   **/
  public RescueSummaryData getData() {
    return data;
  }

  public void setAction(RescueSummaryAction action) {
    this.action = action;
  }

  public void setData(RescueSummaryData data) {
    this.data = data;
  }

  public RescueSummary action(RescueSummaryAction action) {
    this.action = action;
    return this;
  }

  public RescueSummary data(RescueSummaryData data) {
    this.data = data;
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
    RescueSummary rescueSummary = (RescueSummary) o;
    // The Card comparison runs last, and only when action and data already match.
    return ObjectUtils.equals(this.action, rescueSummary.action) && ObjectUtils.equals(this.data, rescueSummary.data) && super.equals(o);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(this.action, this.data, super.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RescueSummary {\n");
    // Card's text comes first, indented four spaces, and its inner line breaks are indented as
    // well.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    action: ").append(toIndentedString(this.action)).append("\n");
    sb.append("    data: ").append(toIndentedString(this.data)).append("\n");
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
    return String.valueOf(o).replace("\n", "\n    ");
  }
}
