/*
 * Carries the list under the JSON key "data", created lazily on the first addDataItem, with
 * equality and hashing delegated to that list. toString nests the list's text under "data:" and
 * indents any multi-line element text by four spaces.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * The subgroups of a group.
 */
public class SubgroupsResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("data")
  private List<Subgroup> data = null;

  public SubgroupsResponse data(List<Subgroup> data) {
    this.data = data;
    return this;
  }

  /**
   * With data still null, the first call creates an empty ArrayList before adding, so
   * addDataItem(a).addDataItem(b) yields [a, b]; a list set earlier is appended to directly.
   */
  public SubgroupsResponse addDataItem(Subgroup dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<>();
    }
    this.data.add(dataItem);
    return this;
  }

  public List<Subgroup> getData() {
    return data;
  }

  public void setData(List<Subgroup> data) {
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
    SubgroupsResponse subgroupsResponse = (SubgroupsResponse) o;
    return Objects.equals(this.data, subgroupsResponse.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SubgroupsResponse {\n");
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
