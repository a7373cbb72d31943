/*
 * Holds one page of GetGroupReportById entries, which Gson reads from the data key, plus the
 * nextPage string. Entries can be set as a whole list or appended one at a time, and both ways
 * write to the same stored list. Because entries compare by id, two pages are equal when they list
 * the same ids in the same order and share the same nextPage.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * One page of a group's reports.
 */
public class GetGroupReports implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("data")
  private List<GetGroupReportById> data = null;

  @SerializedName("nextPage")
  private String nextPage = null;

  public GetGroupReports data(List<GetGroupReportById> data) {
    this.data = data;
    return this;
  }

  /**
   * Creates the list only when none exists, and later calls reuse it, so two calls on a fresh
   * object give a list of two.
   */
  public GetGroupReports addDataItem(GetGroupReportById dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<>();
    }
    this.data.add(dataItem);
    return this;
  }

  public List<GetGroupReportById> getData() {
    return data;
  }

  public void setData(List<GetGroupReportById> data) {
    this.data = data;
  }

  public GetGroupReports nextPage(String nextPage) {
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
    GetGroupReports getGroupReports = (GetGroupReports) o;
    return Objects.equals(this.data, getGroupReports.data) &&
        Objects.equals(this.nextPage, getGroupReports.nextPage);
  }

  @Override
  public int hashCode() {
    // Uses the list's own hash, which changes whenever items are added. An instance mutated while
    // it sits in a hash-based set or map can no longer be found there.
    return Objects.hash(data, nextPage);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetGroupReports {\n");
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
