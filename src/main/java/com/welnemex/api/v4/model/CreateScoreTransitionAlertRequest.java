package com.welnemex.api.v4.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * CreateScoreTransitionAlertRequest
 */
public class CreateScoreTransitionAlertRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("uid")
  private String uid = null;

  /**
   * oldScore and newScore use two separate enum types with the same five constants, so a value of
   * one cannot be assigned to the other. To convert, pass getValue() to the other type's
   * fromValue.
   */
  @SerializedName("oldScore")
  private OldScoreEnum oldScore = null;

  @SerializedName("newScore")
  private NewScoreEnum newScore = null;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateScoreTransitionAlertRequest createScoreTransitionAlertRequest = (CreateScoreTransitionAlertRequest) o;
    // Enum fields compare exactly through Objects.equals, because each constant exists as a single
    // instance.
    return Objects.equals(this.uid, createScoreTransitionAlertRequest.uid) &&
        Objects.equals(this.oldScore, createScoreTransitionAlertRequest.oldScore) &&
        Objects.equals(this.newScore, createScoreTransitionAlertRequest.newScore);
  }

  /**
   * Get newScore
   *
   * @return newScore
   **/
  public NewScoreEnum getNewScore() {
    return newScore;
  }

  /**
   * Get oldScore
   *
   * @return oldScore
   **/
  public OldScoreEnum getOldScore() {
    return oldScore;
  }

  /**
   * Get uid
   *
   * @return uid
   **/
  public String getUid() {
    return uid;
  }

  @Override
  public int hashCode() {
    return Objects.hash(uid, oldScore, newScore);
  }

  /**
   * Set newScore
   *
   * @param newScore
   * @return CreateScoreTransitionAlertRequest
   */
  public CreateScoreTransitionAlertRequest newScore(NewScoreEnum newScore) {
    this.newScore = newScore;
    return this;
  }

  /**
   * Set oldScore
   *
   * @param oldScore
   * @return CreateScoreTransitionAlertRequest
   */
  public CreateScoreTransitionAlertRequest oldScore(OldScoreEnum oldScore) {
    this.oldScore = oldScore;
    return this;
  }

  /**
   * Set newScore
   *
   * @param newScore
   */
  public void setNewScore(NewScoreEnum newScore) {
    this.newScore = newScore;
  }

  /**
   * Set oldScore
   *
   * @param oldScore
   */
  public void setOldScore(OldScoreEnum oldScore) {
    this.oldScore = oldScore;
  }

  /**
   * Set uid
   *
   * @param uid
   */
  public void setUid(String uid) {
    this.uid = uid;
  }

  @Override
  public String toString() {
    return "class CreateScoreTransitionAlertRequest {\n" +
           "    uid: " + toIndentedString(uid) + "\n" +
           "    oldScore: " + toIndentedString(oldScore) + "\n" +
           "    newScore: " + toIndentedString(newScore) + "\n" +
           "}";
  }

  /**
   * Set uid
   *
   * @param uid
   * @return CreateScoreTransitionAlertRequest
   */
  public CreateScoreTransitionAlertRequest uid(String uid) {
    this.uid = uid;
    return this;
  }

  /**
   * Gets or Sets newScore
   */
  @JsonAdapter(NewScoreEnum.Adapter.class)
  public enum NewScoreEnum {
    /**
     * The string in each constant is its wire value, and toString returns it. These constants
     * therefore print in lowercase; for example GOOD prints as good.
     */
    FAIR("fair"),
    GOOD("good"),
    LEARNING("learning"),
    POOR("poor"),
    UNKNOWN("unknown");

    private String value;

    NewScoreEnum(String value) {
      this.value = value;
    }

    /**
     * Returns the constant with the given value, or {@code null} if none matches.
     *
     * @param value The string representation of the constant.
     * @return NewScoreEnum
     */
    public static NewScoreEnum fromValue(String value) {
      // Linear scan with an exact, case-sensitive match: "good" finds GOOD, while "Good" or null
      // finds nothing and returns null.
      for (NewScoreEnum b : NewScoreEnum.values()) {
        if (String.valueOf(b.value).equals(value)) {
          return b;
        }
      }
      return null;
    }

    /**
     * Get the enum's value.
     *
     * @return String
     *         The enum's value.
     */
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * A {@link TypeAdapter} for handling serialization/deserialization of {@link NewScoreEnum}
     */
    public static class Adapter extends TypeAdapter<NewScoreEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final NewScoreEnum enumeration) throws IOException {
        // Calls getValue on the constant, so a null enumeration passed here throws
        // NullPointerException.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public NewScoreEnum read(final JsonReader jsonReader) throws IOException {
        // Text that matches no constant, such as "excellent", reads as null rather than raising an
        // error, so callers must allow for a null score.
        String value = String.valueOf(jsonReader.nextString());
        return NewScoreEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Gets or Sets oldScore
   */
  @JsonAdapter(OldScoreEnum.Adapter.class)
  public enum OldScoreEnum {
    FAIR("fair"),
    GOOD("good"),
    LEARNING("learning"),
    POOR("poor"),
    UNKNOWN("unknown");

    private String value;

    OldScoreEnum(String value) {
      this.value = value;
    }

    /**
     * Returns the constant with the given value, or {@code null} if none matches.
     *
     * @param value The string representation of the constant.
     * @return OldScoreEnum
     */
    public static OldScoreEnum fromValue(String value) {
      // Same lookup as NewScoreEnum.fromValue. The two constant lists must stay in step so a score
      // read as one type can be converted to the other.
      for (OldScoreEnum b : OldScoreEnum.values()) {
        if (String.valueOf(b.value).equals(value)) {
          return b;
        }
      }
      return null;
    }

    /**
     * Get the enum's value.
     *
     * @return String
     *         The enum's value.
     */
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * A {@link TypeAdapter} for handling serialization/deserialization of {@link OldScoreEnum}
     */
    public static class Adapter extends TypeAdapter<OldScoreEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final OldScoreEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public OldScoreEnum read(final JsonReader jsonReader) throws IOException {
        // As in NewScoreEnum, unmatched text yields null instead of an exception.
        String value = String.valueOf(jsonReader.nextString());
        return OldScoreEnum.fromValue(String.valueOf(value));
      }
    }
  }
}
