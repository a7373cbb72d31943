/*
 * Maps the three event kinds to lowercase strings. The nested Gson TypeAdapter writes and reads
 * each constant by that string, not by its Java name.
 */
package com.welnemex.api.v4.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(EventType.Adapter.class)
public enum EventType {

  RESCUE("rescue"),

  CONTROLLER("controller"),

  SYMPTOM("symptom");

  private String value;

  EventType(String value) {
    this.value = value;
  }

  /**
   * Scans the constants and matches exactly, including letter case. A string that matches none,
   * such as "Symptom" or null, yields null rather than an exception.
   */
  public static EventType fromValue(String value) {
    for (EventType b : EventType.values()) {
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

  public static class Adapter extends TypeAdapter<EventType> {
    @Override
    public void write(final JsonWriter jsonWriter, final EventType enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public EventType read(final JsonReader jsonReader) throws IOException {
      return EventType.fromValue(String.valueOf(jsonReader.nextString()));
    }
  }
}
