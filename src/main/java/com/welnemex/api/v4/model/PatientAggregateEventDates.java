/*
 * Wraps a single optional timestamp under the Gson key first, with value-based equals and hashCode
 * and a multi-line toString.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;
import org.threeten.bp.OffsetDateTime;

/**
 * Dates across all of a patient's events.
 */
public class PatientAggregateEventDates implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Null when unset, and it starts that way.
   */
  @SerializedName("first")
  private OffsetDateTime first = null;

  public PatientAggregateEventDates first(OffsetDateTime first) {
    this.first = first;
    return this;
  }

  public OffsetDateTime getFirst() {
    return first;
  }

  public void setFirst(OffsetDateTime first) {
    this.first = first;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PatientAggregateEventDates patientAggregateEventDates = (PatientAggregateEventDates) o;
    // OffsetDateTime equality compares both the local date-time and the offset, so 12:00+01:00 and
    // 11:00Z mark the same instant yet make two objects unequal.
    return Objects.equals(this.first, patientAggregateEventDates.first);
  }

  @Override
  public int hashCode() {
    return Objects.hash(first);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PatientAggregateEventDates {\n");
    sb.append("    first: ").append(toIndentedString(first)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Lets toString print an unset date as null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
