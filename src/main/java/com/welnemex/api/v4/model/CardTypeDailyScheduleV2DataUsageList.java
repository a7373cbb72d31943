/*
 * Gson-mapped entry that combines a scheduled dose count, a time of day held as separate hour and
 * minute Integers, an unknown-usage flag and a list of CardTypeDailyScheduleV2DataEvents. Entries
 * of this type make up the usageList of CardTypeDailyScheduleV2Data. The events list follows the
 * same pattern as that list: it is set whole or grown by addEventsItem, and is created on the
 * first add. Equality covers all five fields, with the list compared in order.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * A scheduled dose slot and the doses taken in it.
 */
public class CardTypeDailyScheduleV2DataUsageList implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Boxed and unchecked, so null, zero or negative values are all stored as given.
   */
  @SerializedName("scheduledUnitDoses")
  private Integer scheduledUnitDoses = null;

  /**
   * Hour and minute are two independent nullable Integers, and nothing here keeps them in a clock
   * range, so setScheduledHour(25) is stored as is. A slot at 8:30 has hour 8 and minute 30.
   */
  @SerializedName("scheduledHour")
  private Integer scheduledHour = null;

  @SerializedName("scheduledMinute")
  private Integer scheduledMinute = null;

  /**
   * Tri-state Boolean that is not tied to the events list. It can be true while events holds
   * items.
   */
  @SerializedName("usageUnknown")
  private Boolean usageUnknown = null;

  /**
   * Null until it is set or first added to. Null and an empty list do not compare equal.
   */
  @SerializedName("events")
  private List<CardTypeDailyScheduleV2DataEvents> events = null;

  public CardTypeDailyScheduleV2DataUsageList scheduledUnitDoses(Integer scheduledUnitDoses) {
    this.scheduledUnitDoses = scheduledUnitDoses;
    return this;
  }

  public Integer getScheduledUnitDoses() {
    return scheduledUnitDoses;
  }

  public void setScheduledUnitDoses(Integer scheduledUnitDoses) {
    this.scheduledUnitDoses = scheduledUnitDoses;
  }

  public CardTypeDailyScheduleV2DataUsageList scheduledHour(Integer scheduledHour) {
    this.scheduledHour = scheduledHour;
    return this;
  }

  public Integer getScheduledHour() {
    return scheduledHour;
  }

  public void setScheduledHour(Integer scheduledHour) {
    this.scheduledHour = scheduledHour;
  }

  public CardTypeDailyScheduleV2DataUsageList scheduledMinute(Integer scheduledMinute) {
    this.scheduledMinute = scheduledMinute;
    return this;
  }

  public Integer getScheduledMinute() {
    return scheduledMinute;
  }

  public void setScheduledMinute(Integer scheduledMinute) {
    this.scheduledMinute = scheduledMinute;
  }

  public CardTypeDailyScheduleV2DataUsageList usageUnknown(Boolean usageUnknown) {
    this.usageUnknown = usageUnknown;
    return this;
  }

  /**
   * Returns the stored Boolean, which may be null, so callers must check it before unboxing.
   */
  public Boolean isUsageUnknown() {
    return usageUnknown;
  }

  public void setUsageUnknown(Boolean usageUnknown) {
    this.usageUnknown = usageUnknown;
  }

  public CardTypeDailyScheduleV2DataUsageList events(List<CardTypeDailyScheduleV2DataEvents> events) {
    this.events = events;
    return this;
  }

  /**
   * Creates an ArrayList on the first call. If a list was set earlier, the item is appended to
   * that same caller-owned list, which must support add.
   */
  public CardTypeDailyScheduleV2DataUsageList addEventsItem(CardTypeDailyScheduleV2DataEvents eventsItem) {
    if (this.events == null) {
      this.events = new ArrayList<CardTypeDailyScheduleV2DataEvents>();
    }
    this.events.add(eventsItem);
    return this;
  }

  public List<CardTypeDailyScheduleV2DataEvents> getEvents() {
    return events;
  }

  /**
   * Stores the given list itself rather than a copy, so this object and the caller share it.
   */
  public void setEvents(List<CardTypeDailyScheduleV2DataEvents> events) {
    this.events = events;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CardTypeDailyScheduleV2DataUsageList cardTypeDailyScheduleV2DataUsageList = (CardTypeDailyScheduleV2DataUsageList) o;
    // Two entries with the same events in a different order are unequal, because List.equals
    // compares position by position.
    return Objects.equals(this.scheduledUnitDoses, cardTypeDailyScheduleV2DataUsageList.scheduledUnitDoses) &&
        Objects.equals(this.scheduledHour, cardTypeDailyScheduleV2DataUsageList.scheduledHour) &&
        Objects.equals(this.scheduledMinute, cardTypeDailyScheduleV2DataUsageList.scheduledMinute) &&
        Objects.equals(this.usageUnknown, cardTypeDailyScheduleV2DataUsageList.usageUnknown) &&
        Objects.equals(this.events, cardTypeDailyScheduleV2DataUsageList.events);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so equal entries hash alike. Mutating the events list
    // afterwards changes the hash.
    return Objects.hash(scheduledUnitDoses, scheduledHour, scheduledMinute, usageUnknown, events);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CardTypeDailyScheduleV2DataUsageList {\n");
    sb.append("    scheduledUnitDoses: ").append(toIndentedString(scheduledUnitDoses)).append("\n");
    sb.append("    scheduledHour: ").append(toIndentedString(scheduledHour)).append("\n");
    sb.append("    scheduledMinute: ").append(toIndentedString(scheduledMinute)).append("\n");
    sb.append("    usageUnknown: ").append(toIndentedString(usageUnknown)).append("\n");
    // toIndentedString indents the continuation lines of the list's text, so nested event blocks
    // stay under the events label.
    sb.append("    events: ").append(toIndentedString(events)).append("\n");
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
