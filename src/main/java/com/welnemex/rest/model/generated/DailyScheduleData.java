/*
 * Holds a schedule payload: two flags, a last-sync time and a list of usage entries. Gson maps it
 * through the @SerializedName keys. The list starts empty and can grow one entry at a time through
 * addUsageListItem or be replaced as a whole. equals, hashCode and toString all read the same four
 * fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.annotations.SerializedName;

/**
 * DailyScheduleData
 */
public class DailyScheduleData implements Serializable {


    /**
     * A boxed Boolean, so it can be true, false or null, and null means the value was not set;
     * unboxing it straight into a boolean throws when it is null.
     */
    @SerializedName("hasSchedule")
    private Boolean hasSchedule = null;

    @SerializedName("hasSensor")
    private Boolean hasSensor = null;

    /**
     * An OffsetDateTime from threetenbp; turning it to or from JSON relies on how the Gson
     * instance in use is set up.
     */
    @SerializedName("lastSync")
    private OffsetDateTime lastSync = null;

    /**
     * Starts as an empty ArrayList, so addUsageListItem works on a new object without any setup.
     */
    @SerializedName("usageList")
    private List<DailyScheduleDataUsageList> usageList = new ArrayList<>();



    /**
     * Appends to whatever list is held now; after setUsageList(null) or usageList(null) this
     * throws NullPointerException, so a list must be in place.
     */
    public DailyScheduleData addUsageListItem(DailyScheduleDataUsageList usageListItem) {
        this.usageList.add(usageListItem);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DailyScheduleData o1 = (DailyScheduleData) o;
        // Compares the four fields through ObjectUtils.equals; the list comparison depends on its
        // elements' equals.
        return (ObjectUtils.equals(this.hasSchedule, o1.hasSchedule)) &&
            (ObjectUtils.equals(this.hasSensor, o1.hasSensor)) &&
            (ObjectUtils.equals(this.lastSync, o1.lastSync)) &&
            (ObjectUtils.equals(this.usageList, o1.usageList));
    }

    /**
     * Get hasSchedule
     * @return hasSchedule
     */
    public Boolean getHasSchedule() {
        return hasSchedule;
    }

    /**
     * Get hasSensor
     * @return hasSensor
     */
    public Boolean getHasSensor() {
        return hasSensor;
    }

    /**
     * Get lastSync
     * @return lastSync
     */
    public OffsetDateTime getLastSync() {
        return lastSync;
    }

    /**
     * Get usageList
     * @return usageList
     */
    public List<DailyScheduleDataUsageList> getUsageList() {
        // Returns the held list itself, so a caller's changes to it change this object's equals
        // and hashCode results.
        return usageList;
    }

    public DailyScheduleData hasSchedule(Boolean hasSchedule) {
        this.hasSchedule = hasSchedule;
        return this;
    }

    public DailyScheduleData hasSensor(Boolean hasSensor) {
        this.hasSensor = hasSensor;
        return this;
    }

    @Override
    public int hashCode() {
        // Covers the same four fields as equals, so two objects that compare equal also hash
        // equally.
        return ObjectUtils.hashCodeMulti(hasSchedule, hasSensor, lastSync, usageList);
    }

    public DailyScheduleData lastSync(OffsetDateTime lastSync) {
        this.lastSync = lastSync;
        return this;
    }

    /**
     * Set hasSchedule
     * @param hasSchedule hasSchedule
     */
    public void setHasSchedule(Boolean hasSchedule) {
        this.hasSchedule = hasSchedule;
    }

    /**
     * Set hasSensor
     * @param hasSensor hasSensor
     */
    public void setHasSensor(Boolean hasSensor) {
        this.hasSensor = hasSensor;
    }

    /**
     * Set lastSync
     * @param lastSync lastSync
     */
    public void setLastSync(OffsetDateTime lastSync) {
        this.lastSync = lastSync;
    }

    /**
     * Set usageList
     * @param usageList usageList
     */
    public void setUsageList(List<DailyScheduleDataUsageList> usageList) {
        // Keeps the caller's list as given; later changes the caller makes to that list show up
        // here.
        this.usageList = usageList;
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class DailyScheduleData {\n");

        sb.append("    hasSchedule: ").append(toIndentedString(hasSchedule)).append("\n");
        sb.append("    hasSensor: ").append(toIndentedString(hasSensor)).append("\n");
        sb.append("    lastSync: ").append(toIndentedString(lastSync)).append("\n");
        // The list's own toString is indented like any other value, so element lines that span
        // several lines nest under usageList.
        sb.append("    usageList: ").append(toIndentedString(usageList)).append("\n");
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

    /**
     * Fluent form of setUsageList; it replaces the list, while addUsageListItem adds to it.
     */
    public DailyScheduleData usageList(List<DailyScheduleDataUsageList> usageList) {
        this.usageList = usageList;
        return this;
    }

}
