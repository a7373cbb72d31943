/*
 * Wraps a single nullable Double ratio that Gson reads and writes under the JSON key value. No
 * range is enforced, so any double or null is accepted.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Ratio of FEV1 to FVC.
 */
public class Fev1OverFvc implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("value")
  private Double value = null;

  public Fev1OverFvc value(Double value) {
    this.value = value;
    return this;
  }

  public Double getValue() {
    return value;
  }

  public void setValue(Double value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Fev1OverFvc fev1OverFvc = (Fev1OverFvc) o;
    // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 are unequal.
    return Objects.equals(this.value, fev1OverFvc.value);
  }

  @Override
  public int hashCode() {
    // Objects.hash wraps the value in an array, so the result is 31 plus the Double's hashCode, or
    // 31 when the value is null.
    return Objects.hash(value);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Fev1OverFvc {\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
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
