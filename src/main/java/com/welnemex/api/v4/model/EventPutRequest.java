/*
 * Holds the fields shared by event-change requests: an EventType, an OffsetDateTime and a note,
 * each bound to a JSON key through @SerializedName. It has the same shape as the new-event base
 * request but is a separate class, so instances of the two never compare equal. Its Controller,
 * Rescue and Symptom subclasses call its equals, hashCode and toString through super.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;
import org.threeten.bp.OffsetDateTime;

/**
 * Changes to an event; the "type" field picks the subclass (controller, rescue, symptom).
 */
public class EventPutRequest implements Serializable {
  /**
   * Pinned serialVersionUID: Java serialization matches streams against this constant instead of a
   * value derived from the class structure.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("type")
  private EventType type = null;

  @SerializedName("date")
  private OffsetDateTime date = null;

  @SerializedName("note")
  private String note = null;

  public EventPutRequest type(EventType type) {
    this.type = type;
    return this;
  }

  public EventType getType() {
    return type;
  }

  public void setType(EventType type) {
    this.type = type;
  }

  public EventPutRequest date(OffsetDateTime date) {
    this.date = date;
    return this;
  }

  public OffsetDateTime getDate() {
    return date;
  }

  public void setDate(OffsetDateTime date) {
    this.date = date;
  }

  public EventPutRequest note(String note) {
    this.note = note;
    return this;
  }

  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact-class check: a subclass instance with equal type, date and note is still unequal to a
    // plain instance.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EventPutRequest eventPutRequest = (EventPutRequest) o;
    // Dates compare by local time plus offset, so 10:00Z and 12:00+02:00 are not equal here.
    return Objects.equals(this.type, eventPutRequest.type) &&
        Objects.equals(this.date, eventPutRequest.date) &&
        Objects.equals(this.note, eventPutRequest.note);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, date, note);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EventPutRequest {\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    date: ").append(toIndentedString(date)).append("\n");
    sb.append("    note: ").append(toIndentedString(note)).append("\n");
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
