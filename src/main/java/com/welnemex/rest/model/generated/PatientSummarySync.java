/*
 * Holds six optional timestamps, a first and a last for the whole record and for each of two
 * kinds. Each is a ThreeTen backport OffsetDateTime mapped to a JSON key by Gson. Every value is
 * stored and returned as given, starting null. Nothing checks that a first value is not after its
 * matching last value, or that the overall pair encloses the other two pairs. equals, hashCode and
 * toString cover all six fields in declaration order.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.annotations.SerializedName;

public class PatientSummarySync implements Serializable {

    /**
     * OffsetDateTime keeps its offset. Under OffsetDateTime.equals, two values naming the same
     * instant with different offsets are not equal, whereas isEqual compares only the instant.
     */
    @SerializedName("first")
    private OffsetDateTime first = null;

    @SerializedName("firstController")
    private OffsetDateTime firstController = null;

    @SerializedName("firstRescue")
    private OffsetDateTime firstRescue = null;

    @SerializedName("last")
    private OffsetDateTime last = null;

    @SerializedName("lastController")
    private OffsetDateTime lastController = null;

    @SerializedName("lastRescue")
    private OffsetDateTime lastRescue = null;

    /**
     * Timestamp text has no line breaks, so here only the null case changes anything.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PatientSummarySync patientSummarySync = (PatientSummarySync) o;
        return ObjectUtils.equals(this.first, patientSummarySync.first) &&
                ObjectUtils.equals(this.firstController, patientSummarySync.firstController) &&
                ObjectUtils.equals(this.firstRescue, patientSummarySync.firstRescue) &&
                ObjectUtils.equals(this.last, patientSummarySync.last) &&
                ObjectUtils.equals(this.lastController, patientSummarySync.lastController) &&
                ObjectUtils.equals(this.lastRescue, patientSummarySync.lastRescue);
    }

    /**
     * Assigns and returns this, so a whole record can be built in one chain such as new
     * PatientSummarySync().first(a).last(b).
     */
    public PatientSummarySync first(OffsetDateTime first) {
        this.first = first;
        return this;
    }

    public PatientSummarySync firstController(OffsetDateTime firstController) {
        this.firstController = firstController;
        return this;
    }

    public PatientSummarySync firstRescue(OffsetDateTime firstRescue) {
        this.firstRescue = firstRescue;
        return this;
    }

    public OffsetDateTime getFirst() {
        return first;
    }

    public OffsetDateTime getFirstController() {
        return firstController;
    }

    public OffsetDateTime getFirstRescue() {
        return firstRescue;
    }

    public OffsetDateTime getLast() {
        return last;
    }

    public OffsetDateTime getLastController() {
        return lastController;
    }

    public OffsetDateTime getLastRescue() {
        return lastRescue;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares. A new timestamp field must be added to
        // both methods, and to toString, to keep them in step.
        return ObjectUtils.hashCodeMulti(first, firstController, firstRescue, last, lastController, lastRescue);
    }

    public PatientSummarySync last(OffsetDateTime last) {
        this.last = last;
        return this;
    }

    public PatientSummarySync lastController(OffsetDateTime lastController) {
        this.lastController = lastController;
        return this;
    }

    public PatientSummarySync lastRescue(OffsetDateTime lastRescue) {
        this.lastRescue = lastRescue;
        return this;
    }

    public void setFirst(OffsetDateTime first) {
        this.first = first;
    }

    public void setFirstController(OffsetDateTime firstController) {
        this.firstController = firstController;
    }

    public void setFirstRescue(OffsetDateTime firstRescue) {
        this.firstRescue = firstRescue;
    }

    public void setLast(OffsetDateTime last) {
        this.last = last;
    }

    public void setLastController(OffsetDateTime lastController) {
        this.lastController = lastController;
    }

    public void setLastRescue(OffsetDateTime lastRescue) {
        this.lastRescue = lastRescue;
    }

    @Override
    public String toString() {
        // Timestamps print in OffsetDateTime's ISO-8601 form with the offset at the end, and an
        // unset one prints as null.
        return "class PatientSummarySync {\n" +
                "    first: " + toIndentedString(first) + "\n" +
                "    firstController: " + toIndentedString(firstController) + "\n" +
                "    firstRescue: " + toIndentedString(firstRescue) + "\n" +
                "    last: " + toIndentedString(last) + "\n" +
                "    lastController: " + toIndentedString(lastController) + "\n" +
                "    lastRescue: " + toIndentedString(lastRescue) + "\n" +
                "}";
    }
}
