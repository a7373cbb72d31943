/*
 * Holds one daily schedule as a mutable bean that Gson maps to and from JSON by the
 * @SerializedName keys. Each field has a getter, a void setter and a fluent setter that returns
 * this, so an instance can be built by chaining calls. The usageList field starts as an empty
 * ArrayList, so addUsageListItem works on a fresh instance. equals, hashCode and toString all read
 * the same six fields, and toString nests each entry's own multi-line text.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.annotations.SerializedName;

public class DailyScheduleV2Data implements Serializable {
    @SerializedName("medication")
    private Medication medication = null;

    /**
     * The flags are boxed Booleans, so null can mean unset, which is kept apart from false.
     */
    @SerializedName("hasSensor")
    private Boolean hasSensor = null;

    @SerializedName("lastSync")
    private OffsetDateTime lastSync = null;

    @SerializedName("possibleOveruseDetected")
    private Boolean possibleOveruseDetected = null;

    @SerializedName("syncRequired")
    private Boolean syncRequired = null;

    /**
     * Starting with an empty list rather than null lets addUsageListItem append straight away.
     */
    @SerializedName("usageList")
    private List<DailyScheduleV2DataUsageList> usageList = new ArrayList<DailyScheduleV2DataUsageList>();

    /**
     * Indents every line after the first by four more spaces, so a nested object's text lines up
     * under its field. For example, "class X {\n    a\n}" becomes "class X {\n        a\n    }". A
     * null value prints as the word null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Appends to whatever list is current. After setUsageList(null) or usageList(null) this call
     * throws NullPointerException.
     */
    public DailyScheduleV2Data addUsageListItem(DailyScheduleV2DataUsageList usageListItem) {
        usageList.add(usageListItem);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass instead of instanceof, so a subclass instance never equals a
        // DailyScheduleV2Data.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DailyScheduleV2Data v2Data = (DailyScheduleV2Data) o;
        // The negated OR is the same as ANDing the six field comparisons, and it stops at the
        // first field that differs.
        return !(!ObjectUtils.equals(medication, v2Data.medication) ||
                !ObjectUtils.equals(hasSensor, v2Data.hasSensor) ||
                !ObjectUtils.equals(lastSync, v2Data.lastSync) ||
                !ObjectUtils.equals(possibleOveruseDetected, v2Data.possibleOveruseDetected) ||
                !ObjectUtils.equals(syncRequired, v2Data.syncRequired) ||
                !ObjectUtils.equals(usageList, v2Data.usageList));
    }

    public Boolean getHasSensor() {
        return hasSensor;
    }

    public OffsetDateTime getLastSync() {
        return lastSync;
    }

    public Medication getMedication() {
        return medication;
    }

    public Boolean getPossibleOveruseDetected() {
        return possibleOveruseDetected;
    }

    public Boolean getSyncRequired() {
        return syncRequired;
    }

    /**
     * Returns the stored list itself, so the caller's edits change this object and its equals and
     * hashCode results.
     */
    public List<DailyScheduleV2DataUsageList> getUsageList() {
        return usageList;
    }

    public DailyScheduleV2Data hasSensor(Boolean hasSensor) {
        this.hasSensor = hasSensor;
        return this;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects get equal hash codes.
        return ObjectUtils.hashCodeMulti(medication, hasSensor, lastSync, possibleOveruseDetected, syncRequired,
                usageList);
    }

    public DailyScheduleV2Data lastSync(OffsetDateTime lastSync) {
        this.lastSync = lastSync;
        return this;
    }

    public DailyScheduleV2Data medication(Medication medication) {
        this.medication = medication;
        return this;
    }

    public DailyScheduleV2Data possibleOveruseDetected(Boolean possibleOveruseDetected) {
        this.possibleOveruseDetected = possibleOveruseDetected;
        return this;
    }

    public void setHasSensor(Boolean hasSensor) {
        this.hasSensor = hasSensor;
    }

    public void setLastSync(OffsetDateTime lastSync) {
        this.lastSync = lastSync;
    }

    public void setMedication(Medication medication) {
        this.medication = medication;
    }

    public void setPossibleOveruseDetected(Boolean possibleOveruseDetected) {
        this.possibleOveruseDetected = possibleOveruseDetected;
    }

    public void setSyncRequired(Boolean syncRequired) {
        this.syncRequired = syncRequired;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes made through either
     * reference are shared.
     */
    public void setUsageList(List<DailyScheduleV2DataUsageList> list) {
        usageList = list;
    }

    public DailyScheduleV2Data syncRequired(Boolean syncRequired) {
        this.syncRequired = syncRequired;
        return this;
    }

    @Override
    public String toString() {
        // The usageList line relies on the list's own toString, which calls each entry's toString.
        // The entries' line breaks are then indented one level deeper.
        return "class DailyScheduleV2Data {\n" +
                "    medication: " + toIndentedString(medication) + "\n" +
                "    hasSensor: " + toIndentedString(hasSensor) + "\n" +
                "    lastSync: " + toIndentedString(lastSync) + "\n" +
                "    possibleOveruseDetected: " + toIndentedString(possibleOveruseDetected) + "\n" +
                "    syncRequired: " + toIndentedString(syncRequired) + "\n" +
                "    usageList: " + toIndentedString(usageList) + "\n" +
                "}";
    }

    /**
     * Replaces the whole list instead of appending, and returns this so calls can be chained.
     */
    public DailyScheduleV2Data usageList(List<DailyScheduleV2DataUsageList> list) {
        usageList = list;
        return this;
    }
}
