/*
 * Groups three nullable Integer counts and two lists into one Gson-mapped object. histogram and
 * medications start as empty ArrayLists, so the add...Item methods can append to them right after
 * construction. The list fields are shared by reference: the list setters and fluent methods store
 * the caller's list, the getters return the stored list, and the add methods append to whichever
 * list is stored. A change made through any of these paths is therefore seen through all of them.
 * equals, hashCode and toString cover all five fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PatientSummaryLastWeekRescue implements Serializable {

    @SerializedName("days")
    private Integer days = null;

    @SerializedName("events")
    private Integer events = null;

    /**
     * Starts as an empty list rather than null so that addHistogramItem works on a fresh instance.
     * Passing null to setHistogram or histogram removes that guarantee.
     */
    @SerializedName("histogram")
    private List<PatientSummaryLastWeekRescueHistogram> histogram = new ArrayList<PatientSummaryLastWeekRescueHistogram>();

    @SerializedName("medications")
    private List<PatientSummaryLastWeekRescueMedications> medications = new ArrayList<PatientSummaryLastWeekRescueMedications>();

    @SerializedName("nightEvents")
    private Integer nightEvents = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Appends to the stored list, which may be one the caller supplied. No check is made for
     * duplicate or null items. It throws NullPointerException if the list was set to null, and it
     * fails if the stored list rejects additions, as an unmodifiable list does.
     */
    public PatientSummaryLastWeekRescue addHistogramItem(PatientSummaryLastWeekRescueHistogram histogramItem) {
        this.histogram.add(histogramItem);
        return this;
    }

    /**
     * Follows the same rules as addHistogramItem, but for the medications list.
     */
    public PatientSummaryLastWeekRescue addMedicationsItem(PatientSummaryLastWeekRescueMedications medicationsItem) {
        this.medications.add(medicationsItem);
        return this;
    }

    public PatientSummaryLastWeekRescue days(Integer days) {
        this.days = days;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PatientSummaryLastWeekRescue patientSummaryLastWeekRescue = (PatientSummaryLastWeekRescue) o;
        return ObjectUtils.equals(this.days, patientSummaryLastWeekRescue.days) &&
                ObjectUtils.equals(this.events, patientSummaryLastWeekRescue.events) &&
                ObjectUtils.equals(this.histogram, patientSummaryLastWeekRescue.histogram) &&
                ObjectUtils.equals(this.medications, patientSummaryLastWeekRescue.medications) &&
                ObjectUtils.equals(this.nightEvents, patientSummaryLastWeekRescue.nightEvents);
    }

    public PatientSummaryLastWeekRescue events(Integer events) {
        this.events = events;
        return this;
    }

    public Integer getDays() {
        return days;
    }

    public Integer getEvents() {
        return events;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or clearing the result changes this
     * object and therefore its equals and hashCode results.
     */
    public List<PatientSummaryLastWeekRescueHistogram> getHistogram() {
        return histogram;
    }

    public List<PatientSummaryLastWeekRescueMedications> getMedications() {
        return medications;
    }

    public Integer getNightEvents() {
        return nightEvents;
    }


    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(days, events, histogram, medications, nightEvents);
    }

    /**
     * Keeps the caller's list reference instead of copying it, so later changes to that list show
     * up here.
     */
    public PatientSummaryLastWeekRescue histogram(List<PatientSummaryLastWeekRescueHistogram> histogram) {
        this.histogram = histogram;
        return this;
    }

    public PatientSummaryLastWeekRescue medications(List<PatientSummaryLastWeekRescueMedications> medications) {
        this.medications = medications;
        return this;
    }

    public PatientSummaryLastWeekRescue nightEvents(Integer nightEvents) {
        this.nightEvents = nightEvents;
        return this;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public void setEvents(Integer events) {
        this.events = events;
    }

    public void setHistogram(List<PatientSummaryLastWeekRescueHistogram> histogram) {
        this.histogram = histogram;
    }

    public void setMedications(List<PatientSummaryLastWeekRescueMedications> medications) {
        this.medications = medications;
    }

    public void setNightEvents(Integer nightEvents) {
        this.nightEvents = nightEvents;
    }

    @Override
    public String toString() {
        // Each list is rendered by its own toString. toIndentedString then pushes any line breaks
        // in the elements' output four spaces further in, so nested item blocks sit indented under
        // the list label.
        return "class PatientSummaryLastWeekRescue {\n" +
                "    days: " + toIndentedString(days) + "\n" +
                "    events: " + toIndentedString(events) + "\n" +
                "    histogram: " + toIndentedString(histogram) + "\n" +
                "    medications: " + toIndentedString(medications) + "\n" +
                "    nightEvents: " + toIndentedString(nightEvents) + "\n" +
                "}";
    }
}
