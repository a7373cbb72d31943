/*
 * Holds one page of External entries that Gson reads from the data key, together with the nextPage
 * string. The list is stored by reference: data and setData keep the list they are given, and
 * addDataItem appends to it, creating an ArrayList first if none is set. Everything starts null.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * One page of external ids.
 */
public class GetExternalIdsResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("data")
  private List<External> data = null;

  @SerializedName("nextPage")
  private String nextPage = null;

  public GetExternalIdsResponse data(List<External> data) {
    this.data = data;
    return this;
  }

  /**
   * With no list yet, the first call creates one holding just this item. A null item is added like
   * any other element.
   */
  public GetExternalIdsResponse addDataItem(External dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<>();
    }
    this.data.add(dataItem);
    return this;
  }

  public List<External> getData() {
    return data;
  }

  public void setData(List<External> data) {
    this.data = data;
  }

  public GetExternalIdsResponse nextPage(String nextPage) {
    this.nextPage = nextPage;
    return this;
  }

  public String getNextPage() {
    return nextPage;
  }

  public void setNextPage(String nextPage) {
    this.nextPage = nextPage;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetExternalIdsResponse getExternalIdsResponse = (GetExternalIdsResponse) o;
    // Both fields must match, and the lists must hold equal elements in the same order.
    return Objects.equals(this.data, getExternalIdsResponse.data) &&
        Objects.equals(this.nextPage, getExternalIdsResponse.nextPage);
  }

  @Override
  public int hashCode() {
    // Built from the same two fields that equals compares, so equal pages hash alike.
    return Objects.hash(data, nextPage);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetExternalIdsResponse {\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("    nextPage: ").append(toIndentedString(nextPage)).append("\n");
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
