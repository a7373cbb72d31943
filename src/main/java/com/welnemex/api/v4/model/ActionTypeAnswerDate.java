/*
 * Adds a lower and an upper date bound to the shared action fields. The bounds are stored as
 * given; this class does not compare them or check their order.
 */
package com.welnemex.api.v4.model;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;
import org.threeten.bp.OffsetDateTime;

/**
 * Asks the user for a date between minDate and maxDate.
 */
public class ActionTypeAnswerDate extends Action {
  private static final long serialVersionUID = 1L;

  @SerializedName("minDate")
  private OffsetDateTime minDate = null;

  @SerializedName("maxDate")
  private OffsetDateTime maxDate = null;

  public ActionTypeAnswerDate minDate(OffsetDateTime minDate) {
    this.minDate = minDate;
    return this;
  }

  public OffsetDateTime getMinDate() {
    return minDate;
  }

  public void setMinDate(OffsetDateTime minDate) {
    this.minDate = minDate;
  }

  public ActionTypeAnswerDate maxDate(OffsetDateTime maxDate) {
    this.maxDate = maxDate;
    return this;
  }

  public OffsetDateTime getMaxDate() {
    return maxDate;
  }

  public void setMaxDate(OffsetDateTime maxDate) {
    this.maxDate = maxDate;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActionTypeAnswerDate actionTypeAnswerDate = (ActionTypeAnswerDate) o;
    // The subclass fields are checked first and super.equals last, so both bounds and the
    // inherited kind and text must all match; the getClass test keeps a plain Action with equal
    // kind and text unequal.
    return Objects.equals(this.minDate, actionTypeAnswerDate.minDate) &&
        Objects.equals(this.maxDate, actionTypeAnswerDate.maxDate) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    // Passing super.hashCode as a third value makes the inherited fields count, matching the
    // super.equals call in equals.
    return Objects.hash(minDate, maxDate, super.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ActionTypeAnswerDate {\n");
    // The parent's own multi-line block is nested here and its inner lines are indented one more
    // level by toIndentedString.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    minDate: ").append(toIndentedString(minDate)).append("\n");
    sb.append("    maxDate: ").append(toIndentedString(maxDate)).append("\n");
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
