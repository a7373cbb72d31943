/*
 * Holds one dated count with an optional interpretation code that has two possible values. Gson
 * maps it to JSON through @SerializedName on both the fields and the enum constants. The date is a
 * ThreeTen backport LocalDate, so it carries no time of day or offset. All three fields start null
 * and are set independently through the fluent or void setters, and equals, hashCode and toString
 * cover all three.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import org.threeten.bp.LocalDate;

import com.google.gson.annotations.SerializedName;

public class PatientSummaryLastWeekRescueHistogram implements Serializable {

    @SerializedName("date")
    private LocalDate date = null;

    @SerializedName("count")
    private Integer count = null;

    @SerializedName("interpretation")
    private InterpretationEnum interpretation = null;

    public enum InterpretationEnum {
        @SerializedName("H")
        H("H"),
        @SerializedName("HH")
        HH("HH");

        private String value;

        InterpretationEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the same string used in JSON, so the enclosing class's toString shows the wire
         * form, such as "HH", rather than relying on the constant's name.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public PatientSummaryLastWeekRescueHistogram count(Integer count) {
        this.count = count;
        return this;
    }

    public PatientSummaryLastWeekRescueHistogram date(LocalDate date) {
        this.date = date;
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
        PatientSummaryLastWeekRescueHistogram patientSummaryLastWeekRescueHistogram = (PatientSummaryLastWeekRescueHistogram) o;
        return ObjectUtils.equals(this.date, patientSummaryLastWeekRescueHistogram.date) &&
                ObjectUtils.equals(this.count, patientSummaryLastWeekRescueHistogram.count) &&
                ObjectUtils.equals(this.interpretation, patientSummaryLastWeekRescueHistogram.interpretation);
    }

    public Integer getCount() {
        return count;
    }

    public LocalDate getDate() {
        return date;
    }

    public InterpretationEnum getInterpretation() {
        return interpretation;
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(date, count, interpretation);
    }

    public PatientSummaryLastWeekRescueHistogram interpretation(InterpretationEnum interpretation) {
        this.interpretation = interpretation;
        return this;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }

    public void setInterpretation(InterpretationEnum interpretation) {
        this.interpretation = interpretation;
    }

    @Override
    public String toString() {
        // The interpretation line uses the enum's toString override, and the date line uses
        // LocalDate's ISO-8601 text. Neither contains line breaks, so toIndentedString only
        // changes unset fields, which become "null".
        return "class PatientSummaryLastWeekRescueHistogram {\n" +
                "    date: " + toIndentedString(date) + "\n" +
                "    count: " + toIndentedString(count) + "\n" +
                "    interpretation: " + toIndentedString(interpretation) + "\n" +
                "}";
    }
}
