/*
 * Pairs one controller entry with one rescue entry; ReportDataDataDailySummary keeps these in its
 * days list. Both fields start null and are set through the chaining methods or the setters, and
 * equals, hashCode and toString cover both.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * ReportDataDataDailySummaryDays
 */

public class ReportDataDataDailySummaryDays implements Serializable  {
  
  /**
   * Null until set; once set, it carries the dose counts, percentages and meds list of
   * ReportDataDataDailySummaryController.
   */
  @SerializedName("controller")
  private ReportDataDataDailySummaryController controller = null;

  /**
   * Null until set; if only controller is filled, toString prints "rescue: null".
   */
  @SerializedName("rescue")
  private ReportDataDataDailySummaryRescue rescue = null;

  /**
   * Get controller
   * @return controller
   **/
  
  public ReportDataDataDailySummaryController getController() {
    return controller;
  }

  /**
   * Chain example: new ReportDataDataDailySummaryDays().controller(c).rescue(r) sets both fields
   * in one expression.
   */
  public ReportDataDataDailySummaryDays controller(ReportDataDataDailySummaryController controller) {
    this.controller = controller;
    return this;
  }

  public void setController(ReportDataDataDailySummaryController controller) {
    this.controller = controller;
  }



  /**
   * Get rescue
   * @return rescue
   **/
  
  public ReportDataDataDailySummaryRescue getRescue() {
    return rescue;
  }

  public ReportDataDataDailySummaryDays rescue(ReportDataDataDailySummaryRescue rescue) {
    this.rescue = rescue;
    return this;
  }

  public void setRescue(ReportDataDataDailySummaryRescue rescue) {
    this.rescue = rescue;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReportDataDataDailySummaryDays reportDataDataDailySummaryDays = (ReportDataDataDailySummaryDays) o;
    // Equal only when both the controller and rescue objects match; for controller, that
    // comparison goes through its six fields and its meds list.
    return ObjectUtils.equals(this.controller, reportDataDataDailySummaryDays.controller) &&
        ObjectUtils.equals(this.rescue, reportDataDataDailySummaryDays.rescue);
  }

  
  @Override
  public int hashCode() {
    // Builds the hash from the same two fields that equals compares.
    return ObjectUtils.hashCodeMulti(controller, rescue);
  }

  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReportDataDataDailySummaryDays {\n");
    
    // The controller block prints with its inner lines four spaces further in, so its nested meds
    // output moves in again at each level.
    sb.append("    controller: ").append(toIndentedString(controller)).append("\n");
    sb.append("    rescue: ").append(toIndentedString(rescue)).append("\n");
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
