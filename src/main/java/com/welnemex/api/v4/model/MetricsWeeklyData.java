/*
 * Carries weekly metric rows as a list under the JSON key "data", on top of the state held by
 * MetricsData. Rows are supplied as a whole list or appended one by one through addDataItem, which
 * creates the list when it is still null. Equality, hashing and text output fold in the
 * superclass's results.
 */
package com.welnemex.api.v4.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Weekly metrics ("period": "weekly").
 */
public class MetricsWeeklyData extends MetricsData {
  private static final long serialVersionUID = 1L;

  @SerializedName("data")
  private List<MetricsWeeklyDataData> data = null;

  /**
   * Keeps the caller's list reference, so addDataItem later appends into that same list.
   */
  public MetricsWeeklyData data(List<MetricsWeeklyDataData> data) {
    this.data = data;
    return this;
  }

  public MetricsWeeklyData addDataItem(MetricsWeeklyDataData dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<MetricsWeeklyDataData>();
    }
    this.data.add(dataItem);
    return this;
  }

  public List<MetricsWeeklyDataData> getData() {
    return data;
  }

  public void setData(List<MetricsWeeklyDataData> data) {
    this.data = data;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes means a MetricsWeeklyData never equals a MetricsSeriesData, even
    // when both lists and the superclass state match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MetricsWeeklyData metricsWeeklyData = (MetricsWeeklyData) o;
    // List equality goes element by element in order, so the same rows in another order make two
    // objects unequal.
    return Objects.equals(this.data, metricsWeeklyData.data) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    return Objects.hash(data, super.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MetricsWeeklyData {\n");
    // The superclass's text is indented like any nested value, so its inner lines line up under
    // this object's fields.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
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
