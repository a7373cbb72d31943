/*
 * Holds a visibility reading as a Double value plus a unit taken from the nested UnitEnum. Gson
 * reads and writes the unit through UnitEnum.Adapter, which maps between the enum constants and
 * their wire strings km and [mi_i] rather than the constant names. Both fields start null and are
 * set through setters or through the chained unit and value methods. equals and hashCode use both
 * fields.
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

/**
 * Visibility
 */
public class Visibility implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The unit of measurement for visibility.
   */
  @JsonAdapter(UnitEnum.Adapter.class)
  public enum UnitEnum {
    KM("km"),
    
    _MI_I_("[mi_i]");

    private String value;

    UnitEnum(String value) {
      this.value = value;
    }

    /**
     * Checks each constant in turn, comparing wire strings exactly and case-sensitively; text with
     * no match, such as KM or null, returns null instead of throwing.
     */
    public static UnitEnum fromValue(String text) {
      for (UnitEnum b : UnitEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string rather than the constant name, so a Visibility's toString shows
      // km, not KM.
      return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<UnitEnum> {
      @Override
      public UnitEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and passes it to fromValue, so an unknown unit string
        // becomes a null unit rather than an error.
        String value =  String.valueOf(jsonReader.nextString());
        return UnitEnum.fromValue(value);
      }

      @Override
      public void write(final JsonWriter jsonWriter, final UnitEnum enumeration) throws IOException {
        // Writes the wire string, so _MI_I_ goes out as [mi_i].
        jsonWriter.value(enumeration.getValue());
      }
    }
  }

  @SerializedName("unit")
  private UnitEnum unit = null;

  @SerializedName("value")
  private Double value = null;

  /**
   * Return true if this Visibility object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Visibility visibility = (Visibility) o;
    // Compares the unit and the value with Objects.equals; Double.equals counts 0.0 and -0.0 as
    // different, and it counts NaN as equal to NaN.
    return Objects.equals(this.unit, visibility.unit) &&
        Objects.equals(this.value, visibility.value);
  }

  /**
   * The unit of measurement for visibility.
   * @return unit
  **/
  public UnitEnum getUnit() {
    return unit;
  }

   /**
   * Indicates the visibility value.
   * @return value
  **/
  public Double getValue() {
    return value;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal readings always get equal hash
    // codes.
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
    String sb = "class Visibility {\n" +
        "    unit: " + toIndentedString(unit) + "\n" +
        "    value: " + toIndentedString(value) + "\n" +
        "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Fluent setter: assigns the unit and returns this, so it can chain with value.
   */
  public Visibility unit(UnitEnum unit) {
    this.unit = unit;
    return this;
  }

  public Visibility value(Double value) {
    this.value = value;
    return this;
  }

}
