/*
 * Carries a series of dated entries as a list under the JSON key "data", next to whatever state
 * MetricsData holds. Entries arrive either as a whole list or one at a time through addDataItem.
 * equals, hashCode and toString combine this list with the superclass's own results.
 */
package com.welnemex.api.v4.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Metrics as a series of dated entries ("period": "series").
 */
public class MetricsSeriesData extends MetricsData {
  private static final long serialVersionUID = 1L;

  @SerializedName("data")
  private List<MetricsSeriesDataData> data = null;

  /**
   * The given list itself is stored, not a copy, so later changes the caller makes to it show up
   * here.
   */
  public MetricsSeriesData data(List<MetricsSeriesDataData> data) {
    this.data = data;
    return this;
  }

  public MetricsSeriesData addDataItem(MetricsSeriesDataData dataItem) {
    // The list is created on first use, so an instance built without data holds null rather than
    // an empty list.
    if (this.data == null) {
      this.data = new ArrayList<MetricsSeriesDataData>();
    }
    // If the list came from data or setData and does not support add, as with Arrays.asList, this
    // call throws UnsupportedOperationException.
    this.data.add(dataItem);
    return this;
  }

  public List<MetricsSeriesDataData> getData() {
    return data;
  }

  public void setData(List<MetricsSeriesDataData> data) {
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
    MetricsSeriesData metricsSeriesData = (MetricsSeriesData) o;
    return Objects.equals(this.data, metricsSeriesData.data) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    return Objects.hash(data, super.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MetricsSeriesData {\n");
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
