/*
 * Holds the identity of a measuring device as a Gson-mapped bean: each field is filled from the
 * JSON key named in its @SerializedName, and can be set either through a fluent method that
 * returns the same instance for chaining or through a void setter. equals, hashCode and toString
 * all read the same four fields, so a field added later has to be added to all three to keep them
 * consistent.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * The spirometer a session was recorded with.
 */
public class Spirometer implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("deviceId")
  private String deviceId = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("manufacturer")
  private String manufacturer = null;

  /**
   * Gson fills a field of type Object with its own generic types (maps, lists, strings, booleans,
   * numbers as Double), so readers must cast; Java serialization of the whole object only succeeds
   * when the held value is itself serializable.
   */
  @SerializedName("customData")
  private Object customData = null;

  public Spirometer deviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public Spirometer name(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Spirometer manufacturer(String manufacturer) {
    this.manufacturer = manufacturer;
    return this;
  }

  public String getManufacturer() {
    return manufacturer;
  }

  public void setManufacturer(String manufacturer) {
    this.manufacturer = manufacturer;
  }

  public Spirometer customData(Object customData) {
    this.customData = customData;
    return this;
  }

  public Object getCustomData() {
    return customData;
  }

  public void setCustomData(Object customData) {
    this.customData = customData;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of any subclass never
    // equals a plain Spirometer, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Spirometer spirometer = (Spirometer) o;
    return Objects.equals(this.deviceId, spirometer.deviceId) &&
        Objects.equals(this.name, spirometer.name) &&
        Objects.equals(this.manufacturer, spirometer.manufacturer) &&
        Objects.equals(this.customData, spirometer.customData);
  }

  @Override
  public int hashCode() {
    return Objects.hash(deviceId, name, manufacturer, customData);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Spirometer {\n");
    sb.append("    deviceId: ").append(toIndentedString(deviceId)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    manufacturer: ").append(toIndentedString(manufacturer)).append("\n");
    sb.append("    customData: ").append(toIndentedString(customData)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text "null" instead of failing on toString().
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
