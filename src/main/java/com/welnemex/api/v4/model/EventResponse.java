/*
 * Models an event returned by the server: id, EventType, OffsetDateTime, how the event was
 * recorded, a note and a user id, each bound to a JSON key. The nested SourceEnum maps its
 * constants to lowercase wire strings, and its Gson TypeAdapter, attached with @JsonAdapter,
 * writes and reads through getValue and fromValue. Each field has a fluent setter that returns
 * this plus a bean-style pair, and equals, hashCode and toString cover all six fields.
 */
package com.welnemex.api.v4.model;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import org.threeten.bp.OffsetDateTime;

/**
 * An event as returned by the server; the "type" field picks the subclass (controller, rescue, symptom).
 */
public class EventResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * How the event was recorded.
   */
  @JsonAdapter(SourceEnum.Adapter.class)
  public enum SourceEnum {
    MANUAL("manual"),

    SENSOR("sensor");

    /**
     * The wire string for each constant; toString returns it too, so text output shows manual or
     * sensor instead of the constant name.
     */
    private String value;

    SourceEnum(String value) {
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
     * Linear, case-sensitive scan over all constants: sensor gives SENSOR, while Sensor or any
     * unknown string gives null rather than an exception.
     */
    public static SourceEnum fromValue(String text) {
      for (SourceEnum b : SourceEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<SourceEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final SourceEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public SourceEnum read(final JsonReader jsonReader) throws IOException {
        // nextString reads the token as text; an unrecognized value then maps to null through
        // fromValue, so source ends up null instead of failing the parse.
        String value = jsonReader.nextString();
        return SourceEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("id")
  private String id = null;

  @SerializedName("type")
  private EventType type = null;

  @SerializedName("date")
  private OffsetDateTime date = null;

  @SerializedName("source")
  private SourceEnum source = null;

  @SerializedName("note")
  private String note = null;

  @SerializedName("userId")
  private String userId = null;

  public EventResponse id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public EventResponse type(EventType type) {
    this.type = type;
    return this;
  }

  public EventType getType() {
    return type;
  }

  public void setType(EventType type) {
    this.type = type;
  }

  public EventResponse date(OffsetDateTime date) {
    this.date = date;
    return this;
  }

  public OffsetDateTime getDate() {
    return date;
  }

  public void setDate(OffsetDateTime date) {
    this.date = date;
  }

  public EventResponse source(SourceEnum source) {
    this.source = source;
    return this;
  }

  public SourceEnum getSource() {
    return source;
  }

  public void setSource(SourceEnum source) {
    this.source = source;
  }

  public EventResponse note(String note) {
    this.note = note;
    return this;
  }

  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public EventResponse userId(String userId) {
    this.userId = userId;
    return this;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EventResponse eventResponse = (EventResponse) o;
    // Date equality compares local time and offset, so the same instant sent with two different
    // offsets makes two responses unequal.
    return Objects.equals(this.id, eventResponse.id) &&
        Objects.equals(this.type, eventResponse.type) &&
        Objects.equals(this.date, eventResponse.date) &&
        Objects.equals(this.source, eventResponse.source) &&
        Objects.equals(this.note, eventResponse.note) &&
        Objects.equals(this.userId, eventResponse.userId);
  }

  @Override
  public int hashCode() {
    // Nulls hash as 0. Enum hashes are identity-based, so the value can differ between JVM runs,
    // though equals and hashCode stay consistent within one run.
    return Objects.hash(id, type, date, source, note, userId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EventResponse {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    date: ").append(toIndentedString(date)).append("\n");
    // source prints through SourceEnum.toString, giving manual or sensor rather than MANUAL or
    // SENSOR.
    sb.append("    source: ").append(toIndentedString(source)).append("\n");
    sb.append("    note: ").append(toIndentedString(note)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
