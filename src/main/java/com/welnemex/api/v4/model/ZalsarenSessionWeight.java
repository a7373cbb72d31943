/*
 * Holds a measurement made of a unit and a numeric value, which Gson reads and writes under the
 * keys unit and value. The nested UnitEnum limits the unit to two wire strings and converts them
 * through its own Gson adapter, turning unknown text into null. Both fields start null, and no
 * conversion between units happens here.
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

public class ZalsarenSessionWeight implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("unit")
  private UnitEnum unit = null;

  /**
   * A boxed Double, so a missing value is null rather than 0.0.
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
    ZalsarenSessionWeight zalsarenSessionWeight = (ZalsarenSessionWeight) o;
    // Double.equals counts NaN as equal to NaN and 0.0 as unequal to -0.0, and a weight in one
    // unit never matches the same weight in the other unit.
    return Objects.equals(this.unit, zalsarenSessionWeight.unit) &&
        Objects.equals(this.value, zalsarenSessionWeight.value);
  }

   /**
   * Get unit
   * @return unit
  **/
  public UnitEnum getUnit() {
    return unit;
  }

   /**
   * Get value
   * @return value
  **/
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
    return "class ZalsarenSessionWeight {\n" +
        "    unit: " + toIndentedString(unit) + "\n" +
        "    value: " + toIndentedString(value) + "\n" +
        "}";
  }

  public ZalsarenSessionWeight unit(UnitEnum unit) {
    this.unit = unit;
    return this;
  }

  public ZalsarenSessionWeight value(Double value) {
    this.value = value;
    return this;
  }


  /**
   * Gets or Sets unit
   */
  @JsonAdapter(UnitEnum.Adapter.class)
  public enum UnitEnum {
    /**
     * The second constant's wire string is bracketed, so the text in JSON is not the constant's
     * name.
     */
    KG("kg"),
    _LB_AV_("[lb_av]");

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
     * Returns the constant whose wire string equals text exactly and case-sensitively; "KG" or any
     * unknown text gives null.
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
        // Reads the next token as text and resolves it through fromValue, so an unmatched unit
        // becomes null.
        String value =  String.valueOf(jsonReader.nextString());
        return UnitEnum.fromValue(value);
      }
    }
  }
}
