/*
 * Carries one optional OffsetDateTime under the Gson key date, with value-based equals and
 * hashCode and a multi-line toString.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;
import org.threeten.bp.OffsetDateTime;

/**
 * Date of the next refill reminder for a plan medication.
 */
public class PlanCreateNextRefillReminderRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Null until set; nothing in this class converts the stored time to another offset, so the
   * offset given is kept.
   */
  @SerializedName("date")
  private OffsetDateTime date = null;

  public PlanCreateNextRefillReminderRequest date(OffsetDateTime date) {
    this.date = date;
    return this;
  }

  public OffsetDateTime getDate() {
    return date;
  }

  public void setDate(OffsetDateTime date) {
    this.date = date;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PlanCreateNextRefillReminderRequest planCreateNextRefillReminderRequest = (PlanCreateNextRefillReminderRequest) o;
    // OffsetDateTime equality includes the offset, so 09:00+02:00 and 07:00Z name the same instant
    // but are not equal here.
    return Objects.equals(this.date, planCreateNextRefillReminderRequest.date);
  }

  @Override
  public int hashCode() {
    return Objects.hash(date);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PlanCreateNextRefillReminderRequest {\n");
    // Uses OffsetDateTime's own text form, or null when unset.
    sb.append("    date: ").append(toIndentedString(date)).append("\n");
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
