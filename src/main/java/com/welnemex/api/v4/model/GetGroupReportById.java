/*
 * Carries a single report identifier that Gson reads from the id key. The id is null until set,
 * and its format is not checked. equals, hashCode and toString depend on that one field, so two
 * instances with the same id behave as the same key in sets and maps.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * One report of a group.
 */
public class GetGroupReportById implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  public GetGroupReportById id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetGroupReportById getGroupReportById = (GetGroupReportById) o;
    // Two objects that both have a null id compare equal.
    return Objects.equals(this.id, getGroupReportById.id);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetGroupReportById {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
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
    // For an id string with no line breaks, this returns the string unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
