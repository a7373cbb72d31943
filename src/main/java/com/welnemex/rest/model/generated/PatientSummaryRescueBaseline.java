/*
 * Carries three Float figures and a direction code, all mapped to JSON keys by Gson through
 * @SerializedName. delta, lastMonth and recent are stored as given. No method derives delta from
 * the other two or sets deltaInterpretation from delta's sign, so any relation among them is up to
 * the caller. All four fields start null, the fluent methods return this for chaining, and equals,
 * hashCode and toString cover the same four fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PatientSummaryRescueBaseline implements Serializable {

    /**
     * This is a boxed Float, so an absent value stays null rather than becoming 0. getDelta
     * returns that null, and unboxing it into a float throws NullPointerException.
     */
    @SerializedName("delta")
    private Float delta = null;

    @SerializedName("deltaInterpretation")
    private DeltaInterpretationEnum deltaInterpretation = null;

    @SerializedName("lastMonth")
    private Float lastMonth = null;

    @SerializedName("recent")
    private Float recent = null;

    /**
     * Only the two annotated strings map to constants. Nothing in this class links a constant to
     * the sign or size of delta.
     */
    public enum DeltaInterpretationEnum {
        @SerializedName("U")
        U("U"),
        @SerializedName("D")
        D("D");

        private String value;

        DeltaInterpretationEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * Float text and this class's enum strings never contain line breaks, so here the replacement
     * has no effect and only a null field is changed, to "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public PatientSummaryRescueBaseline delta(Float delta) {
        this.delta = delta;
        return this;
    }

    public PatientSummaryRescueBaseline deltaInterpretation(DeltaInterpretationEnum deltaInterpretation) {
        this.deltaInterpretation = deltaInterpretation;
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
        PatientSummaryRescueBaseline patientSummaryRescueBaseline = (PatientSummaryRescueBaseline) o;
        return ObjectUtils.equals(this.delta, patientSummaryRescueBaseline.delta) &&
                ObjectUtils.equals(this.deltaInterpretation, patientSummaryRescueBaseline.deltaInterpretation) &&
                ObjectUtils.equals(this.lastMonth, patientSummaryRescueBaseline.lastMonth) &&
                ObjectUtils.equals(this.recent, patientSummaryRescueBaseline.recent);
    }

    public Float getDelta() {
        return delta;
    }

    public DeltaInterpretationEnum getDeltaInterpretation() {
        return deltaInterpretation;
    }

    public Float getLastMonth() {
        return lastMonth;
    }

    public Float getRecent() {
        return recent;
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(delta, deltaInterpretation, lastMonth, recent);
    }

    public PatientSummaryRescueBaseline lastMonth(Float lastMonth) {
        this.lastMonth = lastMonth;
        return this;
    }

    public PatientSummaryRescueBaseline recent(Float recent) {
        this.recent = recent;
        return this;
    }

    public void setDelta(Float delta) {
        this.delta = delta;
    }

    public void setDeltaInterpretation(DeltaInterpretationEnum deltaInterpretation) {
        this.deltaInterpretation = deltaInterpretation;
    }

    public void setLastMonth(Float lastMonth) {
        this.lastMonth = lastMonth;
    }

    public void setRecent(Float recent) {
        this.recent = recent;
    }

    @Override
    public String toString() {
        // Floats print with Float.toString, so 0.1f shows as 0.1, while an unset field shows as
        // null.
        return "class PatientSummaryRescueBaseline {\n" +
                "    delta: " + toIndentedString(delta) + "\n" +
                "    deltaInterpretation: " + toIndentedString(deltaInterpretation) + "\n" +
                "    lastMonth: " + toIndentedString(lastMonth) + "\n" +
                "    recent: " + toIndentedString(recent) + "\n" +
                "}";
    }
}
