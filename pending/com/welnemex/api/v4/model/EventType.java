package com.welnemex.api.v4.model;

import c9.a_2;

import java.io.IOException;

import u8.r_2;

import v8.b_2;

@b_2(EventType.Adapter.class)
public enum EventType {

  RESCUE("rescue"),

  CONTROLLER("controller"),

  SYMPTOM("symptom");

  private String value;

  EventType(String value) {
    this.value = value;
  }

  /**
   * Matches the wire string exactly, including case. "Rescue" or any unlisted text yields null
   * rather than an exception.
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

  public static class Adapter extends r_2<EventType> {
    @Override
    public void write(final c9.b_2 jsonWriter, final EventType enumeration) throws IOException {
      // The enumeration must not be null, because getValue is called on it directly.
      jsonWriter.M0(enumeration.getValue());
    }

    @Override
    public EventType read(final a_2 jsonReader) throws IOException {
      return EventType.fromValue(String.valueOf(jsonReader.B0()));
    }
  }
}
