/*
 * Holds the request body that registers a device token, mapping four nullable fields to JSON keys
 * through @SerializedName. DeviceEnum limits the device field to its two wire strings. Values are
 * set either by chaining methods that return this or by void setters, and equals, hashCode and
 * toString cover the same four fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * UserPostDeviceTokenRequest
 */
public class UserPostDeviceTokenRequest implements Serializable {
  /**
   * Stays null until set; nothing here checks that a token is non-empty.
   */
  @SerializedName("token")
  private String token = null;

  /**
   * Gets or Sets device
   */
  public enum DeviceEnum {
    /**
     * Gson maps the JSON strings android and ios to these constants, and toString returns the same
     * lowercase text.
     */
    @SerializedName("android")
    ANDROID("android"),

    @SerializedName("ios")
    IOS("ios");

    private String value;

    DeviceEnum(String value) {
      this.value = value;
    }

    @java.lang.Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("device")
  private DeviceEnum device = null;

  @SerializedName("bundleId")
  private String bundleId = null;

  /**
   * A boxed Boolean lets the flag be absent (null) as well as true or false.
   */
  @SerializedName("devBuild")
  private Boolean devBuild = null;

  public UserPostDeviceTokenRequest token(String token) {
    this.token = token;
    return this;
  }

  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public UserPostDeviceTokenRequest device(DeviceEnum device) {
    this.device = device;
    return this;
  }

  public DeviceEnum getDevice() {
    return device;
  }

  public void setDevice(DeviceEnum device) {
    this.device = device;
  }

  public UserPostDeviceTokenRequest bundleId(String bundleId) {
    this.bundleId = bundleId;
    return this;
  }

  public String getBundleId() {
    return bundleId;
  }

  public void setBundleId(String bundleId) {
    this.bundleId = bundleId;
  }

  public UserPostDeviceTokenRequest devBuild(Boolean devBuild) {
    this.devBuild = devBuild;
    return this;
  }

  public Boolean getDevBuild() {
    return devBuild;
  }

  public void setDevBuild(Boolean devBuild) {
    this.devBuild = devBuild;
  }

  @java.lang.Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check means subclass instances never compare equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserPostDeviceTokenRequest userPostDeviceTokenRequest = (UserPostDeviceTokenRequest) o;
    // All four fields must match pairwise for the requests to be equal.
    return ObjectUtils.equals(this.token, userPostDeviceTokenRequest.token) &&
        ObjectUtils.equals(this.device, userPostDeviceTokenRequest.device) &&
        ObjectUtils.equals(this.bundleId, userPostDeviceTokenRequest.bundleId) &&
        ObjectUtils.equals(this.devBuild, userPostDeviceTokenRequest.devBuild);
  }

  @java.lang.Override
  public int hashCode() {
    // Hashes the same four fields, in the same order, that equals compares.
    return ObjectUtils.hashCodeMulti(token, device, bundleId, devBuild);
  }


  @java.lang.Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserPostDeviceTokenRequest {\n");
    sb.append("    token: ").append(toIndentedString(token)).append("\n");
    sb.append("    device: ").append(toIndentedString(device)).append("\n");
    sb.append("    bundleId: ").append(toIndentedString(bundleId)).append("\n");
    sb.append("    devBuild: ").append(toIndentedString(devBuild)).append("\n");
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
    // Indents continuation lines by four spaces so multi-line values nest under their label; a
    // null value has already returned the text null above.
    return o.toString().replace("\n", "\n    ");
  }

}
