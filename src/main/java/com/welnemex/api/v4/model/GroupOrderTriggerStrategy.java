/*
 * Maps the orderTriggerStrategy JSON string to one of two constants, each holding its wire string.
 * Gson uses the nested Adapter through @JsonAdapter: writing emits getValue, and reading resolves
 * the string through fromValue.
 */
package com.welnemex.api.v4.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;

/**
 * Gets or Sets orderTriggerStrategy
 */
@JsonAdapter(GroupOrderTriggerStrategy.Adapter.class)
public enum GroupOrderTriggerStrategy {
  
  NONE("none"),
  
  FIRSTAPPHEARTBEAT("firstAppHeartbeat");

  private String value;

  GroupOrderTriggerStrategy(String value) {
    this.value = value;
  }

  /**
   * Linear, case-sensitive scan: "none" returns NONE, while "None", an unknown string or null
   * returns null.
   */
  public static GroupOrderTriggerStrategy fromValue(String text) {
    for (GroupOrderTriggerStrategy b : GroupOrderTriggerStrategy.values()) {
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
    return String.valueOf(value);
  }

  public static class Adapter extends TypeAdapter<GroupOrderTriggerStrategy> {
    @Override
    public void write(final JsonWriter jsonWriter, final GroupOrderTriggerStrategy enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public GroupOrderTriggerStrategy read(final JsonReader jsonReader) throws IOException {
      // An unrecognised input string becomes a null field instead of raising an error.
      String value = String.valueOf(jsonReader.nextString());
      return GroupOrderTriggerStrategy.fromValue(String.valueOf(value));
    }
  }
}
