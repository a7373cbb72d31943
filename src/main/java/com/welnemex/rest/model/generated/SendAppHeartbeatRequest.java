/*
 * Forms the body of a heartbeat message: a timestamp, a user id, a signed-in flag, an activity, a
 * transmitting device and a geographic location, each mapped by Gson to the JSON key in its
 * @SerializedName. Every field starts null, so only the values a caller sets carry data. Fields
 * are set through void setters or through chainable methods that return this. equals, hashCode and
 * toString all cover the same six fields in the same order.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.annotations.SerializedName;

public class SendAppHeartbeatRequest implements Serializable {
  /**
   * OffsetDateTime carries the instant together with its UTC offset.
   */
  @SerializedName("date")
  private OffsetDateTime date = null;

  /**
   * A plain String with no format check, so any value, including null, is accepted.
   */
  @SerializedName("userId")
  private String userId = null;

  /**
   * Whether or not the user is signed in.
   */
  @SerializedName("signedIn")
  private Boolean signedIn = null;

  @SerializedName("activity")
  private SendAppHeartbeatRequestActivity activity = null;

  @SerializedName("transmitDevice")
  private TransmitDevice transmitDevice = null;

  @SerializedName("location")
  private GeoLocation location = null;

  /**
   * Get date
   *
   * @return date
   **/
  public OffsetDateTime getDate() {
    return date;
  }

  /**
   * Get userId
   *
   * @return userId
   **/
  public String getUserId() {
    return userId;
  }

  /**
   * Whether or not the user is signed in.
   *
   * @return signedIn
   **/
  public Boolean getSignedIn() {
    return signedIn;
  }

  /**
   * Get activity
   *
   * @return activity
   **/
  public SendAppHeartbeatRequestActivity getActivity() {
    return activity;
  }

  /**
   * Get transmitDevice
   *
   * @return transmitDevice
   **/
  public TransmitDevice getTransmitDevice() {
    return transmitDevice;
  }

  /**
   * Get location
   *
   * @return location
   **/
  public GeoLocation getLocation() {
    return location;
  }

  public void setDate(OffsetDateTime date) {
    this.date = date;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  /**
   * A Boolean, so null stays distinct from false when the flag is left unset.
   */
  public void setSignedIn(Boolean signedIn) {
    this.signedIn = signedIn;
  }

  public void setActivity(SendAppHeartbeatRequestActivity activity) {
    this.activity = activity;
  }

  public void setTransmitDevice(TransmitDevice transmitDevice) {
    this.transmitDevice = transmitDevice;
  }

  public void setLocation(GeoLocation location) {
    this.location = location;
  }

  /**
   * Returns this, so a request can be built in one chain, for example new
   * SendAppHeartbeatRequest().date(now).userId(id).signedIn(true).
   */
  public SendAppHeartbeatRequest date(OffsetDateTime date) {
    this.date = date;
    return this;
  }

  public SendAppHeartbeatRequest userId(String userId) {
    this.userId = userId;
    return this;
  }

  public SendAppHeartbeatRequest signedIn(Boolean signedIn) {
    this.signedIn = signedIn;
    return this;
  }

  public SendAppHeartbeatRequest activity(SendAppHeartbeatRequestActivity activity) {
    this.activity = activity;
    return this;
  }

  public SendAppHeartbeatRequest transmitDevice(TransmitDevice transmitDevice) {
    this.transmitDevice = transmitDevice;
    return this;
  }

  public SendAppHeartbeatRequest location(GeoLocation location) {
    this.location = location;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) do {
      return true;
    } while (false);
    // Using getClass() rather than instanceof means a subclass instance never equals an instance
    // of this class, and null returns false.
    if (o == null || getClass() != o.getClass()) do {
      return false;
    } while (false);
    SendAppHeartbeatRequest sendAppHeartbeatRequest = (SendAppHeartbeatRequest) o;
    // Stops at the first of the six fields that differs.
    return ObjectUtils.equals(this.date, sendAppHeartbeatRequest.date) && ObjectUtils.equals(this.userId, sendAppHeartbeatRequest.userId) && ObjectUtils.equals(this.signedIn, sendAppHeartbeatRequest.signedIn) && ObjectUtils.equals(this.activity, sendAppHeartbeatRequest.activity) && ObjectUtils.equals(this.transmitDevice, sendAppHeartbeatRequest.transmitDevice) && ObjectUtils.equals(this.location, sendAppHeartbeatRequest.location);
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields that equals compares, so equal requests hash alike.
    return ObjectUtils.hashCodeMulti(this.date, this.userId, this.signedIn, this.activity, this.transmitDevice, this.location);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SendAppHeartbeatRequest {\n");
    sb.append("    date: ").append(toIndentedString(this.date)).append("\n");
    sb.append("    userId: ").append(toIndentedString(this.userId)).append("\n");
    sb.append("    signedIn: ").append(toIndentedString(this.signedIn)).append("\n");
    sb.append("    activity: ").append(toIndentedString(this.activity)).append("\n");
    sb.append("    transmitDevice: ").append(toIndentedString(this.transmitDevice)).append("\n");
    sb.append("    location: ").append(toIndentedString(this.location)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // The do/while(false) body runs once, so a null field prints as the text null.
    if (o == null) do {
      return "null";
    } while (false);
    // Nested values such as activity or location print across several lines, and each of their
    // line breaks gains four spaces so they stay under their label.
    return String.valueOf(o).replace("\n", "\n    ");
  }
}
