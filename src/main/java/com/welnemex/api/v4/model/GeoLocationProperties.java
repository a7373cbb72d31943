/*
 * Holds the two properties of a location feature that Gson maps from the date and precision keys:
 * an OffsetDateTime from the ThreeTen backport and a precision as a Double. Both start null and
 * stay null until set, so callers must handle a missing value. equals and hashCode cover both
 * fields.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;
import org.threeten.bp.OffsetDateTime;

/**
 * Properties of a GeoJSON location feature: when it was taken and how precise it is (metres).
 */
public class GeoLocationProperties implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("date")
  private OffsetDateTime date = null;

  @SerializedName("precision")
  private Double precision = null;

  public GeoLocationProperties date(OffsetDateTime date) {
    this.date = date;
    return this;
  }

  public OffsetDateTime getDate() {
    return date;
  }

  public void setDate(OffsetDateTime date) {
    this.date = date;
  }

  /**
   * Because the field is a boxed Double, a missing precision is null, not 0.0. No range is checked
   * here, so a negative value is kept as given.
   */
  public GeoLocationProperties precision(Double precision) {
    this.precision = precision;
    return this;
  }

  public Double getPrecision() {
    return precision;
  }

  public void setPrecision(Double precision) {
    this.precision = precision;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GeoLocationProperties geoLocationProperties = (GeoLocationProperties) o;
    return Objects.equals(this.date, geoLocationProperties.date) &&
        Objects.equals(this.precision, geoLocationProperties.precision);
  }

  @Override
  public int hashCode() {
    return Objects.hash(date, precision);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GeoLocationProperties {\n");
    sb.append("    date: ").append(toIndentedString(date)).append("\n");
    sb.append("    precision: ").append(toIndentedString(precision)).append("\n");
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
    // Replaces each line break with a break plus four spaces, so "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
