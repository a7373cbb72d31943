/*
 * Maps three risk levels to lowercase JSON text, with the nested Adapter, attached through
 * @JsonAdapter, writing getValue() and reading through fromValue.
 */
package com.welnemex.api.v4.model;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * How the temperature rates as a risk.
 */
@JsonAdapter(TemperatureInterpretation.Adapter.class)
public enum TemperatureInterpretation {
  /**
   * Declaration order gives ordinals 0, 1 and 2 to LOW, MEDIUM and HIGH, and enum compareTo
   * follows that order.
   */
  LOW("low"),

  MEDIUM("medium"),

  HIGH("high");

  private String value;

  TemperatureInterpretation(String value) {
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
   * Exact match over "low", "medium" and "high"; "HIGH" or "moderate" returns null.
   */
  public static TemperatureInterpretation fromValue(String text) {
    for (TemperatureInterpretation b : TemperatureInterpretation.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<TemperatureInterpretation> {
    @Override
    public void write(final JsonWriter jsonWriter, final TemperatureInterpretation enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public TemperatureInterpretation read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      // Unknown text yields a null field, not an exception.
      return TemperatureInterpretation.fromValue(String.valueOf(value));
    }
  }
}
