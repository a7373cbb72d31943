/*
 * Lists the stages a user can occupy in a clinical trial, each tied to the exact string used in
 * JSON. The nested Adapter, attached by the JsonAdapter annotation, writes getValue() and reads by
 * passing the string to fromValue.
 */
package com.welnemex.api.v4.model;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Where a user stands in a clinical trial.
 */
@JsonAdapter(UserClinicalTrialStatus.Adapter.class)
public enum UserClinicalTrialStatus {
  ACTIVE("active"),

  SCREENED("screened"),

  RANDOMIZED("randomized"),

  /**
   * Wire values are camelCase and fromValue matches case-sensitively, so screenFailure maps here
   * while screenfailure or SCREENFAILURE does not.
   */
  SCREENFAILURE("screenFailure"),

  LOSTTOFOLLOWUP("lostToFollowUp"),

  WITHDRAWN("withdrawn"),

  COMPLETED("completed");

  private String value;

  UserClinicalTrialStatus(String value) {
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
   * Returns null instead of throwing when no constant matches.
   */
  public static UserClinicalTrialStatus fromValue(String text) {
    for (UserClinicalTrialStatus b : UserClinicalTrialStatus.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<UserClinicalTrialStatus> {
    @Override
    public void write(final JsonWriter jsonWriter, final UserClinicalTrialStatus enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public UserClinicalTrialStatus read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return UserClinicalTrialStatus.fromValue(String.valueOf(value));
    }
  }
}
