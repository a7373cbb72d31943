/*
 * Groups a control-status breakdown with two lists, per-day entries and rescue-usage entries;
 * ReportDataData holds one of these in its dailySummary field. The lists start empty and grow
 * through addDaysItem and addRescueUsageItem. The fluent methods and setters replace a list whole,
 * keeping the caller's list rather than a copy. equals, hashCode and toString each cover the same
 * three fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * ReportDataDataDailySummary
 */

public class ReportDataDataDailySummary implements Serializable  {
  
  /**
   * Null until set; the referenced type carries four BigDecimal fields named good, fair, poor and
   * unknown.
   */
  @SerializedName("controlStatus")
  private ReportDataDataDailySummaryControlStatus controlStatus = null;

  /**
   * Empty by default, so addDaysItem can be called right after construction.
   */
  @SerializedName("days")
  private List<ReportDataDataDailySummaryDays> days = new ArrayList<>();

  @SerializedName("rescueUsage")
  private List<ReportDataDataDailySummaryRescueUsage> rescueUsage = new ArrayList<>();

  /**
   * Get controlStatus
   * @return controlStatus
   **/
  
  public ReportDataDataDailySummaryControlStatus getControlStatus() {
    return controlStatus;
  }

  public ReportDataDataDailySummary controlStatus(ReportDataDataDailySummaryControlStatus controlStatus) {
    this.controlStatus = controlStatus;
    return this;
  }

  public void setControlStatus(ReportDataDataDailySummaryControlStatus controlStatus) {
    this.controlStatus = controlStatus;
  }



  /**
   * Get days
   * @return days
   **/
  
  public List<ReportDataDataDailySummaryDays> getDays() {
    return days;
  }

  /**
   * Swaps in the given list; if that list is null, a later addDaysItem call throws a
   * NullPointerException.
   */
  public ReportDataDataDailySummary days(List<ReportDataDataDailySummaryDays> days) {
    this.days = days;
    return this;
  }

  /**
   * Returns this, so appends can be chained: on an empty list,
   * summary.addDaysItem(a).addDaysItem(b) leaves days holding a then b.
   */
  public ReportDataDataDailySummary addDaysItem(ReportDataDataDailySummaryDays daysItem) {
    this.days.add(daysItem);
    return this;
  }

  public void setDays(List<ReportDataDataDailySummaryDays> days) {
    this.days = days;
  }



  /**
   * Get rescueUsage
   * @return rescueUsage
   **/
  
  public List<ReportDataDataDailySummaryRescueUsage> getRescueUsage() {
    return rescueUsage;
  }

  public ReportDataDataDailySummary rescueUsage(List<ReportDataDataDailySummaryRescueUsage> rescueUsage) {
    this.rescueUsage = rescueUsage;
    return this;
  }

  /**
   * Appends to the list now in the field; if rescueUsage or setRescueUsage stored an unmodifiable
   * list, the add throws UnsupportedOperationException.
   */
  public ReportDataDataDailySummary addRescueUsageItem(ReportDataDataDailySummaryRescueUsage rescueUsageItem) {
    this.rescueUsage.add(rescueUsageItem);
    return this;
  }

  public void setRescueUsage(List<ReportDataDataDailySummaryRescueUsage> rescueUsage) {
    this.rescueUsage = rescueUsage;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReportDataDataDailySummary reportDataDataDailySummary = (ReportDataDataDailySummary) o;
    // All three fields must match; the lists are compared as whole values through
    // ObjectUtils.equals.
    return ObjectUtils.equals(this.controlStatus, reportDataDataDailySummary.controlStatus) &&
        ObjectUtils.equals(this.days, reportDataDataDailySummary.days) &&
        ObjectUtils.equals(this.rescueUsage, reportDataDataDailySummary.rescueUsage);
  }

  
  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal summaries produce the same hash.
    return ObjectUtils.hashCodeMulti(controlStatus, days, rescueUsage);
  }

  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReportDataDataDailySummary {\n");
    
    sb.append("    controlStatus: ").append(toIndentedString(controlStatus)).append("\n");
    // A list prints through its own toString, and toIndentedString indents every newline inside
    // it.
    sb.append("    days: ").append(toIndentedString(days)).append("\n");
    sb.append("    rescueUsage: ").append(toIndentedString(rescueUsage)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
