/*
 * Wraps a single wind direction reading, which Gson maps to the JSON key value. A chaining setter,
 * a getter and a plain setter act on it, and equals, hashCode and toString derive from it alone.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Wind direction in degrees.
 */
public class WindDirection implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * A boxed Double that stays null when the reading is absent. Nothing in this class limits it to
   * a range.
   */
  @SerializedName("value")
  private Double value = null;

  public WindDirection value(Double value) {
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
    WindDirection windDirection = (WindDirection) o;
    // Objects.equals falls through to Double.equals, so NaN equals NaN while 0.0 and -0.0 are
    // unequal.
    return Objects.equals(this.value, windDirection.value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(value);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WindDirection {\n");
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
