/*
 * Pairs a Double reading with one of two unit codes, "Cel" or "[degF]", and maps both to JSON
 * through Gson. The nested enum has its own TypeAdapter, so the unit is written and read as that
 * exact code string rather than the constant name. No conversion happens between units: the number
 * is stored as given and is compared only together with its unit.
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

public class FeelsLikeTemperature implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Gets or Sets unit
   */
  @JsonAdapter(UnitEnum.Adapter.class)
  public enum UnitEnum {

    CEL("Cel"),

    /**
     * The code "[degF]" has brackets that a Java identifier cannot hold, so the constant name
     * differs from it. JSON always carries the string through the adapter.
     */
    _DEGF_("[degF]");

    private String value;

    UnitEnum(String value) {
      this.value = value;
    }

    /**
     * Matches exactly and by case, so "cel" or any unlisted code reads back as a null unit rather
     * than failing.
     */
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
    FeelsLikeTemperature feelsLikeTemperature = (FeelsLikeTemperature) o;
    // Unit and value are compared separately, so 20.0 with CEL never equals 68.0 with _DEGF_.
    // Double equality also treats NaN as equal to NaN and 0.0 as different from -0.0.
    return (Objects.equals(this.unit, feelsLikeTemperature.unit))
        && (Objects.equals(this.value, feelsLikeTemperature.value));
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
    String sb = "class FeelsLikeTemperature {\n"
        +
        "    unit: " + toIndentedString(unit) + "\n"
        +
        "    value: " + toIndentedString(value) + "\n"
        + "}";
    return sb;
  }

  public FeelsLikeTemperature unit(UnitEnum unit) {
    this.unit = unit;
    return this;
  }

  public FeelsLikeTemperature value(Double value) {
    this.value = value;
    return this;
  }
}
