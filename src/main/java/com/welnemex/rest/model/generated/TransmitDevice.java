/*
 * Carries a phone's device report as a Gson-mapped bean with nine nullable fields, each with a
 * fluent setter that returns this for chaining, a getter and a void setter. Three nested enums tie
 * platform, app state and launch reason to fixed JSON strings. equals, hashCode and toString all
 * go through the same nine fields in the same order, so a field added later must be added to all
 * three.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * The phone that sends a heartbeat. Android and Ios extend it with platform-specific fields; all
 * fields start null, meaning unset.
 */
public class TransmitDevice implements Serializable {
  public enum PlatformEnum {
    @SerializedName("android")
    ANDROID("android"),

    @SerializedName("ios")
    IOS("ios");

    private String value;

    PlatformEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * UNKNOWN is the value sent as the string unknown, which is not the same as a null appState
   * field; null means the state was not set.
   */
  public enum AppStateEnum {
    @SerializedName("background")
    BACKGROUND("background"),

    @SerializedName("foreground")
    FOREGROUND("foreground"),

    @SerializedName("inactive")
    INACTIVE("inactive"),

    @SerializedName("unknown")
    UNKNOWN("unknown");

    private String value;

    AppStateEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Mapped like PlatformEnum: each constant's JSON name and its toString are the lowercase string
   * it was built with.
   */
  public enum LaunchReasonEnum {
    @SerializedName("location")
    LOCATION("location"),

    @SerializedName("remote")
    REMOTE("remote"),

    @SerializedName("user")
    USER("user");

    private String value;

    LaunchReasonEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("model")
  private String model = null;

  @SerializedName("platform")
  private PlatformEnum platform = null;

  @SerializedName("platformVersion")
  private String platformVersion = null;

  @SerializedName("appVersion")
  private String appVersion = null;

  /**
   * The Boolean is boxed rather than a boolean, so a missing value stays null instead of reading
   * as false.
   */
  @SerializedName("pushOn")
  private Boolean pushOn = null;

  @SerializedName("bluetoothOn")
  private Boolean bluetoothOn = null;

  @SerializedName("locationOn")
  private Boolean locationOn = null;

  @SerializedName("appState")
  private AppStateEnum appState = null;

  @SerializedName("launchReason")
  private LaunchReasonEnum launchReason = null;

  /**
   * Fluent form of setModel. It returns this so a device can be built in one chain, e.g. new
   * TransmitDevice().model(m).platform(PlatformEnum.IOS).
   */
  public TransmitDevice model(String model) {
    this.model = model;
    return this;
  }

  public String getModel() {
    return model;
  }

  public void setModel(String model) {
    this.model = model;
  }

  public TransmitDevice platform(PlatformEnum platform) {
    this.platform = platform;
    return this;
  }

  public PlatformEnum getPlatform() {
    return platform;
  }

  public void setPlatform(PlatformEnum platform) {
    this.platform = platform;
  }

  public TransmitDevice platformVersion(String platformVersion) {
    this.platformVersion = platformVersion;
    return this;
  }

  public String getPlatformVersion() {
    return platformVersion;
  }

  public void setPlatformVersion(String platformVersion) {
    this.platformVersion = platformVersion;
  }

  public TransmitDevice appVersion(String appVersion) {
    this.appVersion = appVersion;
    return this;
  }

  public String getAppVersion() {
    return appVersion;
  }

  public void setAppVersion(String appVersion) {
    this.appVersion = appVersion;
  }

  public TransmitDevice pushOn(Boolean pushOn) {
    this.pushOn = pushOn;
    return this;
  }

  public Boolean getPushOn() {
    return pushOn;
  }

  public void setPushOn(Boolean pushOn) {
    this.pushOn = pushOn;
  }

  public TransmitDevice bluetoothOn(Boolean bluetoothOn) {
    this.bluetoothOn = bluetoothOn;
    return this;
  }

  public Boolean getBluetoothOn() {
    return bluetoothOn;
  }

  public void setBluetoothOn(Boolean bluetoothOn) {
    this.bluetoothOn = bluetoothOn;
  }

  public TransmitDevice locationOn(Boolean locationOn) {
    this.locationOn = locationOn;
    return this;
  }

  public Boolean getLocationOn() {
    return locationOn;
  }

  public void setLocationOn(Boolean locationOn) {
    this.locationOn = locationOn;
  }

  public TransmitDevice appState(AppStateEnum appState) {
    this.appState = appState;
    return this;
  }

  public AppStateEnum getAppState() {
    return appState;
  }

  public void setAppState(AppStateEnum appState) {
    this.appState = appState;
  }

  public TransmitDevice launchReason(LaunchReasonEnum launchReason) {
    this.launchReason = launchReason;
    return this;
  }

  public LaunchReasonEnum getLaunchReason() {
    return launchReason;
  }

  public void setLaunchReason(LaunchReasonEnum launchReason) {
    this.launchReason = launchReason;
  }

  /**
   * Compares by exact runtime class, so a subclass instance never equals a plain TransmitDevice
   * even when all nine fields match. Two fresh instances with every field null are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TransmitDevice transmitDevice = (TransmitDevice) o;
    return ObjectUtils.equals(this.model, transmitDevice.model)
        && ObjectUtils.equals(this.platform, transmitDevice.platform)
        && ObjectUtils.equals(this.platformVersion, transmitDevice.platformVersion)
        && ObjectUtils.equals(this.appVersion, transmitDevice.appVersion)
        && ObjectUtils.equals(this.pushOn, transmitDevice.pushOn)
        && ObjectUtils.equals(this.bluetoothOn, transmitDevice.bluetoothOn)
        && ObjectUtils.equals(this.locationOn, transmitDevice.locationOn)
        && ObjectUtils.equals(this.appState, transmitDevice.appState)
        && ObjectUtils.equals(this.launchReason, transmitDevice.launchReason);
  }

  /**
   * Hashes the same nine fields that equals compares, in the same order, so equal devices give
   * equal hashes.
   */
  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(this.model, this.platform, this.platformVersion, this.appVersion, this.pushOn, this.bluetoothOn, this.locationOn, this.appState, this.launchReason);
  }

  /**
   * Each field goes on its own line, indented four spaces, e.g. platform: ios. A null field prints
   * as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TransmitDevice {\n");
    sb.append("    model: ").append(toIndentedString(model)).append("\n");
    sb.append("    platform: ").append(toIndentedString(platform)).append("\n");
    sb.append("    platformVersion: ").append(toIndentedString(platformVersion)).append("\n");
    sb.append("    appVersion: ").append(toIndentedString(appVersion)).append("\n");
    sb.append("    pushOn: ").append(toIndentedString(pushOn)).append("\n");
    sb.append("    bluetoothOn: ").append(toIndentedString(bluetoothOn)).append("\n");
    sb.append("    locationOn: ").append(toIndentedString(locationOn)).append("\n");
    sb.append("    appState: ").append(toIndentedString(appState)).append("\n");
    sb.append("    launchReason: ").append(toIndentedString(launchReason)).append("\n");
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
    // Indents every line after the first line of a nested value by four more spaces, so a
    // multi-line value stays inside this object's braces; e.g. a, newline, b becomes a, newline,
    // four spaces, b.
    return o.toString().replace("\n", "\n    ");
  }
}
