/*
 * Value holder pairing a timestamp with a count of unit doses, mapped to JSON by Gson. It is the
 * element type of the events list kept by CardTypeDailyScheduleV2DataUsageList, so its equals and
 * hashCode decide how two such lists compare.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;
import org.threeten.bp.OffsetDateTime;

/**
 * A dose taken in a schedule slot.
 */
public class CardTypeDailyScheduleV2DataEvents implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Kept together with its offset. equals treats the same moment at different offsets as
   * different.
   */
  @SerializedName("date")
  private OffsetDateTime date = null;

  /**
   * Any Integer, negative or null included, is stored as given, because no check is made here.
   */
  @SerializedName("unitDoses")
  private Integer unitDoses = null;

  public CardTypeDailyScheduleV2DataEvents date(OffsetDateTime date) {
    this.date = date;
    return this;
  }

  public OffsetDateTime getDate() {
    return date;
  }

  public void setDate(OffsetDateTime date) {
    this.date = date;
  }

  public CardTypeDailyScheduleV2DataEvents unitDoses(Integer unitDoses) {
    this.unitDoses = unitDoses;
    return this;
  }

  public Integer getUnitDoses() {
    return unitDoses;
  }

  public void setUnitDoses(Integer unitDoses) {
    this.unitDoses = unitDoses;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CardTypeDailyScheduleV2DataEvents cardTypeDailyScheduleV2DataEvents = (CardTypeDailyScheduleV2DataEvents) o;
    // Both fields must match, and two nulls count as equal.
    return Objects.equals(this.date, cardTypeDailyScheduleV2DataEvents.date) &&
        Objects.equals(this.unitDoses, cardTypeDailyScheduleV2DataEvents.unitDoses);
  }

  @Override
  public int hashCode() {
    // For date null and unitDoses 2 the hash is 31 * (31 + 0) + 2 = 963.
    return Objects.hash(date, unitDoses);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CardTypeDailyScheduleV2DataEvents {\n");
    sb.append("    date: ").append(toIndentedString(date)).append("\n");
    sb.append("    unitDoses: ").append(toIndentedString(unitDoses)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
