/*
 * Maps the three humidity risk levels to lowercase JSON strings, and the attached Gson adapter
 * writes and reads each constant by that string instead of by its Java name.
 */
package com.welnemex.api.v4.model;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * How the humidity rates as a risk.
 */
@JsonAdapter(HumidityInterpretation.Adapter.class)
public enum HumidityInterpretation {
  LOW("low"),

  MEDIUM("medium"),

  HIGH("high");

  private String value;

  HumidityInterpretation(String value) {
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
   * Case-sensitive linear search over the constants; unknown text such as "Low", or null, returns
   * null instead of throwing.
   */
  public static HumidityInterpretation fromValue(String text) {
    for (HumidityInterpretation b : HumidityInterpretation.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<HumidityInterpretation> {
    @Override
    public void write(final JsonWriter jsonWriter, final HumidityInterpretation enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public HumidityInterpretation read(final JsonReader jsonReader) throws IOException {
      // An unrecognised string therefore yields a null field rather than a parse error.
      String value = jsonReader.nextString();
      return HumidityInterpretation.fromValue(String.valueOf(value));
    }
  }
}
