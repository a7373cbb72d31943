/*
 * Holds the dose figures for one entry of a controller's meds list: expected doses, doses taken, a
 * separate "actual" taken value, a value named mid and two percentage fields. All six are
 * BigDecimal and null until set. Each field is read and written on its own: nothing here computes
 * a percentage or checks that the values agree, so the code that fills the object sets every
 * number. equals, hashCode and toString all cover the six fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

/**
 * meds
 */

public class ReportDataDataDailySummaryControllerMeds implements Serializable  {
  
  @SerializedName("dosesExpected")
  private BigDecimal dosesExpected = null;

  @SerializedName("dosesTaken")
  private BigDecimal dosesTaken = null;

  @SerializedName("dosesTakenActual")
  private BigDecimal dosesTakenActual = null;

  /**
   * Declared as a BigDecimal under JSON key "mid", so Gson can only fill it from a numeric JSON
   * value.
   */
  @SerializedName("mid")
  private BigDecimal mid = null;

  /**
   * Stored as given; this class never recomputes it from the dose fields.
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

  /**
   * Returns this, so an entry can be built in one expression: new
   * ReportDataDataDailySummaryControllerMeds().mid(x).dosesExpected(e).dosesTaken(t).
   */
  public ReportDataDataDailySummaryControllerMeds dosesExpected(BigDecimal dosesExpected) {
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

  public ReportDataDataDailySummaryControllerMeds dosesTaken(BigDecimal dosesTaken) {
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

  public ReportDataDataDailySummaryControllerMeds dosesTakenActual(BigDecimal dosesTakenActual) {
    this.dosesTakenActual = dosesTakenActual;
    return this;
  }

  public void setDosesTakenActual(BigDecimal dosesTakenActual) {
    this.dosesTakenActual = dosesTakenActual;
  }



  /**
   * Get mid
   * @return mid
   **/
  
  public BigDecimal getMid() {
    return mid;
  }

  public ReportDataDataDailySummaryControllerMeds mid(BigDecimal mid) {
    this.mid = mid;
    return this;
  }

  public void setMid(BigDecimal mid) {
    this.mid = mid;
  }



  /**
   * Get percent
   * @return percent
   **/
  
  public BigDecimal getPercent() {
    return percent;
  }

  public ReportDataDataDailySummaryControllerMeds percent(BigDecimal percent) {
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

  public ReportDataDataDailySummaryControllerMeds percentActual(BigDecimal percentActual) {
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
    // Rejects null and any other class, subclasses included, because getClass must match exactly.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReportDataDataDailySummaryControllerMeds reportDataDataDailySummaryControllerMeds = (ReportDataDataDailySummaryControllerMeds) o;
    // Every one of the six fields must match, so two entries with the same mid but different dose
    // numbers are not equal.
    return ObjectUtils.equals(this.dosesExpected, reportDataDataDailySummaryControllerMeds.dosesExpected) &&
        ObjectUtils.equals(this.dosesTaken, reportDataDataDailySummaryControllerMeds.dosesTaken) &&
        ObjectUtils.equals(this.dosesTakenActual, reportDataDataDailySummaryControllerMeds.dosesTakenActual) &&
        ObjectUtils.equals(this.mid, reportDataDataDailySummaryControllerMeds.mid) &&
        ObjectUtils.equals(this.percent, reportDataDataDailySummaryControllerMeds.percent) &&
        ObjectUtils.equals(this.percentActual, reportDataDataDailySummaryControllerMeds.percentActual);
  }

  
  @Override
  public int hashCode() {
    // Hashes the same six fields equals checks, so equal entries behave alike as set members or
    // map keys.
    return ObjectUtils.hashCodeMulti(dosesExpected, dosesTaken, dosesTakenActual, mid, percent, percentActual);
  }

  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReportDataDataDailySummaryControllerMeds {\n");
    
    // Fields print in declaration order, one per line, each under its JSON-style name.
    sb.append("    dosesExpected: ").append(toIndentedString(dosesExpected)).append("\n");
    sb.append("    dosesTaken: ").append(toIndentedString(dosesTaken)).append("\n");
    sb.append("    dosesTakenActual: ").append(toIndentedString(dosesTakenActual)).append("\n");
    sb.append("    mid: ").append(toIndentedString(mid)).append("\n");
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
    // An unset field prints as "null" instead of throwing on the toString call.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
