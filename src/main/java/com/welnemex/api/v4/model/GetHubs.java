/*
 * Holds a list of GetHub entries under the data key and carries no paging string. The list starts
 * null and is either set whole or built up through addDataItem. equals and hashCode depend only on
 * that list.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * The hubs of a region.
 */
public class GetHubs implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("data")
  private List<GetHub> data = null;

  public GetHubs data(List<GetHub> data) {
    this.data = data;
    return this;
  }

  /**
   * Creates an ArrayList on the first call and appends to the stored list after that, including a
   * list supplied earlier through data or setData.
   */
  public GetHubs addDataItem(GetHub dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<>();
    }
    this.data.add(dataItem);
    return this;
  }

  public List<GetHub> getData() {
    return data;
  }

  public void setData(List<GetHub> data) {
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
    GetHubs getHubs = (GetHubs) o;
    return Objects.equals(this.data, getHubs.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetHubs {\n");
    // The list's own toString prints each hub, and every inner line of each hub gets four more
    // spaces of indent.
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
