/*
 * Records where and when a sensor was last seen, as an Address and an OffsetDateTime, with JSON
 * keys set by Gson's @SerializedName. Both fields start null and are set by chained fluent methods
 * or void setters. equals, hashCode and toString cover both fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.annotations.SerializedName;

/**
 * SensorLastLocation
 */

public class SensorLastLocation implements Serializable {
  /**
   * A nested object; its own equals decides whether two locations match here.
   */
  @SerializedName("address")
  private Address address = null;

  /**
   * An OffsetDateTime, so the UTC offset is kept with the moment.
   */
  @SerializedName("date")
  private OffsetDateTime date = null;

  // CHECKSTYLE:OFF
  private String toIndentedString(final Object o) {
    if (o == null) {
      return "null";
    }
    // A null field prints as "null". Multi-line nested text, such as the address block, is
    // indented four spaces per line.
    return o.toString().replace("\n", "\n    ");
  }

  public SensorLastLocation address(final Address address) {
    this.address = address;
    return this;
  }

  public SensorLastLocation date(final OffsetDateTime date) {
    this.date = date;
    return this;
  }

  @Override
  public boolean equals(final java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || this.getClass() != o.getClass()) {
      return false;
    }
    final SensorLastLocation sensorLastLocation = (SensorLastLocation) o;
    // Both the address and the date must match. The same address at a different date is a
    // different location.
    return ObjectUtils.equals(this.address, sensorLastLocation.address) && ObjectUtils.equals(this.date, sensorLastLocation.date);
  }

  /**
   * Get address
   *
   * @return address
   **/
  public Address getAddress() {
    return address;
  }

  /**
   * Get date
   *
   * @return date
   **/
  public OffsetDateTime getDate() {
    return date;
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal locations hash alike.
    return ObjectUtils.hashCodeMulti(this.address, this.date);
  }

  public void setAddress(final Address address) {
    this.address = address;
  }

  public void setDate(final OffsetDateTime date) {
    this.date = date;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("class SensorLastLocation {\n");

    // The address's own multi-line text is nested here, indented one level.
    sb.append("    address: ").append(toIndentedString(this.address)).append("\n");
    sb.append("    date: ").append(toIndentedString(this.date)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  // CHECKSTYLE:ON
}
