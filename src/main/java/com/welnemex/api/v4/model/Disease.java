/*
 * Models the disease as a Gson-bound enum whose JSON form is a lower-case wire string; the
 * annotated adapter writes that string and reads it back through fromValue.
 */
package com.welnemex.api.v4.model;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * The disease a user or medication is for.
 */
@JsonAdapter(Disease.Adapter.class)
public enum Disease {
  ASTHMA("asthma"),

  COPD("copd");

  private String value;

  Disease(String value) {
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
   * Matches the exact wire string, so "copd" gives COPD, but "COPD" or any unknown value gives
   * null.
   */
  public static Disease fromValue(String text) {
    for (Disease b : Disease.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<Disease> {
    @Override
    public void write(final JsonWriter jsonWriter, final Disease enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public Disease read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      // A disease string the enum lacks yields null rather than an exception.
      return Disease.fromValue(String.valueOf(value));
    }
  }
}
