/*
 * Holds three nullable BigDecimal values, doses, hour and minute, which Gson maps to and from JSON
 * keys of the same names. Values are set through chainable methods that return this instance or
 * through plain setters, and read through getters. equals, hashCode and toString all cover the
 * same three fields in the same order, so any new field must be added to all three to keep them in
 * step.
 */
package com.welnemex.rest.model.generated;

import com.google.gson.annotations.SerializedName;
import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class UsageTime1 implements Serializable {
  @SerializedName("doses")
  private BigDecimal doses = null;

  @SerializedName("hour")
  private BigDecimal hour = null;

  @SerializedName("minute")
  private BigDecimal minute = null;

  /**
   * Returns the text null for a missing value; otherwise it puts four spaces after every newline,
   * so a multi-line value stays indented under its label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public UsageTime1 doses(BigDecimal doses) {

    this.doses = doses;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    UsageTime1 time = (UsageTime1) o;
    // Returns false at the first pair that differs, checking doses, then hour, then minute; only
    // when both earlier pairs match is the minute comparison returned.
    return !ObjectUtils.equals(doses, time.doses)
        ? false
        : !ObjectUtils.equals(hour, time.hour)
            ? false
            : ObjectUtils.equals(minute, time.minute);
  }

  public BigDecimal getDoses() {
    return doses;
  }

  public BigDecimal getHour() {
    return hour;
  }

  public BigDecimal getMinute() {
    return minute;
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(doses, hour, minute);
  }

  public UsageTime1 hour(BigDecimal hour) {

    this.hour = hour;
    return this;
  }

  public UsageTime1 minute(BigDecimal minute) {

    this.minute = minute;
    return this;
  }

  public void setDoses(BigDecimal doses) {
    this.doses = doses;
  }

  public void setHour(BigDecimal hour) {
    this.hour = hour;
  }

  public void setMinute(BigDecimal minute) {
    this.minute = minute;
  }

  @Override
  public String toString() {
    return "class UsageTime1 {\n"
        + "    doses: "
        + toIndentedString(doses)
        + "\n"
        + "    hour: "
        + toIndentedString(hour)
        + "\n"
        + "    minute: "
        + toIndentedString(minute)
        + "\n"
        + "}";
  }
}
