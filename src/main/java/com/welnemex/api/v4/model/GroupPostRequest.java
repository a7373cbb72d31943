/*
 * Request body naming a group to create, with Gson-mapped name and displayName strings that start
 * as null. The chaining setters return this, while setName and setDisplayName return nothing. The
 * class enforces no required field, so an empty request can be built and serialized.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * A group to create.
 */
public class GroupPostRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("name")
  private String name = null;

  @SerializedName("displayName")
  private String displayName = null;

  public GroupPostRequest name(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public GroupPostRequest displayName(String displayName) {
    this.displayName = displayName;
    return this;
  }

  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GroupPostRequest groupPostRequest = (GroupPostRequest) o;
    // Both fields take part and are compared null-safely, so requests that differ only in
    // displayName are unequal.
    return Objects.equals(this.name, groupPostRequest.name) &&
        Objects.equals(this.displayName, groupPostRequest.displayName);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal requests hash alike.
    return Objects.hash(name, displayName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GroupPostRequest {\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    displayName: ").append(toIndentedString(displayName)).append("\n");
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
    // A null field prints as null; for other values, each line break is followed by four spaces so
    // multi-line text stays inside the braces.
    return o.toString().replace("\n", "\n    ");
  }
}
