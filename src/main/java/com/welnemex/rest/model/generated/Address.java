/*
 * A Gson-mapped address made of a formatted string and three Doubles: latitude, longitude and
 * precision, each null until set. Fluent setters return this for chaining, alongside the plain
 * getters and setters. Equality and hash both go through ObjectUtils and combine the four fields
 * in the same order.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * A postal address with its coordinates; precision is the accuracy radius of the coordinates.
 */
public class Address implements Serializable {
  /**
   * Every field starts null. toString prints "null" for any field that is still unset, through
   * toIndentedString.
   */
  @SerializedName("formatted")
  private String formatted = null;

  @SerializedName("latitude")
  private Double latitude = null;

  @SerializedName("longitude")
  private Double longitude = null;

  @SerializedName("precision")
  private Double precision = null;

  public Address formatted(String formatted) {
    this.formatted = formatted;
    return this;
  }

  public String getFormatted() {
    return formatted;
  }

  public void setFormatted(String formatted) {
    this.formatted = formatted;
  }

  public Address latitude(Double latitude) {
    this.latitude = latitude;
    return this;
  }

  public Double getLatitude() {
    return latitude;
  }

  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  public Address longitude(Double longitude) {
    this.longitude = longitude;
    return this;
  }

  public Double getLongitude() {
    return longitude;
  }

  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }

  public Address precision(Double precision) {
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
    Address address = (Address) o;
    // ObjectUtils.equals is true when both values are null or a.equals(b). The Doubles therefore
    // compare with Double.equals, so 0.0 and -0.0 differ and NaN matches NaN.
    return ObjectUtils.equals(this.formatted, address.formatted)
        && ObjectUtils.equals(this.latitude, address.latitude)
        && ObjectUtils.equals(this.longitude, address.longitude)
        && ObjectUtils.equals(this.precision, address.precision);
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode starts at 1 and, for each value in order, multiplies by 31 and adds that
    // value's hash, with 0 for null. An Address with all four fields null hashes to 923521 (1, 31,
    // 961, 29791, 923521).
    return ObjectUtils.hashCodeMulti(this.formatted, this.latitude, this.longitude, this.precision);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Address {\n");
    sb.append("    formatted: ").append(toIndentedString(formatted)).append("\n");
    sb.append("    latitude: ").append(toIndentedString(latitude)).append("\n");
    sb.append("    longitude: ").append(toIndentedString(longitude)).append("\n");
    sb.append("    precision: ").append(toIndentedString(precision)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so nested text lines up under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
