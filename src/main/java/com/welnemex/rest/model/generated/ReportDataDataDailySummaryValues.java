/*
 * Carries two decimal counts for one day, which Gson maps to the JSON keys eventsRescue and
 * eventsRescueNight. Both start null, so an absent key makes the getter return null rather than
 * zero, and callers must handle that. The fields change through void setters or through chainable
 * methods that return this. equals, hashCode and toString are each built over the same two fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class ReportDataDataDailySummaryValues implements Serializable {
  /**
   * BigDecimal keeps the JSON number's digits exactly and allows null when the key is missing.
   */
  @SerializedName("eventsRescue")
  private BigDecimal eventsRescue = null;

  @SerializedName("eventsRescueNight")
  private BigDecimal eventsRescueNight = null;

  /**
   * Get eventsRescue
   *
   * @return eventsRescue
   **/
  public BigDecimal getEventsRescue() {
    return eventsRescue;
  }

  /**
   * Get eventsRescueNight
   *
   * @return eventsRescueNight
   **/
  public BigDecimal getEventsRescueNight() {
    return eventsRescueNight;
  }

  public void setEventsRescue(BigDecimal eventsRescue) {
    this.eventsRescue = eventsRescue;
  }

  public void setEventsRescueNight(BigDecimal eventsRescueNight) {
    this.eventsRescueNight = eventsRescueNight;
  }

  public ReportDataDataDailySummaryValues eventsRescue(BigDecimal eventsRescue) {
    this.eventsRescue = eventsRescue;
    return this;
  }

  public ReportDataDataDailySummaryValues eventsRescueNight(BigDecimal eventsRescueNight) {
    this.eventsRescueNight = eventsRescueNight;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) do {
      return true;
    } while (false);
    // A null argument, or an object of any other class including a subclass, makes equals return
    // false.
    if (o == null || getClass() != o.getClass()) do {
      return false;
    } while (false);
    ReportDataDataDailySummaryValues reportDataDataDailySummaryValues = (ReportDataDataDailySummaryValues) o;
    return ObjectUtils.equals(this.eventsRescue, reportDataDataDailySummaryValues.eventsRescue) && ObjectUtils.equals(this.eventsRescueNight, reportDataDataDailySummaryValues.eventsRescueNight);
  }

  @Override
  public int hashCode() {
    // Matches equals: only these two fields feed the hash, so objects that compare equal share the
    // same hash.
    return ObjectUtils.hashCodeMulti(this.eventsRescue, this.eventsRescueNight);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReportDataDataDailySummaryValues {\n");
    sb.append("    eventsRescue: ").append(toIndentedString(this.eventsRescue)).append("\n");
    sb.append("    eventsRescueNight: ").append(toIndentedString(this.eventsRescueNight)).append("\n");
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
