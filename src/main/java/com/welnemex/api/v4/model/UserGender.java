/*
 * Enumerates the two genders together with the lowercase strings used for them in JSON. Gson
 * applies the nested Adapter through the JsonAdapter annotation, writing getValue() and reading
 * through fromValue.
 */
package com.welnemex.api.v4.model;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Gender of a user.
 */
@JsonAdapter(UserGender.Adapter.class)
public enum UserGender {
  FEMALE("female"),

  MALE("male");

  private String value;

  UserGender(String value) {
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
   * Matches each constant's value exactly and case-sensitively: female maps to FEMALE, while
   * Female or any other string returns null.
   */
  public static UserGender fromValue(String text) {
    for (UserGender b : UserGender.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<UserGender> {
    @Override
    public void write(final JsonWriter jsonWriter, final UserGender enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public UserGender read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return UserGender.fromValue(String.valueOf(value));
    }
  }
}
