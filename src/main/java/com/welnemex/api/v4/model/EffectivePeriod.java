/*
 * Stores a start and an end time together with their UTC offsets, each bound by Gson to its JSON
 * key. The two fields are set independently, so nothing here checks that start comes before end.
 * Equality, hashing and printing cover both times.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;
import org.threeten.bp.OffsetDateTime;

/**
 * Start and end of a medication's use; a null end means still in use.
 */
public class EffectivePeriod implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("start")
  private OffsetDateTime start = null;

  @SerializedName("end")
  private OffsetDateTime end = null;

  public EffectivePeriod start(OffsetDateTime start) {
    this.start = start;
    return this;
  }

  public OffsetDateTime getStart() {
    return start;
  }

  public void setStart(OffsetDateTime start) {
    this.start = start;
  }

  public EffectivePeriod end(OffsetDateTime end) {
    this.end = end;
    return this;
  }

  public OffsetDateTime getEnd() {
    return end;
  }

  public void setEnd(OffsetDateTime end) {
    this.end = end;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EffectivePeriod effectivePeriod = (EffectivePeriod) o;
    // OffsetDateTime equality compares local time and offset, not the instant, so 10:00+01:00 and
    // 09:00Z are unequal although they name the same moment.
    return Objects.equals(this.start, effectivePeriod.start) &&
        Objects.equals(this.end, effectivePeriod.end);
  }

  @Override
  public int hashCode() {
    return Objects.hash(start, end);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EffectivePeriod {\n");
    // A null start or end prints as the word null; otherwise the time's ISO-8601 text is shown.
    sb.append("    start: ").append(toIndentedString(start)).append("\n");
    sb.append("    end: ").append(toIndentedString(end)).append("\n");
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
