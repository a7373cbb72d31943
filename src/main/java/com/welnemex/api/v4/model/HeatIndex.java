/*
 * Holds a heat index reading as a Double value plus a unit drawn from UnitEnum, both Gson-mapped
 * and null until set. UnitEnum carries its own Gson adapter, so the unit travels on the wire as
 * the enum's string value rather than its constant name. equals, hashCode and toString combine
 * both fields.
 */
package com.welnemex.api.v4.model;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Heat index temperature with its unit.
 */
public class HeatIndex implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Gets or Sets unit
   */
  @JsonAdapter(UnitEnum.Adapter.class)
  public enum UnitEnum {
    CEL("Cel"),

    /**
     * Each constant keeps its wire string, and toString returns that string, so the unit prints in
     * its wire form in HeatIndex.toString.
     */
    _DEGF_("[degF]");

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
     * Scans the constants in declaration order and returns the first whose wire string equals text
     * exactly, case-sensitively; unknown text or null gives null rather than an exception.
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
        // Writes the wire string; for example, _DEGF_ is written as "[degF]" and CEL as "Cel".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public UnitEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and maps it back through fromValue, so an unrecognised unit
        // such as "F" deserializes to a null unit.
        String value = jsonReader.nextString();
        return UnitEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("unit")
  private UnitEnum unit = null;

  @SerializedName("value")
  private Double value = null;

  public HeatIndex unit(UnitEnum unit) {
    this.unit = unit;
    return this;
  }

  public UnitEnum getUnit() {
    return unit;
  }

  public void setUnit(UnitEnum unit) {
    this.unit = unit;
  }

  public HeatIndex value(Double value) {
    this.value = value;
    return this;
  }

  public Double getValue() {
    return value;
  }

  public void setValue(Double value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HeatIndex heatIndex = (HeatIndex) o;
    return Objects.equals(this.unit, heatIndex.unit) &&
        Objects.equals(this.value, heatIndex.value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(unit, value);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HeatIndex {\n");
    sb.append("    unit: ").append(toIndentedString(unit)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
