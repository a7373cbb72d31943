package com.welnemex.api.v4.model;

import c9.a_2;

import java.io.IOException;

import u8.r_2;

import v8.b_2;

/**
 * Gets or Sets orderTriggerStrategy
 */
@b_2(GroupOrderTriggerStrategy.Adapter.class)
public enum GroupOrderTriggerStrategy {
  
  /**
   * Each constant's string is what the adapter writes and what fromValue matches,
   * case-sensitively.
   */
  NONE("none"),
  
  FIRSTAPPHEARTBEAT("firstAppHeartbeat");

  private String value;

  GroupOrderTriggerStrategy(String value) {
    this.value = value;
  }

  /**
   * Returns null for unknown or null text rather than throwing.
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

  public static class Adapter extends r_2<GroupOrderTriggerStrategy> {
    @Override
    public void write(final c9.b_2 jsonWriter, final GroupOrderTriggerStrategy enumeration) throws IOException {
      jsonWriter.M0(enumeration.getValue());
    }

    @Override
    public GroupOrderTriggerStrategy read(final a_2 jsonReader) throws IOException {
      // If the value read is null, it becomes the text "null", which matches no constant, so the
      // result is null.
      String value = String.valueOf(jsonReader.B0());
      return GroupOrderTriggerStrategy.fromValue(String.valueOf(value));
    }
  }
}
