/*
 * Holds last week's controller adherence as two Integer percentages and an interpretation enum,
 * mapped to JSON by Gson through SerializedName. Each field has a getter, a setter and a fluent
 * method that returns this; equals, hashCode and toString cover all three fields. No range is
 * checked, so any Integer, including null, a negative value or one above 100, is stored as given.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Last week controller adherence data.
 */
public class PatientSummaryLastWeekControllerAdherence implements Serializable {
    /**
     * Boxed Integer that starts null; unboxing an unset percent into an int throws
     * NullPointerException.
     */
    @SerializedName("percent")
    private Integer percent = null;

    
    /**
     * Interpretation of adherence value.
     */
    public enum InterpretationEnum {
        /**
         * The only constant: JSON "quietSensor" maps to QUIETSENSOR, and any other interpretation
         * string has no constant here.
         */
        @SerializedName("quietSensor")
        QUIETSENSOR("quietSensor");

        private String value;

        InterpretationEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Returns "quietSensor", the JSON spelling, so toString output matches the wire text.
            return String.valueOf(value);
        }
    }

    @SerializedName("interpretation")
    private InterpretationEnum interpretation = null;

    /**
     * Kept apart from percent; the two are set independently and nothing here relates one to the
     * other.
     */
    @SerializedName("puffsPercent")
    private Integer puffsPercent = null;

    /**
     * Percent adherence.
     * @return percent
     **/

    public Integer getPercent() {
        return percent;
    }

    public void setPercent(Integer percent) {
        this.percent = percent;
    }

    public PatientSummaryLastWeekControllerAdherence percent(Integer percent) {
        this.percent = percent;
        return this;
    }

    /**
     * Interpretation of adherence value.
     * @return interpretation
     **/

    public InterpretationEnum getInterpretation() {
        return interpretation;
    }

    public void setInterpretation(InterpretationEnum interpretation) {
        this.interpretation = interpretation;
    }

    public PatientSummaryLastWeekControllerAdherence interpretation(InterpretationEnum interpretation) {
        this.interpretation = interpretation;
        return this;
    }

    /**
     * Puffs Percent adherence.
     * @return puffsPercent
     **/

    public Integer getPuffsPercent() {
        return puffsPercent;
    }

    public void setPuffsPercent(Integer puffsPercent) {
        this.puffsPercent = puffsPercent;
    }

    public PatientSummaryLastWeekControllerAdherence puffsPercent(Integer puffsPercent) {
        this.puffsPercent = puffsPercent;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match is required before any field is compared.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PatientSummaryLastWeekControllerAdherence patientSummaryLastWeekControllerAdherence = (PatientSummaryLastWeekControllerAdherence) o;
        return ObjectUtils.equals(this.percent, patientSummaryLastWeekControllerAdherence.percent)
                && ObjectUtils.equals(this.interpretation, patientSummaryLastWeekControllerAdherence.interpretation)
                && ObjectUtils.equals(this.puffsPercent, patientSummaryLastWeekControllerAdherence.puffsPercent);
    }

    @Override
    public int hashCode() {
        // Same three fields as equals in the same order, so the two must change together.
        return ObjectUtils.hashCodeMulti(percent, interpretation, puffsPercent);
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class PatientSummaryLastWeekControllerAdherence {\n");
        
        // With percent 80, interpretation QUIETSENSOR and puffsPercent null, the lines read
        // "percent: 80", "interpretation: quietSensor" and "puffsPercent: null".
        sb.append("    percent: ").append(toIndentedString(percent)).append("\n");
        sb.append("    interpretation: ").append(toIndentedString(interpretation)).append("\n");
        sb.append("    puffsPercent: ").append(toIndentedString(puffsPercent)).append("\n");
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
        // Null prints as "null"; single-line values such as these Integers pass through unchanged
        // because they hold no newline.
        return o.toString().replace("\n", "\n    ");
    }

}
