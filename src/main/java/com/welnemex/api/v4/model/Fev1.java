/*
 * Holds a Double value plus a unit code that is either "L" or "cL", both mapped to JSON with Gson.
 * The unit enum's nested TypeAdapter writes and reads the exact code string, and fromValue turns
 * any other string into a null unit. Values are kept as given, with no scaling between the two
 * units.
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

public class Fev1 implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Gets or Sets unit
   */
  @JsonAdapter(UnitEnum.Adapter.class)
  public enum UnitEnum {

    L("L"),

    /**
     * This code differs from "L" only by a prefix, and lookup is case-sensitive, so "cl" or "l"
     * match neither constant.
     */
    CL("cL");

    private String value;

    UnitEnum(String value) {
      this.value = value;
    }

    public static UnitEnum fromValue(String value) {
      for (UnitEnum b : UnitEnum.values()) {
        if (String.valueOf(b.value).equals(value)) {
          return b;
        }
      }
      return null;
    }

    /**
     * Get the value of the enumeration as a String.
     * @return The value of the enumeration as a String.
    */
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<UnitEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final UnitEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public UnitEnum read(final JsonReader jsonReader) throws IOException {
        return UnitEnum.fromValue(String.valueOf(jsonReader.nextString()));
      }
    }
  }

  @SerializedName("unit")
  private UnitEnum unit = null;

  @SerializedName("value")
  private Double value = null;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Fev1 fev1 = (Fev1) o;
    // No unit conversion is done, so 1.0 with L and 100.0 with CL are unequal. Only an identical
    // unit and value pair matches.
    return (Objects.equals(this.unit, fev1.unit))
        && (Objects.equals(this.value, fev1.value));
  }

  /**
   * Get unit
   * @return unit
  */
  public UnitEnum getUnit() {
    return unit;
  }

  /**
   * Get value
   * @return value
  */
  public Double getValue() {
    return value;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal readings hash alike.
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
    String sb = "class Fev1 {\n"
        +
        "    unit: " + toIndentedString(unit) + "\n"
        +
        "    value: " + toIndentedString(value) + "\n"
        + "}";
    return sb;
  }

  public Fev1 unit(UnitEnum unit) {
    this.unit = unit;
    return this;
  }

  public Fev1 value(Double value) {
    this.value = value;
    return this;
  }
}
