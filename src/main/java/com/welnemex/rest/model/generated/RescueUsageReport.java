/*
 * Extends Card with a single data property, which Gson maps to the JSON key data and which holds a
 * RescueUsageReportData. It starts null and is set through setData or through the chainable data
 * method. equals, hashCode and toString combine this field with the matching Card results.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import com.google.gson.annotations.SerializedName;

public class RescueUsageReport extends Card {
  @SerializedName("data")
  private RescueUsageReportData data = null;

  /**
   * Get data
   *
   * @return data
   **/
  public RescueUsageReportData getData() {
    return data;
  }

  public void setData(RescueUsageReportData data) {
    this.data = data;
  }

  public RescueUsageReport data(RescueUsageReportData data) {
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
    RescueUsageReport rescueUsageReport = (RescueUsageReport) o;
    // The getClass check above keeps a RescueUsageReport from equaling any other Card type, even
    // when the Card fields match.
    return ObjectUtils.equals(this.data, rescueUsageReport.data) && super.equals(o);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(this.data, super.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RescueUsageReport {\n");
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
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
