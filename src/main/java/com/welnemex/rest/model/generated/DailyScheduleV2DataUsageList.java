/*
 * Describes one scheduled slot, made up of a dose amount, an hour and a minute. It also holds the
 * list of recorded events for that slot and a flag for unknown usage. Gson maps each field by its
 * @SerializedName key. The events list starts empty so addEventsItem can append at once. Setters
 * come in void and fluent forms, and equals, hashCode and toString all read the same five fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DailyScheduleV2DataUsageList implements Serializable {
    @SerializedName("scheduledUnitDoses")
    private BigDecimal scheduledUnitDoses = null;

    /**
     * No range check is made here, so any BigDecimal, including null or 25 for the hour, is stored
     * as given.
     */
    @SerializedName("scheduledHour")
    private BigDecimal scheduledHour = null;

    @SerializedName("scheduledMinute")
    private BigDecimal scheduledMinute = null;

    /**
     * Starts empty rather than null, so addEventsItem works on a fresh instance.
     */
    @SerializedName("events")
    private List<DailyScheduleV2DataEvents> events = new ArrayList<DailyScheduleV2DataEvents>();

    @SerializedName("usageUnknown")
    private Boolean usageUnknown = null;

    /**
     * Pushes every line after the first in four spaces so nested event text stays indented, and
     * turns null into the word null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Appends to the current list. It throws NullPointerException if events was set to null.
     */
    public DailyScheduleV2DataUsageList addEventsItem(DailyScheduleV2DataEvents eventsItem) {
        events.add(eventsItem);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses an exact class match, so a subclass is never equal to this type.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DailyScheduleV2DataUsageList v2DataUsageList = (DailyScheduleV2DataUsageList) o;
        // Matches only if all five fields agree. The events lists are compared element by element,
        // so order matters.
        return !(!ObjectUtils.equals(scheduledUnitDoses, v2DataUsageList.scheduledUnitDoses) ||
                !ObjectUtils.equals(scheduledHour, v2DataUsageList.scheduledHour) ||
                !ObjectUtils.equals(scheduledMinute, v2DataUsageList.scheduledMinute) ||
                !ObjectUtils.equals(events, v2DataUsageList.events) ||
                !ObjectUtils.equals(usageUnknown, v2DataUsageList.usageUnknown));
    }

    /**
     * Keeps the caller's list reference without copying it, so later edits through that reference
     * show up here.
     */
    public DailyScheduleV2DataUsageList events(List<DailyScheduleV2DataEvents> events) {
        this.events = events;
        return this;
    }

    /**
     * Returns the live list, so changes by the caller affect equals and hashCode.
     */
    public List<DailyScheduleV2DataEvents> getEvents() {
        return events;
    }

    public BigDecimal getScheduledHour() {
        return scheduledHour;
    }

    public BigDecimal getScheduledMinute() {
        return scheduledMinute;
    }

    public BigDecimal getScheduledUnitDoses() {
        return scheduledUnitDoses;
    }

    public Boolean getUsageUnknown() {
        return usageUnknown;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals checks, so the two stay consistent.
        return ObjectUtils.hashCodeMulti(scheduledUnitDoses, scheduledHour, scheduledMinute, events, usageUnknown);
    }

    public DailyScheduleV2DataUsageList scheduledHour(BigDecimal scheduledHour) {
        this.scheduledHour = scheduledHour;
        return this;
    }

    public DailyScheduleV2DataUsageList scheduledMinute(BigDecimal scheduledMinute) {
        this.scheduledMinute = scheduledMinute;
        return this;
    }

    public DailyScheduleV2DataUsageList scheduledUnitDoses(BigDecimal scheduledUnitDoses) {
        this.scheduledUnitDoses = scheduledUnitDoses;
        return this;
    }

    public void setEvents(List<DailyScheduleV2DataEvents> list) {
        events = list;
    }

    public void setScheduledHour(BigDecimal scheduledHour) {
        this.scheduledHour = scheduledHour;
    }

    public void setScheduledMinute(BigDecimal scheduledMinute) {
        this.scheduledMinute = scheduledMinute;
    }

    public void setScheduledUnitDoses(BigDecimal scheduledUnitDoses) {
        this.scheduledUnitDoses = scheduledUnitDoses;
    }

    public void setUsageUnknown(Boolean usageUnknown) {
        this.usageUnknown = usageUnknown;
    }

    @Override
    public String toString() {
        // The events entry prints through the list's toString, which calls each event's toString.
        // Its line breaks are then indented one level deeper.
        return "class DailyScheduleV2DataUsageList {\n" +
                "    scheduledUnitDoses: " + toIndentedString(scheduledUnitDoses) + "\n" +
                "    scheduledHour: " + toIndentedString(scheduledHour) + "\n" +
                "    scheduledMinute: " + toIndentedString(scheduledMinute) + "\n" +
                "    events: " + toIndentedString(events) + "\n" +
                "    usageUnknown: " + toIndentedString(usageUnknown) + "\n" +
                "}";
    }

    public DailyScheduleV2DataUsageList usageUnknown(Boolean usageUnknown) {
        this.usageUnknown = usageUnknown;
        return this;
    }
}
