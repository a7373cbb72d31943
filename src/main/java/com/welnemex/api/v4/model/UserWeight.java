/*
 * Holds a weight as a numeric value plus a unit chosen from a two-member enum, with equality,
 * hashing and debug text over both. The enum carries its JSON spelling in a string and has its own
 * Gson adapter that writes that string and reads it back by lookup. No conversion between units
 * takes place.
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

public class UserWeight implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null until set; nothing requires the unit and value to be set together.
     */
    @SerializedName("unit")
    private UnitEnum unit = null;

    @SerializedName("value")
    private Double value = null;

    private String toIndentedString(Object object) {
        if (object == null) {
            return "null";
        }
        return object.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        UserWeight userWeight = (UserWeight) object;
        // Compares unit and value literally: 1.0 kg and 2.2046 [lb_av] are unequal. Double.equals
        // treats NaN as equal to NaN and 0.0 as unequal to -0.0.
        return Objects.equals(this.unit, userWeight.unit) &&
                Objects.equals(this.value, userWeight.value);
    }

    public UnitEnum getUnit() {
        return unit;
    }

    public Double getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.unit, this.value);
    }

    public void setUnit(UnitEnum unit) {
        this.unit = unit;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("class UserWeight {\n");
        builder.append("    unit: ").append(toIndentedString(this.unit)).append("\n");
        builder.append("    value: ").append(toIndentedString(this.value)).append("\n");
        builder.append("}");
        return builder.toString();
    }

    public UserWeight unit(UnitEnum unit) {
        this.unit = unit;
        return this;
    }

    public UserWeight value(Double value) {
        this.value = value;
        return this;
    }

    /**
     * The adapter named here replaces Gson's default enum handling, so JSON holds the strings "kg"
     * and "[lb_av]", not the constant names.
     */
    @JsonAdapter(UnitEnum.Adapter.class)
    public enum UnitEnum {
        KG("kg"),

        _LB_AV_("[lb_av]");

        private String value;

        UnitEnum(String value) {
            this.value = value;
        }

        /**
         * Looks up a constant by its JSON string with a case-sensitive linear scan. "kg" gives KG,
         * "[lb_av]" gives _LB_AV_, and "KG", "lb" or null give null, not an exception.
         */
        public static UnitEnum fromValue(String text) {
            UnitEnum[] instances = UnitEnum.values();
            int num = instances.length;
            for (int index = 0; index < num; index++) {
                if (String.valueOf(instances[index].value).equals(text)) {
                    return instances[index];
                }
            }
            return null;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * write emits getValue(); read takes the next JSON string and resolves it with fromValue,
         * so an unknown unit string comes back as null.
         */
        public static class Adapter extends TypeAdapter<UnitEnum> {
            @Override
            public void write(JsonWriter jsonWriter, UnitEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public UnitEnum read(JsonReader jsonReader) throws IOException {
                return UnitEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }

    }

}
