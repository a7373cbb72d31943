/*
 * Holds one medication's figures as a value object that Gson maps to and from JSON, with
 * @SerializedName tying each field to a key of the same name. Every field starts as null. Values
 * go in through the void setters or through the fluent methods, which return this so calls can
 * chain. They come back unchanged through the getters, because no method checks, rounds or derives
 * anything. equals and hashCode cover the same five fields, and toString lists them in declaration
 * order.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class PatientSummaryLastWeekControllerMedications implements Serializable {

    @SerializedName("medicationId")
    private String medicationId = null;

    @SerializedName("name")
    private String name = null;

    /**
     * Stored as given, since nothing here computes it from puffsPrescribed and puffsAdministered.
     * A caller that changes either count must set this too if the three are to agree.
     */
    @SerializedName("puffsPercent")
    private BigDecimal puffsPercent = null;

    @SerializedName("puffsPrescribed")
    private BigDecimal puffsPrescribed = null;

    @SerializedName("puffsAdministered")
    private BigDecimal puffsAdministered = null;


    /**
     * Renders one field for toString. A null field becomes the text "null". Otherwise four spaces
     * are added after every line break so a nested multi-line value lines up under its label; for
     * example "a\nb" becomes "a\n    b".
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
        // Using getClass() rather than instanceof means an instance of a subclass never equals an
        // instance of this class, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PatientSummaryLastWeekControllerMedications patientSummaryLastWeekControllerMedications = (PatientSummaryLastWeekControllerMedications) o;
        // Fields are compared pairwise with ObjectUtils.equals, and the && chain stops at the
        // first mismatch. This field set must stay the same as the one passed to hashCode so that
        // equal objects hash alike.
        return ObjectUtils.equals(this.medicationId, patientSummaryLastWeekControllerMedications.medicationId) &&
                ObjectUtils.equals(this.name, patientSummaryLastWeekControllerMedications.name) &&
                ObjectUtils.equals(this.puffsPercent, patientSummaryLastWeekControllerMedications.puffsPercent) &&
                ObjectUtils.equals(this.puffsPrescribed, patientSummaryLastWeekControllerMedications.puffsPrescribed) &&
                ObjectUtils.equals(this.puffsAdministered, patientSummaryLastWeekControllerMedications.puffsAdministered);
    }

    public String getMedicationId() {
        return medicationId;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPuffsAdministered() {
        return puffsAdministered;
    }


    public BigDecimal getPuffsPercent() {
        return puffsPercent;
    }


    public BigDecimal getPuffsPrescribed() {
        return puffsPrescribed;
    }


    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(medicationId, name, puffsPercent, puffsPrescribed, puffsAdministered);
    }

    /**
     * Does the same assignment as setMedicationId but returns this, so a caller can write new
     * PatientSummaryLastWeekControllerMedications().medicationId(id).name(n) in one expression.
     */
    public PatientSummaryLastWeekControllerMedications medicationId(String medicationId) {
        this.medicationId = medicationId;
        return this;
    }

    public PatientSummaryLastWeekControllerMedications name(String name) {
        this.name = name;
        return this;
    }

    public PatientSummaryLastWeekControllerMedications puffsAdministered(BigDecimal puffsAdministered) {
        this.puffsAdministered = puffsAdministered;
        return this;
    }

    public PatientSummaryLastWeekControllerMedications puffsPercent(BigDecimal puffsPercent) {
        this.puffsPercent = puffsPercent;
        return this;
    }

    public PatientSummaryLastWeekControllerMedications puffsPrescribed(BigDecimal puffsPrescribed) {
        this.puffsPrescribed = puffsPrescribed;
        return this;
    }

    public void setMedicationId(String medicationId) {
        this.medicationId = medicationId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPuffsAdministered(BigDecimal puffsAdministered) {
        this.puffsAdministered = puffsAdministered;
    }

    public void setPuffsPercent(BigDecimal puffsPercent) {
        this.puffsPercent = puffsPercent;
    }

    public void setPuffsPrescribed(BigDecimal puffsPrescribed) {
        this.puffsPrescribed = puffsPrescribed;
    }

    @Override
    public String toString() {
        // Produces one four-space-indented line per field, in declaration order rather than the
        // order in which the setters appear.
        return "class PatientSummaryLastWeekControllerMedications {\n" +
                "    medicationId: " + toIndentedString(medicationId) + "\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "    puffsPercent: " + toIndentedString(puffsPercent) + "\n" +
                "    puffsPrescribed: " + toIndentedString(puffsPrescribed) + "\n" +
                "    puffsAdministered: " + toIndentedString(puffsAdministered) + "\n" +
                "}";
    }
}
