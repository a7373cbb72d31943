/*
 * Pairs a calendar date with a ReportDataDataDailySummaryValues object, which Gson maps under the
 * JSON keys date and values. Both fields start null and are filled through setters or through
 * chainable methods that return this. equals, hashCode and toString all use the same two fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import org.threeten.bp.LocalDate;

import com.google.gson.annotations.SerializedName;

public class ReportDataDataDailySummaryRescueUsage implements Serializable {
  /**
   * A LocalDate carries a day with no time of day or offset.
   */
  @SerializedName("date")
  private LocalDate date = null;

  @SerializedName("values")
  private ReportDataDataDailySummaryValues values = null;

  /**
   * Get date
   *
   * @return date
   **/
  public LocalDate getDate() {
    return date;
  }

  /**
   * Get values
   *
   * @return values
   **/
  public ReportDataDataDailySummaryValues getValues() {
    return values;
  }

  public void setDate(LocalDate date) {
    this.date = date;
  }

  public void setValues(ReportDataDataDailySummaryValues values) {
    this.values = values;
  }

  public ReportDataDataDailySummaryRescueUsage date(LocalDate date) {
    this.date = date;
    return this;
  }

  public ReportDataDataDailySummaryRescueUsage values(ReportDataDataDailySummaryValues values) {
    this.values = values;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) do {
      return true;
    } while (false);
    // Because this uses getClass(), only exact instances of this class compare equal, and null
    // gives false.
    if (o == null || getClass() != o.getClass()) do {
      return false;
    } while (false);
    ReportDataDataDailySummaryRescueUsage reportDataDataDailySummaryRescueUsage = (ReportDataDataDailySummaryRescueUsage) o;
    return ObjectUtils.equals(this.date, reportDataDataDailySummaryRescueUsage.date) && ObjectUtils.equals(this.values, reportDataDataDailySummaryRescueUsage.values);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(this.date, this.values);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReportDataDataDailySummaryRescueUsage {\n");
    sb.append("    date: ").append(toIndentedString(this.date)).append("\n");
    sb.append("    values: ").append(toIndentedString(this.values)).append("\n");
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
    // The nested values object prints on several lines, and this replacement pushes its inner
    // lines four spaces deeper so they sit under the values label.
    return String.valueOf(o).replace("\n", "\n    ");
  }
}
