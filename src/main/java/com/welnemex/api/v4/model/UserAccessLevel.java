/*
 * Maps each access level to the lowercase string it has in JSON, in both directions. Gson uses the
 * nested Adapter for this enum because of the JsonAdapter annotation: write emits getValue(), and
 * read passes the incoming string to fromValue.
 */
package com.welnemex.api.v4.model;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * What a follower may do with a followed user's data.
 */
@JsonAdapter(UserAccessLevel.Adapter.class)
public enum UserAccessLevel {
  MODIFY("modify"),

  VIEW("view");

  private String value;

  UserAccessLevel(String value) {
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
   * Scans values() in order and compares each wire value exactly. Unknown or null text matches
   * nothing and yields null rather than an exception.
   */
  public static UserAccessLevel fromValue(String text) {
    for (UserAccessLevel b : UserAccessLevel.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<UserAccessLevel> {
    @Override
    public void write(final JsonWriter jsonWriter, final UserAccessLevel enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public UserAccessLevel read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return UserAccessLevel.fromValue(String.valueOf(value));
    }
  }
}
