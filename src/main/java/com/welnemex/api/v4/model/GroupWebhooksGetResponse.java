/*
 * Wraps the Gson-mapped data list of GroupWebhook items for a group. The list starts null and is
 * either set whole through data or setData, or built one item at a time through addDataItem.
 * equals, hashCode and toString all go through that list.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * The webhooks of a group.
 */
public class GroupWebhooksGetResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("data")
  private List<GroupWebhook> data = null;

  public GroupWebhooksGetResponse data(List<GroupWebhook> data) {
    // Stores the caller's list itself, so a later addDataItem appends into that same list.
    this.data = data;
    return this;
  }

  public GroupWebhooksGetResponse addDataItem(GroupWebhook dataItem) {
    // Creates the list lazily, so the first addDataItem on a fresh response yields a one-item
    // list.
    if (this.data == null) {
      this.data = new ArrayList<>();
    }
    this.data.add(dataItem);
    return this;
  }

  public List<GroupWebhook> getData() {
    return data;
  }

  public void setData(List<GroupWebhook> data) {
    this.data = data;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GroupWebhooksGetResponse groupWebhooksGetResponse = (GroupWebhooksGetResponse) o;
    // Order matters: lists holding the same webhooks in a different order are unequal.
    return Objects.equals(this.data, groupWebhooksGetResponse.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GroupWebhooksGetResponse {\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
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
