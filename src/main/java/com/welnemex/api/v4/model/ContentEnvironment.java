/*
 * Enumerates the three content environments and converts each to and from its lowercase JSON
 * string. The conversion runs through the nested Gson TypeAdapter, which the class-level
 * @JsonAdapter annotation registers. fromValue serves both the adapter and direct callers.
 */
package com.welnemex.api.v4.model;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Content environment an entry is published in.
 */
@JsonAdapter(ContentEnvironment.Adapter.class)
public enum ContentEnvironment {
  DEVELOP("develop"),

  TEST("test"),

  MASTER("master");

  private String value;

  ContentEnvironment(String value) {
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
   * Matching is exact and case-sensitive: "master" yields MASTER, while "Master" or an unknown
   * name yields null instead of throwing.
   */
  public static ContentEnvironment fromValue(String text) {
    for (ContentEnvironment b : ContentEnvironment.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<ContentEnvironment> {
    @Override
    public void write(final JsonWriter jsonWriter, final ContentEnvironment enumeration) throws IOException {
      // Emits the lowercase value, so DEVELOP is written as "develop".
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public ContentEnvironment read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return ContentEnvironment.fromValue(String.valueOf(value));
    }
  }
}
