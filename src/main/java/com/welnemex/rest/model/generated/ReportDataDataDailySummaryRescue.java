/*
 * Holds five decimal figures of a daily summary, which Gson reads and writes under the JSON keys
 * named in each @SerializedName. Every field starts null, so a key missing from the JSON stays
 * null and its getter returns null. Values are set through the void setters or through the
 * same-named methods that return this, so calls can be chained. equals, hashCode and toString all
 * walk the same five fields, so a new field has to be added to all three to keep them consistent.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class ReportDataDataDailySummaryRescue implements Serializable {
  /**
   * BigDecimal rather than a primitive, so null can mark an absent value and the JSON number's
   * decimal digits are kept exactly.
   */
  @SerializedName("baseline")
  private BigDecimal baseline = null;

  @SerializedName("baseline24Hours")
  private BigDecimal baseline24Hours = null;

  @SerializedName("baselineAvgLastTwoDays")
  private BigDecimal baselineAvgLastTwoDays = null;

  @SerializedName("nightEvents")
  private BigDecimal nightEvents = null;

  @SerializedName("totalEvents")
  private BigDecimal totalEvents = null;

  /**
   * Get baseline
   *
   * @return baseline
   **/
  public BigDecimal getBaseline() {
    return baseline;
  }

  /**
   * Get baseline24Hours
   *
   * @return baseline24Hours
   **/
  public BigDecimal getBaseline24Hours() {
    return baseline24Hours;
  }

  /**
   * Get baselineAvgLastTwoDays
   *
   * @return baselineAvgLastTwoDays
   **/
  public BigDecimal getBaselineAvgLastTwoDays() {
    return baselineAvgLastTwoDays;
  }

  /**
   * Get nightEvents
   *
   * @return nightEvents
   **/
  public BigDecimal getNightEvents() {
    return nightEvents;
  }

  /**
   * Get totalEvents
   *
   * @return totalEvents
   **/
  public BigDecimal getTotalEvents() {
    return totalEvents;
  }

  public void setBaseline(BigDecimal baseline) {
    this.baseline = baseline;
  }

  public void setBaseline24Hours(BigDecimal baseline24Hours) {
    this.baseline24Hours = baseline24Hours;
  }

  public void setBaselineAvgLastTwoDays(BigDecimal baselineAvgLastTwoDays) {
    this.baselineAvgLastTwoDays = baselineAvgLastTwoDays;
  }

  public void setNightEvents(BigDecimal nightEvents) {
    this.nightEvents = nightEvents;
  }

  public void setTotalEvents(BigDecimal totalEvents) {
    this.totalEvents = totalEvents;
  }

  /**
   * Same effect as setBaseline but returns this, so for example new
   * ReportDataDataDailySummaryRescue().baseline(a).totalEvents(b) fills two fields in one
   * expression.
   */
  public ReportDataDataDailySummaryRescue baseline(BigDecimal baseline) {
    this.baseline = baseline;
    return this;
  }

  public ReportDataDataDailySummaryRescue baseline24Hours(BigDecimal baseline24Hours) {
    this.baseline24Hours = baseline24Hours;
    return this;
  }

  public ReportDataDataDailySummaryRescue baselineAvgLastTwoDays(BigDecimal baselineAvgLastTwoDays) {
    this.baselineAvgLastTwoDays = baselineAvgLastTwoDays;
    return this;
  }

  public ReportDataDataDailySummaryRescue nightEvents(BigDecimal nightEvents) {
    this.nightEvents = nightEvents;
    return this;
  }

  public ReportDataDataDailySummaryRescue totalEvents(BigDecimal totalEvents) {
    this.totalEvents = totalEvents;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The do/while(false) body runs once, so this returns true at once when both references are
    // the same object.
    if (this == o) do {
      return true;
    } while (false);
    // Using getClass() rather than instanceof means a subclass instance never equals an instance
    // of this class, even with the same field values; a null argument also returns false here.
    if (o == null || getClass() != o.getClass()) do {
      return false;
    } while (false);
    ReportDataDataDailySummaryRescue reportDataDataDailySummaryRescue = (ReportDataDataDailySummaryRescue) o;
    return ObjectUtils.equals(this.baseline, reportDataDataDailySummaryRescue.baseline) && ObjectUtils.equals(this.baseline24Hours, reportDataDataDailySummaryRescue.baseline24Hours) && ObjectUtils.equals(this.baselineAvgLastTwoDays, reportDataDataDailySummaryRescue.baselineAvgLastTwoDays) && ObjectUtils.equals(this.nightEvents, reportDataDataDailySummaryRescue.nightEvents) && ObjectUtils.equals(this.totalEvents, reportDataDataDailySummaryRescue.totalEvents);
  }

  @Override
  public int hashCode() {
    // Built from the same five fields that equals compares, so two equal objects get the same
    // hash.
    return ObjectUtils.hashCodeMulti(this.baseline, this.baseline24Hours, this.baselineAvgLastTwoDays, this.nightEvents, this.totalEvents);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReportDataDataDailySummaryRescue {\n");
    sb.append("    baseline: ").append(toIndentedString(this.baseline)).append("\n");
    sb.append("    baseline24Hours: ").append(toIndentedString(this.baseline24Hours)).append("\n");
    sb.append("    baselineAvgLastTwoDays: ").append(toIndentedString(this.baselineAvgLastTwoDays)).append("\n");
    sb.append("    nightEvents: ").append(toIndentedString(this.nightEvents)).append("\n");
    sb.append("    totalEvents: ").append(toIndentedString(this.totalEvents)).append("\n");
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
    // Every newline in the value's text gains four spaces after it, so a nested multi-line value
    // lines up under its label; for example "a {\nb\n}" becomes "a {\n    b\n    }".
    return String.valueOf(o).replace("\n", "\n    ");
  }
}
