/*
 * Holds last week's controller data for a patient: an adherence object, four Integer counts of
 * events and puffs administered and prescribed, and a list of medication entries, all mapped to
 * JSON by Gson through SerializedName. Each field has a getter, a setter and a fluent method
 * returning this, and medications also has addMedicationsItem for appending one entry. equals,
 * hashCode and toString each cover all six fields in the same order. Nothing here derives one
 * count from another, and adherence is held as a separate object rather than computed from the
 * counts.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Last week controller data.
 */
public class PatientSummaryLastWeekController implements Serializable {
    @SerializedName("adherence")
    private PatientSummaryLastWeekControllerAdherence adherence = null;

    /**
     * The four counts are boxed Integers that start null, so "not reported" stays distinct from 0;
     * unboxing a null count into an int throws NullPointerException.
     */
    @SerializedName("eventsAdministered")
    private Integer eventsAdministered = null;

    @SerializedName("eventsPrescribed")
    private Integer eventsPrescribed = null;

    @SerializedName("puffsAdministered")
    private Integer puffsAdministered = null;

    @SerializedName("puffsPrescribed")
    private Integer puffsPrescribed = null;

    /**
     * Starts as an empty ArrayList so addMedicationsItem works on a fresh object.
     */
    @SerializedName("medications")
    private List<PatientSummaryLastWeekControllerMedications> medications = new ArrayList<PatientSummaryLastWeekControllerMedications>();

    /**
     * Appends to the list currently held and returns this; null and duplicate items are added
     * without checks, and the call throws if setMedications stored null or a list that rejects
     * add.
     */
    public PatientSummaryLastWeekController addMedicationsItem(PatientSummaryLastWeekControllerMedications medicationsItem) {
        this.medications.add(medicationsItem);
        return this;
    }

    /**
     * Get adherence
     * @return adherence
     **/

    public PatientSummaryLastWeekControllerAdherence getAdherence() {
        return adherence;
    }

    public void setAdherence(PatientSummaryLastWeekControllerAdherence adherence) {
        this.adherence = adherence;
    }

    public PatientSummaryLastWeekController adherence(PatientSummaryLastWeekControllerAdherence adherence) {
        this.adherence = adherence;
        return this;
    }

    /**
     * Get eventsAdministered
     * @return eventsAdministered
     **/

    public Integer getEventsAdministered() {
        return eventsAdministered;
    }

    public void setEventsAdministered(Integer eventsAdministered) {
        this.eventsAdministered = eventsAdministered;
    }

    public PatientSummaryLastWeekController eventsAdministered(Integer eventsAdministered) {
        this.eventsAdministered = eventsAdministered;
        return this;
    }

    /**
     * Get eventsPrescribed
     * @return eventsPrescribed
     **/

    public Integer getEventsPrescribed() {
        return eventsPrescribed;
    }

    public void setEventsPrescribed(Integer eventsPrescribed) {
        this.eventsPrescribed = eventsPrescribed;
    }

    public PatientSummaryLastWeekController eventsPrescribed(Integer eventsPrescribed) {
        this.eventsPrescribed = eventsPrescribed;
        return this;
    }

    /**
     * Get puffsAdministered
     * @return puffsAdministered
     **/

    public Integer getPuffsAdministered() {
        return puffsAdministered;
    }

    public void setPuffsAdministered(Integer puffsAdministered) {
        this.puffsAdministered = puffsAdministered;
    }

    public PatientSummaryLastWeekController puffsAdministered(Integer puffsAdministered) {
        this.puffsAdministered = puffsAdministered;
        return this;
    }

    /**
     * Get puffsPrescribed
     * @return puffsPrescribed
     **/

    public Integer getPuffsPrescribed() {
        return puffsPrescribed;
    }

    public void setPuffsPrescribed(Integer puffsPrescribed) {
        this.puffsPrescribed = puffsPrescribed;
    }

    public PatientSummaryLastWeekController puffsPrescribed(Integer puffsPrescribed) {
        this.puffsPrescribed = puffsPrescribed;
        return this;
    }

    /**
     * Get medications
     * @return medications
     **/

    public List<PatientSummaryLastWeekControllerMedications> getMedications() {
        // Returns the stored list itself, so changes made through it alter this object's equals
        // and hashCode results.
        return medications;
    }

    /**
     * Keeps the caller's list reference without copying.
     */
    public void setMedications(List<PatientSummaryLastWeekControllerMedications> medications) {
        this.medications = medications;
    }

    public PatientSummaryLastWeekController medications(List<PatientSummaryLastWeekControllerMedications> medications) {
        this.medications = medications;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only exact PatientSummaryLastWeekController instances can be equal; subclasses are
        // rejected here.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PatientSummaryLastWeekController patientSummaryLastWeekController = (PatientSummaryLastWeekController) o;
        // Stops at the first field that differs; medications is passed as one whole list rather
        // than compared item by item here.
        return ObjectUtils.equals(this.adherence, patientSummaryLastWeekController.adherence)
                && ObjectUtils.equals(this.eventsAdministered, patientSummaryLastWeekController.eventsAdministered)
                && ObjectUtils.equals(this.eventsPrescribed, patientSummaryLastWeekController.eventsPrescribed)
                && ObjectUtils.equals(this.puffsAdministered, patientSummaryLastWeekController.puffsAdministered)
                && ObjectUtils.equals(this.puffsPrescribed, patientSummaryLastWeekController.puffsPrescribed)
                && ObjectUtils.equals(this.medications, patientSummaryLastWeekController.medications);
    }

    @Override
    public int hashCode() {
        // Same six fields as equals, in the same order, so the two must change together when a
        // field is added.
        return ObjectUtils.hashCodeMulti(adherence, eventsAdministered, eventsPrescribed, puffsAdministered, puffsPrescribed, medications);
    }


    @Override
    public String toString()  {
        // An object with only eventsPrescribed set to 7 prints "eventsPrescribed: 7" and "null"
        // for the other five fields, with any adherence object indented one level.
        StringBuilder sb = new StringBuilder();
        sb.append("class PatientSummaryLastWeekController {\n");
        
        sb.append("    adherence: ").append(toIndentedString(adherence)).append("\n");
        sb.append("    eventsAdministered: ").append(toIndentedString(eventsAdministered)).append("\n");
        sb.append("    eventsPrescribed: ").append(toIndentedString(eventsPrescribed)).append("\n");
        sb.append("    puffsAdministered: ").append(toIndentedString(puffsAdministered)).append("\n");
        sb.append("    puffsPrescribed: ").append(toIndentedString(puffsPrescribed)).append("\n");
        sb.append("    medications: ").append(toIndentedString(medications)).append("\n");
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
        // Null becomes "null"; other values get four spaces added after each newline so nested
        // lines indent.
        return o.toString().replace("\n", "\n    ");
    }

}
