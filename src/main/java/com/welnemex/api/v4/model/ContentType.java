/*
 * Lists the kinds of content entry; ARTICLE, with wire value "article", is its only constant. It
 * converts between constant and JSON string through the nested Gson adapter that @JsonAdapter
 * registers.
 */
package com.welnemex.api.v4.model;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Kind of content entry; the "contentType" field picks the Entry subclass.
 */
@JsonAdapter(ContentType.Adapter.class)
public enum ContentType {
  ARTICLE("article");

  private String value;

  ContentType(String value) {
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
   * Any text other than exactly "article", including null, returns null. A reader that meets
   * another kind therefore gets a null field rather than an error.
   */
  public static ContentType fromValue(String text) {
    for (ContentType b : ContentType.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<ContentType> {
    @Override
    public void write(final JsonWriter jsonWriter, final ContentType enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public ContentType read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return ContentType.fromValue(String.valueOf(value));
    }
  }
}
