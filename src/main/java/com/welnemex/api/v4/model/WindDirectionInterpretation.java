/*
 * Holds one text value that Gson reads from and writes to the JSON key "value". The fluent
 * value(...) setter returns this so calls can be chained, while getValue and setValue are the
 * plain bean pair. Equality and hash come from the value alone, so two instances whose values are
 * both null are equal.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Wind direction as text (e.g. a compass point).
 */
public class WindDirectionInterpretation implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("value")
  private String value = null;

  public WindDirectionInterpretation value(String value) {
    this.value = value;
    return this;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // base instance, even when the values match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WindDirectionInterpretation windDirectionInterpretation = (WindDirectionInterpretation) o;
    return Objects.equals(this.value, windDirectionInterpretation.value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(value);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WindDirectionInterpretation {\n");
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
    // Indents every line after the first by four spaces so a multi-line value stays under its
    // label in toString.
    return o.toString().replace("\n", "\n    ");
  }
}
