/*
 * Describes the phone or device that transmits sensor messages: an id, an app version, a free-text
 * model, a platform from a fixed enum, and a platform version, with JSON keys set by Gson's
 * @SerializedName. Every field starts null. Each field is set either by a fluent method that
 * returns this for chaining or by a void setter, and the two forms write the same field. equals,
 * hashCode and toString all cover the same five fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * SendSensorMessagesRequestTransmitDevice
 */

public class SendSensorMessagesRequestTransmitDevice implements Serializable {
  /**
   * Platform of the device
   */
  public enum PlatformEnum {
    @SerializedName("android")
    ANDROID("android"),

    @SerializedName("ios")
    IOS("ios"),

    @SerializedName("qcom")
    QCOM("qcom");

    private String value;

    PlatformEnum(final String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // Returns the lowercase wire form, so toString on the enclosing object prints "ios", not
      // "IOS".
      return String.valueOf(this.value);
    }

  }

  /**
   * Stored as given; nothing here checks that it is present or unique.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("appVersion")
  private String appVersion = null;

  /**
   * A free string, unlike the sensor classes' ModelEnum, so any device model text is kept without
   * checking it against a list.
   */
  @SerializedName("model")
  private String model = null;

  @SerializedName("platform")
  private PlatformEnum platform = null;

  @SerializedName("platformVersion")
  private String platformVersion = null;

  // CHECKSTYLE:OFF
  private String toIndentedString(final Object o) {
    if (o == null) {
      return "null";
    }
    // Indents each line after the first by four spaces so multi-line values line up under their
    // field label; null becomes the text "null".
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Version of the app
   *
   * @param appVersion
   * @return
   */
  public SendSensorMessagesRequestTransmitDevice appVersion(final String appVersion) {
    // Writes the same field as setAppVersion but returns this, so several fields can be set in one
    // expression.
    this.appVersion = appVersion;
    return this;
  }

  @Override
  public boolean equals(final java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so a subclass instance never compares equal to a plain instance.
    if (o == null || this.getClass() != o.getClass()) {
      return false;
    }
    final SendSensorMessagesRequestTransmitDevice sendSensorMessagesRequestTransmitDevice = (SendSensorMessagesRequestTransmitDevice) o;
    // All five fields must match, so two devices with the same id but different app versions are
    // unequal.
    return ObjectUtils.equals(this.id, sendSensorMessagesRequestTransmitDevice.id)
        && ObjectUtils.equals(this.appVersion, sendSensorMessagesRequestTransmitDevice.appVersion)
        && ObjectUtils.equals(this.model, sendSensorMessagesRequestTransmitDevice.model)
        && ObjectUtils.equals(this.platform, sendSensorMessagesRequestTransmitDevice.platform)
        && ObjectUtils.equals(this.platformVersion, sendSensorMessagesRequestTransmitDevice.platformVersion);
  }

  /**
   * Version of the app
   *
   * @return appVersion
   **/
  public String getAppVersion() {
    return appVersion;
  }

  /**
   * Get id
   *
   * @return id
   **/
  public String getId() {
    return id;
  }

  /**
   * Model of the device
   *
   * @return model
   **/
  public String getModel() {
    return model;
  }

  /**
   * Platform of the device
   *
   * @return platform
   **/
  public PlatformEnum getPlatform() {
    return platform;
  }

  /**
   * Version of the platform
   *
   * @return platformVersion
   **/
  public String getPlatformVersion() {
    return platformVersion;
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so equal objects hash alike. Changing a field after the
    // object is stored in a hash-based collection leaves it under the old hash.
    return ObjectUtils.hashCodeMulti(this.id, this.appVersion, this.model, this.platform, this.platformVersion);
  }

  /**
   * The fluent form of setId: it sets id and returns this for chaining.
   */
  public SendSensorMessagesRequestTransmitDevice id(final String id) {
    this.id = id;
    return this;
  }

  /**
   * Model of the device
   *
   * @param model
   * @return
   */
  public SendSensorMessagesRequestTransmitDevice model(final String model) {
    this.model = model;
    return this;
  }

  /**
   * Platform of the device
   *
   * @param platform
   * @return
   */
  public SendSensorMessagesRequestTransmitDevice platform(final PlatformEnum platform) {
    this.platform = platform;
    return this;
  }

  /**
   * Version of the platform
   *
   * @param platformVersion
   * @return
   */
  public SendSensorMessagesRequestTransmitDevice platformVersion(final String platformVersion) {
    this.platformVersion = platformVersion;
    return this;
  }

  /**
   * Version of the app
   *
   * @param appVersion
   */
  public void setAppVersion(final String appVersion) {
    this.appVersion = appVersion;
  }

  public void setId(final String id) {
    this.id = id;
  }

  /**
   * Model of the device
   *
   * @param model
   */
  public void setModel(final String model) {
    this.model = model;
  }

  /**
   * Platform of the device
   *
   * @param platform
   */
  public void setPlatform(final PlatformEnum platform) {
    this.platform = platform;
  }

  /**
   * Version of the platform
   *
   * @param platformVersion
   */
  public void setPlatformVersion(final String platformVersion) {
    this.platformVersion = platformVersion;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("class SendSensorMessagesRequestTransmitDevice {\n");

    sb.append("    id: ").append(toIndentedString(this.id)).append("\n");
    sb.append("    appVersion: ").append(toIndentedString(this.appVersion)).append("\n");
    sb.append("    model: ").append(toIndentedString(this.model)).append("\n");
    // The enum's toString gives the wire value, so a QCOM platform prints as "qcom".
    sb.append("    platform: ").append(toIndentedString(this.platform)).append("\n");
    sb.append("    platformVersion: ").append(toIndentedString(this.platformVersion)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  // CHECKSTYLE:ON
}
