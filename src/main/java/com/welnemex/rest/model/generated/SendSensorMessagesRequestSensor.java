/*
 * Describes one sensor inside a send-messages request: a firmware version string, a MAC string,
 * and a manufacturer and model taken from fixed enum sets. Gson's @SerializedName sets every JSON
 * key. All fields start null and are set by chained fluent methods or plain setters. equals,
 * hashCode and toString all cover the same four fields, and toString indents nested text through
 * toIndentedString.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * SendSensorMessagesRequestSensor
 */

public class SendSensorMessagesRequestSensor implements Serializable {
  /**
   * Manufacturer of device
   */
  public enum ManufacturerEnum {
    @SerializedName("propeller")
    PROPELLER("propeller"),

    @SerializedName("unknown")
    UNKNOWN("unknown");

    private String value;

    ManufacturerEnum(final String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // Returns the wire string, so toString on the enclosing object prints "propeller" rather
      // than "PROPELLER".
      return String.valueOf(this.value);
    }

  }

  /**
   * Model of the device
   */
  public enum ModelEnum {
    /**
     * Has the same constants and strings as Sensor.ModelEnum but is a distinct type. Moving a
     * value between the two needs a lookup by name or string, not a cast.
     */
    @SerializedName("barracuda")
    BARRACUDA("barracuda"),

    @SerializedName("ble1")
    BLE1("ble1"),

    @SerializedName("dolphin")
    DOLPHIN("dolphin"),

    @SerializedName("jellyfish")
    JELLYFISH("jellyfish"),

    @SerializedName("jellyfish87")
    JELLYFISH87("jellyfish87"),

    @SerializedName("jellyfish92")
    JELLYFISH92("jellyfish92"),

    @SerializedName("manta")
    MANTA("manta"),

    @SerializedName("squid")
    SQUID("squid"),

    @SerializedName("stingray")
    STINGRAY("stingray"),

    @SerializedName("sunfish")
    SUNFISH("sunfish"),

    @SerializedName("waterbear")
    WATERBEAR("waterbear"),

    @SerializedName("limulus")
    LIMULUS("limulus"),

    @SerializedName("remora")
    REMORA("remora"),

    @SerializedName("seacucumber")
    SEACUCUMBER("seacucumber");

    private String value;

    ModelEnum(final String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // Gives the lowercase JSON form, so BLE1 prints as "ble1" and SEACUCUMBER as "seacucumber".
      return String.valueOf(this.value);
    }

  }

  @SerializedName("version")
  private String version = null;

  /**
   * A plain string with no format check; any text, including null, is stored as given.
   */
  @SerializedName("mac")
  private String mac = null;

  @SerializedName("manufacturer")
  private ManufacturerEnum manufacturer = null;

  @SerializedName("model")
  private ModelEnum model = null;

  // CHECKSTYLE:OFF
  private String toIndentedString(final Object o) {
    if (o == null) {
      return "null";
    }
    // A null field prints as the text "null" rather than being left out.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(final java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass comparison means an instance of a subclass is never equal to one of this class.
    if (o == null || this.getClass() != o.getClass()) {
      return false;
    }
    final SendSensorMessagesRequestSensor sendSensorMessagesRequestSensor = (SendSensorMessagesRequestSensor) o;
    // Compares all four fields, so two sensors that differ only in manufacturer are unequal.
    return ObjectUtils.equals(this.version, sendSensorMessagesRequestSensor.version)
        && ObjectUtils.equals(this.mac, sendSensorMessagesRequestSensor.mac)
        && ObjectUtils.equals(this.manufacturer, sendSensorMessagesRequestSensor.manufacturer)
        && ObjectUtils.equals(this.model, sendSensorMessagesRequestSensor.model);
  }

  /**
   * Get mac
   *
   * @return mac
   **/
  public String getMac() {
    return mac;
  }

  /**
   * Manufacturer of device
   *
   * @return manufacturer
   **/
  public ManufacturerEnum getManufacturer() {
    return manufacturer;
  }

  /**
   * Model of the device
   *
   * @return model
   **/
  public ModelEnum getModel() {
    return model;
  }

  /**
   * Get version
   *
   * @return version
   **/
  public String getVersion() {
    return version;
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal objects get equal hashes. Changing a field
    // while the object sits in a hash-based collection leaves it stored under its old hash.
    return ObjectUtils.hashCodeMulti(this.version, this.mac, this.manufacturer, this.model);
  }

  public SendSensorMessagesRequestSensor mac(final String mac) {
    this.mac = mac;
    return this;
  }

  public SendSensorMessagesRequestSensor manufacturer(final ManufacturerEnum manufacturer) {
    this.manufacturer = manufacturer;
    return this;
  }

  public SendSensorMessagesRequestSensor model(final ModelEnum model) {
    this.model = model;
    return this;
  }

  public void setMac(final String mac) {
    this.mac = mac;
  }

  public void setManufacturer(final ManufacturerEnum manufacturer) {
    this.manufacturer = manufacturer;
  }

  public void setModel(final ModelEnum model) {
    this.model = model;
  }

  public void setVersion(final String version) {
    this.version = version;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("class SendSensorMessagesRequestSensor {\n");

    sb.append("    version: ").append(toIndentedString(this.version)).append("\n");
    sb.append("    mac: ").append(toIndentedString(this.mac)).append("\n");
    sb.append("    manufacturer: ").append(toIndentedString(this.manufacturer)).append("\n");
    sb.append("    model: ").append(toIndentedString(this.model)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * The fluent form of setVersion. It returns this so calls chain, e.g. new
   * SendSensorMessagesRequestSensor().mac(m).model(ModelEnum.MANTA).
   */
  public SendSensorMessagesRequestSensor version(final String version) {
    this.version = version;
    return this;
  }

  // CHECKSTYLE:ON
}
