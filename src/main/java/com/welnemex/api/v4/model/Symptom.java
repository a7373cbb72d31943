/*
 * Maps each symptom constant to its exact camelCase JSON text; the @JsonAdapter annotation makes
 * Gson use the nested Adapter, which writes getValue() and reads through fromValue.
 */
package com.welnemex.api.v4.model;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * A symptom as sent on the wire (camelCase text).
 */
@JsonAdapter(Symptom.Adapter.class)
public enum Symptom {
  ACTIVITYLIMITATIONS("activityLimitations"),

  WOKENATNIGHT("wokenAtNight"),

  CHESTTIGHTNESS("chestTightness"),

  SHORTNESSOFBREATH("shortnessOfBreath"),

  DIFFICULTYBREATHING("difficultyBreathing"),

  COUGH("cough"),

  WHEEZE("wheeze");

  private String value;

  Symptom(String value) {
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
   * Scans all constants and matches text exactly and case-sensitively: "cough" gives COUGH, while
   * "Cough" or any unlisted text gives null rather than an exception.
   */
  public static Symptom fromValue(String text) {
    for (Symptom b : Symptom.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<Symptom> {
    @Override
    public void write(final JsonWriter jsonWriter, final Symptom enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public Symptom read(final JsonReader jsonReader) throws IOException {
      // An unknown wire value therefore reaches the model as a null field.
      String value = jsonReader.nextString();
      return Symptom.fromValue(String.valueOf(value));
    }
  }
}
