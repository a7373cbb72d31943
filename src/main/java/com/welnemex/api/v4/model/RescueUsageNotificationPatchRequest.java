/*
 * Holds three optional channel flags, email, push and sms, which Gson maps to JSON keys of the
 * same names through the SerializedName annotations. Each flag has a fluent setter that returns
 * this so calls chain, plus a plain getter and setter. equals, hashCode and toString all read the
 * same three fields.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Channels to switch for this kind of notification; null leaves a channel as it is.
 */
public class RescueUsageNotificationPatchRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("email")
  private Boolean email = null;

  @SerializedName("push")
  private Boolean push = null;

  @SerializedName("sms")
  private Boolean sms = null;

  /**
   * Same assignment as setEmail but returns this, so a request can be built in one expression, for
   * example new RescueUsageNotificationPatchRequest().email(true).sms(false).
   */
  public RescueUsageNotificationPatchRequest email(Boolean email) {
    this.email = email;
    return this;
  }

  public Boolean getEmail() {
    return email;
  }

  public void setEmail(Boolean email) {
    this.email = email;
  }

  public RescueUsageNotificationPatchRequest push(Boolean push) {
    this.push = push;
    return this;
  }

  public Boolean getPush() {
    return push;
  }

  public void setPush(Boolean push) {
    this.push = push;
  }

  public RescueUsageNotificationPatchRequest sms(Boolean sms) {
    this.sms = sms;
    return this;
  }

  public Boolean getSms() {
    return sms;
  }

  public void setSms(Boolean sms) {
    this.sms = sms;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so an instance of a subclass is never equal to an instance
    // of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RescueUsageNotificationPatchRequest rescueUsageNotificationPatchRequest = (RescueUsageNotificationPatchRequest) o;
    // Objects.equals treats two nulls as equal, so two requests that both leave push unset still
    // match on that field.
    return Objects.equals(this.email, rescueUsageNotificationPatchRequest.email) &&
        Objects.equals(this.push, rescueUsageNotificationPatchRequest.push) &&
        Objects.equals(this.sms, rescueUsageNotificationPatchRequest.sms);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal requests get equal hash codes.
    return Objects.hash(email, push, sms);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RescueUsageNotificationPatchRequest {\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    push: ").append(toIndentedString(push)).append("\n");
    sb.append("    sms: ").append(toIndentedString(sms)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null flag prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Worked example: text "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }
}
