/*
 * Holds four BigDecimal values under the keys good, fair, poor and unknown, each null until set;
 * ReportDataDataDailySummary keeps one of these in its controlStatus field. Nothing relates the
 * four values to each other: no method checks their range or their sum, so callers must supply
 * consistent numbers. Each getter, chaining method and setter reads or writes exactly one field.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

/**
 * ReportDataDataDailySummaryControlStatus
 */

public class ReportDataDataDailySummaryControlStatus implements Serializable  {
  
  /**
   * BigDecimal keeps the decimal as written in the JSON, such as 0.1, without binary
   * floating-point rounding.
   */
  @SerializedName("good")
  private BigDecimal good = null;

  @SerializedName("fair")
  private BigDecimal fair = null;

  @SerializedName("poor")
  private BigDecimal poor = null;

  @SerializedName("unknown")
  private BigDecimal unknown = null;

  /**
   * Get good
   * @return good
   **/
  
  public BigDecimal getGood() {
    return good;
  }

  /**
   * Chainable: new ReportDataDataDailySummaryControlStatus().good(a).fair(b).poor(c).unknown(d)
   * fills all four fields in one expression.
   */
  public ReportDataDataDailySummaryControlStatus good(BigDecimal good) {
    this.good = good;
    return this;
  }

  public void setGood(BigDecimal good) {
    this.good = good;
  }



  /**
   * Get fair
   * @return fair
   **/
  
  public BigDecimal getFair() {
    return fair;
  }

  public ReportDataDataDailySummaryControlStatus fair(BigDecimal fair) {
    this.fair = fair;
    return this;
  }

  public void setFair(BigDecimal fair) {
    this.fair = fair;
  }



  /**
   * Get poor
   * @return poor
   **/
  
  public BigDecimal getPoor() {
    return poor;
  }

  public ReportDataDataDailySummaryControlStatus poor(BigDecimal poor) {
    this.poor = poor;
    return this;
  }

  public void setPoor(BigDecimal poor) {
    this.poor = poor;
  }



  /**
   * Get unknown
   * @return unknown
   **/
  
  public BigDecimal getUnknown() {
    return unknown;
  }

  public ReportDataDataDailySummaryControlStatus unknown(BigDecimal unknown) {
    this.unknown = unknown;
    return this;
  }

  public void setUnknown(BigDecimal unknown) {
    this.unknown = unknown;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReportDataDataDailySummaryControlStatus reportDataDataDailySummaryControlStatus = (ReportDataDataDailySummaryControlStatus) o;
    // All four fields must match; the && chain stops at the first field that differs.
    return ObjectUtils.equals(this.good, reportDataDataDailySummaryControlStatus.good) &&
        ObjectUtils.equals(this.fair, reportDataDataDailySummaryControlStatus.fair) &&
        ObjectUtils.equals(this.poor, reportDataDataDailySummaryControlStatus.poor) &&
        ObjectUtils.equals(this.unknown, reportDataDataDailySummaryControlStatus.unknown);
  }

  
  @Override
  public int hashCode() {
    // Hashes the same four fields that equals checks, in the same order.
    return ObjectUtils.hashCodeMulti(good, fair, poor, unknown);
  }

  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReportDataDataDailySummaryControlStatus {\n");
    
    // Values print through BigDecimal.toString, which uses exponent notation for some scales, so a
    // value created from "1E+3" prints as 1E+3 rather than 1000.
    sb.append("    good: ").append(toIndentedString(good)).append("\n");
    sb.append("    fair: ").append(toIndentedString(fair)).append("\n");
    sb.append("    poor: ").append(toIndentedString(poor)).append("\n");
    sb.append("    unknown: ").append(toIndentedString(unknown)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // An unset field prints as the word "null", so a missing value stays visible in the output.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
