/*
 * Models a carbon monoxide reading as a numeric value paired with a unit taken from a one-constant
 * enum. Gson reads and writes the unit through the nested Adapter, which converts between the enum
 * and its bracketed wire text rather than the constant name. fromValue scans the constants for an
 * exact text match, so any other unit string deserialises to null instead of failing. The outer
 * class compares, hashes and prints unit and value together.
 */
package com.welnemex.api.v4.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class CarbonMonoxide implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Gets or Sets unit
     */
    @JsonAdapter(UnitEnum.Adapter.class)
    public enum UnitEnum {
        /**
         * The argument is the text sent in JSON; both fromValue and the Adapter work on this text,
         * not on the constant name.
         */
        _PPB_("[ppb]");

        private String value;

        UnitEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Linear scan using case-sensitive String.equals; an unknown or null text falls through
         * the loop and returns null rather than throwing.
         */
        public static UnitEnum fromValue(String text) {
            for (UnitEnum b : UnitEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<UnitEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final UnitEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public UnitEnum read(final JsonReader jsonReader) throws IOException {
                // Reads the next token as a string and looks it up through fromValue, so a unit
                // text not in the enum leaves the field null.
                return UnitEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }
    }

    @SerializedName("unit")
    private UnitEnum unit = null;

    /**
     * Boxed Double so an absent reading stays null; equality goes through Double.equals, which
     * treats NaN as equal to NaN and 0.0 as different from -0.0.
     */
    @SerializedName("value")
    private Double value = null;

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
        CarbonMonoxide carbonMonoxide = (CarbonMonoxide) o;
        // Both unit and value must match; an enum unit compares by identity, and the value
        // compares by Double.equals.
        return Objects.equals(this.unit, carbonMonoxide.unit) &&
                Objects.equals(this.value, carbonMonoxide.value);
    }

    public UnitEnum getUnit() {
        return unit;
    }

    public Double getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return Objects.hash(unit, value);
    }

    public void setUnit(UnitEnum unit) {
        this.unit = unit;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Prints the unit through its toString, which gives the bracketed wire text rather than
        // the constant name.
        return "class CarbonMonoxide {\n    unit: " + toIndentedString(unit) + "\n    value: "
                + toIndentedString(value) + "\n}";
    }

    public CarbonMonoxide unit(UnitEnum unit) {
        this.unit = unit;
        return this;
    }

    public CarbonMonoxide value(Double value) {
        this.value = value;
        return this;
    }
}
