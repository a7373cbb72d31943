/*
 * Pairs a score type with a result code. Both are Gson-mapped enums whose JSON strings are fixed
 * by @SerializedName on each constant. Both fields start null and are set independently, so any
 * type may carry any code. equals and hashCode compare both fields. toString prints each enum
 * through its toString override, which gives the JSON string rather than the constant name.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PatientSummaryScore implements Serializable {

    @SerializedName("code")
    private CodeEnum code = null;

    @SerializedName("type")
    private TypeEnum type = null;

    /**
     * Has five codes. A fresh instance holds none until code or setCode is called, so getCode may
     * return null.
     */
    public enum CodeEnum {
        @SerializedName("learning")
        LEARNING("learning"),
        @SerializedName("good")
        GOOD("good"),
        @SerializedName("fair")
        FAIR("fair"),
        @SerializedName("poor")
        POOR("poor"),
        @SerializedName("unknown")
        UNKNOWN("unknown");

        private String value;

        CodeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    public enum TypeEnum {
        @SerializedName("naeep")
        NAEEP("naeep"),
        /**
         * The JSON string keeps its capital R while the constant name is all upper case. name()
         * therefore does not give the wire form, and Enum.valueOf("exacerbationRisk") throws
         * IllegalArgumentException; use toString or Gson to move between the two.
         */
        @SerializedName("exacerbationRisk")
        EXACERBATIONRISK("exacerbationRisk");

        private String value;

        TypeEnum(String value) {
            this.value = value;
        }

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

    public PatientSummaryScore code(CodeEnum code) {
        this.code = code;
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
        PatientSummaryScore patientSummaryScore = (PatientSummaryScore) o;
        return ObjectUtils.equals(this.code, patientSummaryScore.code) &&
                ObjectUtils.equals(this.type, patientSummaryScore.type);
    }

    public CodeEnum getCode() {
        return code;
    }

    public TypeEnum getType() {
        return type;
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(code, type);
    }

    public void setCode(CodeEnum code) {
        this.code = code;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "class PatientSummaryScore {\n" +
                "    code: " + toIndentedString(code) + "\n" +
                "    type: " + toIndentedString(type) + "\n" +
                "}";
    }

    /**
     * Is the fluent counterpart of setType and chains the same way as code, for example new
     * PatientSummaryScore().type(t).code(c).
     */
    public PatientSummaryScore type(TypeEnum type) {
        this.type = type;
        return this;
    }
}
