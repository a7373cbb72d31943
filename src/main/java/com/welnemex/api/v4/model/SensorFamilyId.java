/*
 * Lists nine sensor families, each tied to the string used for it in JSON. fromValue maps a string
 * back to a constant, and the Adapter, attached through JsonAdapter, uses getValue when writing
 * and fromValue when reading.
 */
package com.welnemex.api.v4.model;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Sensor family (which inhaler shape a sensor fits).
 */
@JsonAdapter(SensorFamilyId.Adapter.class)
public enum SensorFamilyId {
  MDI("sensor_family_mdi"),

  DISKUS("sensor_family_diskus"),

  ELLIPTA("sensor_family_ellipta"),

  RESPIMAT("sensor_family_respimat"),

  NEOHALER("sensor_family_neohaler"),

  EASYHALER("sensor_family_easyhaler"),

  SYMBICORT("sensor_family_symbicort"),

  REDIHALER("sensor_family_redihaler"),

  RS01("sensor_family_rs01");

  /**
   * The wire string; toString returns it too, so printing DISKUS gives sensor_family_diskus.
   */
  private String value;

  SensorFamilyId(String value) {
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
   * Linear scan over the nine constants with an exact, case-sensitive match: "sensor_family_rs01"
   * gives RS01, while "RS01" or null gives null.
   */
  public static SensorFamilyId fromValue(String text) {
    for (SensorFamilyId b : SensorFamilyId.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<SensorFamilyId> {
    @Override
    public void write(final JsonWriter jsonWriter, final SensorFamilyId enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public SensorFamilyId read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      // An unrecognised string reads as null rather than throwing.
      return SensorFamilyId.fromValue(String.valueOf(value));
    }
  }
}
