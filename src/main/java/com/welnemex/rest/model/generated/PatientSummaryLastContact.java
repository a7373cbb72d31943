/*
 * Holds a patient's last contact as two Gson-mapped fields, a clinician object and an
 * OffsetDateTime, each with a getter, a setter and a fluent method that returns this. equals,
 * hashCode and toString all cover both fields, and toString is indented so it nests inside
 * PatientSummary's output.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.annotations.SerializedName;

/**
 * Last contact of this patient
 */
public class PatientSummaryLastContact implements Serializable {
    @SerializedName("clinician")
    private PatientSummaryLastContactClinician clinician = null;

    @SerializedName("date")
    private OffsetDateTime date = null;

    /**
     * Fluent form of setClinician: assigns and returns this, so new
     * PatientSummaryLastContact().clinician(c).date(d) fills both fields in one expression.
     */
    public PatientSummaryLastContact clinician(PatientSummaryLastContactClinician clinician) {
        this.clinician = clinician;
        return this;
    }

    /**
     * Information about the clinician
     * @return clinician
     **/

    public PatientSummaryLastContactClinician getClinician() {
        return clinician;
    }

    public void setClinician(PatientSummaryLastContactClinician clinician) {
        this.clinician = clinician;
    }

    public PatientSummaryLastContact date(OffsetDateTime date) {
        this.date = date;
        return this;
    }

    /**
     * Timestamp of Last contact by the clinician
     * @return date
     **/

    public OffsetDateTime getDate() {
        return date;
    }

    public void setDate(OffsetDateTime date) {
        this.date = date;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match is needed; a subclass instance never counts as equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PatientSummaryLastContact patientSummaryLastContact = (PatientSummaryLastContact) o;
        return ObjectUtils.equals(this.clinician, patientSummaryLastContact.clinician)
                && ObjectUtils.equals(this.date, patientSummaryLastContact.date);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, which equal objects need in order to share a hash.
        return ObjectUtils.hashCodeMulti(clinician, date);
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class PatientSummaryLastContact {\n");
        
        sb.append("    clinician: ").append(toIndentedString(clinician)).append("\n");
        // date prints through OffsetDateTime.toString, so its offset appears in the text.
        sb.append("    date: ").append(toIndentedString(date)).append("\n");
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
        // Each newline in a field's text gets four more spaces, so a multi-line clinician entry
        // sits one level deeper; null fields print as "null".
        return o.toString().replace("\n", "\n    ");
    }

}
