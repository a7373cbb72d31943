/*
 * Describes one spirometer device: id, name, manufacturer and a free-form customData value, each
 * bound to a JSON key through @SerializedName. Each field has a chaining setter returning this,
 * plus a getter and setter. equals, hashCode and toString all cover the same four fields, and
 * every field starts as null.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Spirometer implements Serializable {
  @SerializedName("deviceId")
  private String deviceId = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("manufacturer")
  private String manufacturer = null;

  /**
   * Declared as Object, so Gson turns any JSON value here into its generic forms such as maps,
   * lists, numbers, strings or booleans. Equality then depends on that value's own equals. Java
   * serialization of a Spirometer succeeds only if the value stored here is itself serializable.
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
    // Uses an exact class match, so a subclass instance is never equal to a plain Spirometer.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Spirometer spirometer = (Spirometer) o;
    return ObjectUtils.equals(this.deviceId, spirometer.deviceId) &&
        ObjectUtils.equals(this.name, spirometer.name) &&
        ObjectUtils.equals(this.manufacturer, spirometer.manufacturer) &&
        ObjectUtils.equals(this.customData, spirometer.customData);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(deviceId, name, manufacturer, customData);
  }


  @Override
  public String toString()  {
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
   * A nested value with line breaks, such as a map printed over several lines, gets four spaces
   * after each newline so that it stays under the customData label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
