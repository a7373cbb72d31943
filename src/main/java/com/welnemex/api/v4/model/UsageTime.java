/*
 * Describes one dose time as three nullable Integers read from unitDoses, hour and minute, each
 * set fluently or by a setter. No range is enforced, so hour 25 or minute -1 are stored as given.
 * Equality needs all three to match: 2 doses at 8:30 equals another 2 doses at 8:30 but not 1 dose
 * at 8:30.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * One scheduled dose time: number of doses at hour:minute.
 */
public class UsageTime implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Boxed, so an absent count stays null, which equals treats as different from 0.
   */
  @SerializedName("unitDoses")
  private Integer unitDoses = null;

  @SerializedName("hour")
  private Integer hour = null;

  @SerializedName("minute")
  private Integer minute = null;

  /**
   * Chains: new UsageTime().unitDoses(2).hour(8).minute(30) describes two doses at 08:30.
   */
  public UsageTime unitDoses(Integer unitDoses) {
    this.unitDoses = unitDoses;
    return this;
  }

  public Integer getUnitDoses() {
    return unitDoses;
  }

  public void setUnitDoses(Integer unitDoses) {
    this.unitDoses = unitDoses;
  }

  public UsageTime hour(Integer hour) {
    this.hour = hour;
    return this;
  }

  public Integer getHour() {
    return hour;
  }

  public void setHour(Integer hour) {
    this.hour = hour;
  }

  public UsageTime minute(Integer minute) {
    this.minute = minute;
    return this;
  }

  public Integer getMinute() {
    return minute;
  }

  public void setMinute(Integer minute) {
    this.minute = minute;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UsageTime usageTime = (UsageTime) o;
    return Objects.equals(this.unitDoses, usageTime.unitDoses) &&
        Objects.equals(this.hour, usageTime.hour) &&
        Objects.equals(this.minute, usageTime.minute);
  }

  @Override
  public int hashCode() {
    // Hashes the fields in the same order equals compares them; the hash is order-sensitive, so
    // hour 8 with minute 30 and hour 30 with minute 8 generally hash differently.
    return Objects.hash(unitDoses, hour, minute);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UsageTime {\n");
    sb.append("    unitDoses: ").append(toIndentedString(unitDoses)).append("\n");
    sb.append("    hour: ").append(toIndentedString(hour)).append("\n");
    sb.append("    minute: ").append(toIndentedString(minute)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as "null".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
