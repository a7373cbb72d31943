/*
 * Maps each card action kind to the exact string carried in JSON. The annotation makes Gson use
 * the nested adapter, which writes that string rather than the constant name and reads it back
 * through fromValue.
 */
package com.welnemex.api.v4.model;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Kind of card action; the "actionType" field picks the Action subclass.
 */
@JsonAdapter(ActionType.Adapter.class)
public enum ActionType {
  DISMISS("dismiss"),

  DRILLDOWN("drillDown"),

  EXTERNALURL("externalUrl"),

  INTERNALURL("internalUrl"),

  ANSWERDATE("answerDate");

  private String value;

  ActionType(String value) {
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
   * A case-sensitive linear search over all constants; text that matches no value, or null, yields
   * null instead of an exception, so "drilldown" gives null because the stored value is
   * "drillDown".
   */
  public static ActionType fromValue(String text) {
    for (ActionType b : ActionType.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<ActionType> {
    @Override
    public void write(final JsonWriter jsonWriter, final ActionType enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public ActionType read(final JsonReader jsonReader) throws IOException {
      // An unknown string in the JSON reads as a null field rather than failing the parse.
      String value = jsonReader.nextString();
      return ActionType.fromValue(String.valueOf(value));
    }
  }
}
