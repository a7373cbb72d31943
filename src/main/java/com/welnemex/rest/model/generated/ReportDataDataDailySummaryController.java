/*
 * Describes one controller entry: expected doses, doses taken, a separate "actual" taken value,
 * two percentage fields and a list of ReportDataDataDailySummaryControllerMeds entries.
 * ReportDataDataDailySummaryDays holds one of these in its controller field. The numbers are
 * BigDecimal and start null; the meds list starts empty. No method derives one field from another,
 * so percent is not computed from dosesTaken and dosesExpected here, and the code that builds the
 * object must set each value. equals, hashCode and toString cover all six fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * controller
 */

public class ReportDataDataDailySummaryController implements Serializable  {
  
  /**
   * Null until set, so callers must check for null before doing arithmetic with it.
   */
  @SerializedName("dosesExpected")
  private BigDecimal dosesExpected = null;

  @SerializedName("dosesTaken")
  private BigDecimal dosesTaken = null;

  /**
   * Has its own JSON key, separate from dosesTaken; the two values are stored, compared and
   * printed independently.
   */
  @SerializedName("dosesTakenActual")
  private BigDecimal dosesTakenActual = null;

  /**
   * Starts empty so addMedsItem works on a new object; getMeds returns this same list, so edits
   * made through it change this controller.
   */
  @SerializedName("meds")
  private List<ReportDataDataDailySummaryControllerMeds> meds = new ArrayList<>();

  /**
   * Kept exactly as given, with whatever scale the BigDecimal carries; no rounding or range check
   * happens here.
   */
  @SerializedName("percent")
  private BigDecimal percent = null;

  @SerializedName("percentActual")
  private BigDecimal percentActual = null;

  /**
   * Get dosesExpected
   * @return dosesExpected
   **/
  
  public BigDecimal getDosesExpected() {
    return dosesExpected;
  }

  public ReportDataDataDailySummaryController dosesExpected(BigDecimal dosesExpected) {
    this.dosesExpected = dosesExpected;
    return this;
  }

  public void setDosesExpected(BigDecimal dosesExpected) {
    this.dosesExpected = dosesExpected;
  }



  /**
   * Get dosesTaken
   * @return dosesTaken
   **/
  
  public BigDecimal getDosesTaken() {
    return dosesTaken;
  }

  public ReportDataDataDailySummaryController dosesTaken(BigDecimal dosesTaken) {
    this.dosesTaken = dosesTaken;
    return this;
  }

  public void setDosesTaken(BigDecimal dosesTaken) {
    this.dosesTaken = dosesTaken;
  }



  /**
   * Get dosesTakenActual
   * @return dosesTakenActual
   **/
  
  public BigDecimal getDosesTakenActual() {
    return dosesTakenActual;
  }

  public ReportDataDataDailySummaryController dosesTakenActual(BigDecimal dosesTakenActual) {
    this.dosesTakenActual = dosesTakenActual;
    return this;
  }

  public void setDosesTakenActual(BigDecimal dosesTakenActual) {
    this.dosesTakenActual = dosesTakenActual;
  }



  /**
   * Get meds
   * @return meds
   **/
  
  public List<ReportDataDataDailySummaryControllerMeds> getMeds() {
    return meds;
  }

  /**
   * Keeps the caller's list, so later changes the caller makes to it show up here; if null is
   * passed, addMedsItem then throws a NullPointerException.
   */
  public ReportDataDataDailySummaryController meds(List<ReportDataDataDailySummaryControllerMeds> meds) {
    this.meds = meds;
    return this;
  }

  /**
   * Chain example: on an empty meds list, controller.addMedsItem(m1).addMedsItem(m2) leaves two
   * entries, in that order.
   */
  public ReportDataDataDailySummaryController addMedsItem(ReportDataDataDailySummaryControllerMeds medsItem) {
    this.meds.add(medsItem);
    return this;
  }

  public void setMeds(List<ReportDataDataDailySummaryControllerMeds> meds) {
    this.meds = meds;
  }



  /**
   * Get percent
   * @return percent
   **/
  
  public BigDecimal getPercent() {
    return percent;
  }

  public ReportDataDataDailySummaryController percent(BigDecimal percent) {
    this.percent = percent;
    return this;
  }

  public void setPercent(BigDecimal percent) {
    this.percent = percent;
  }



  /**
   * Get percentActual
   * @return percentActual
   **/
  
  public BigDecimal getPercentActual() {
    return percentActual;
  }

  public ReportDataDataDailySummaryController percentActual(BigDecimal percentActual) {
    this.percentActual = percentActual;
    return this;
  }

  public void setPercentActual(BigDecimal percentActual) {
    this.percentActual = percentActual;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReportDataDataDailySummaryController reportDataDataDailySummaryController = (ReportDataDataDailySummaryController) o;
    // True only when all six fields match, checked in declaration order with && stopping at the
    // first difference; meds is compared as a whole list.
    return ObjectUtils.equals(this.dosesExpected, reportDataDataDailySummaryController.dosesExpected) &&
        ObjectUtils.equals(this.dosesTaken, reportDataDataDailySummaryController.dosesTaken) &&
        ObjectUtils.equals(this.dosesTakenActual, reportDataDataDailySummaryController.dosesTakenActual) &&
        ObjectUtils.equals(this.meds, reportDataDataDailySummaryController.meds) &&
        ObjectUtils.equals(this.percent, reportDataDataDailySummaryController.percent) &&
        ObjectUtils.equals(this.percentActual, reportDataDataDailySummaryController.percentActual);
  }

  
  @Override
  public int hashCode() {
    // Uses the same six fields as equals, which equal objects need in order to share a hash code.
    return ObjectUtils.hashCodeMulti(dosesExpected, dosesTaken, dosesTakenActual, meds, percent, percentActual);
  }

  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReportDataDataDailySummaryController {\n");
    
    sb.append("    dosesExpected: ").append(toIndentedString(dosesExpected)).append("\n");
    sb.append("    dosesTaken: ").append(toIndentedString(dosesTaken)).append("\n");
    sb.append("    dosesTakenActual: ").append(toIndentedString(dosesTakenActual)).append("\n");
    // The meds list prints through its own toString, and each nested newline gets four more spaces
    // so the medicine blocks sit under this label.
    sb.append("    meds: ").append(toIndentedString(meds)).append("\n");
    sb.append("    percent: ").append(toIndentedString(percent)).append("\n");
    sb.append("    percentActual: ").append(toIndentedString(percentActual)).append("\n");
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
