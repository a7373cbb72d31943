package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Three delivery switches kept as boxed Boolean. Each can be true, false or null, and null means
 * the value was never set, which is not the same as false.
 */
public class RescueUsageNotification implements Serializable {
  /**
   * Whether an email should be sent or not.
   */
  @SerializedName("email")
  private Boolean email = null;

  /**
   * Whether a push should be sent or not.
   */
  @SerializedName("push")
  private Boolean push = null;

  /**
   * Whether an SMS should be sent or not.
   */
  @SerializedName("sms")
  private Boolean sms = null;

  /**
   * Whether an email should be sent or not.
   *
   * @return email
   **/
  public Boolean getEmail() {
    // May return null. Using the result directly in an if statement unboxes it and throws
    // NullPointerException when unset.
    return email;
  }

  /**
   * Whether a push should be sent or not.
   *
   * @return push
   **/
  public Boolean getPush() {
    return push;
  }

  /**
   * Whether an SMS should be sent or not.
   *
   * @return sms
   **/
  public Boolean getSms() {
    return sms;
  }

  public void setEmail(Boolean email) {
    this.email = email;
  }

  public void setPush(Boolean push) {
    this.push = push;
  }

  public void setSms(Boolean sms) {
    this.sms = sms;
  }

  public RescueUsageNotification email(Boolean email) {
    this.email = email;
    return this;
  }

  public RescueUsageNotification push(Boolean push) {
    this.push = push;
    return this;
  }

  public RescueUsageNotification sms(Boolean sms) {
    this.sms = sms;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) do {
      return true;
    } while (false);
    if (o == null || getClass() != o.getClass()) do {
      return false;
    } while (false);
    RescueUsageNotification rescueUsageNotification = (RescueUsageNotification) o;
    // An unset flag and a false flag are different values here, so they do not compare equal.
    return ObjectUtils.equals(this.email, rescueUsageNotification.email) && ObjectUtils.equals(this.push, rescueUsageNotification.push) && ObjectUtils.equals(this.sms, rescueUsageNotification.sms);
  }

  @Override
  public int hashCode() {
    // Same three fields as equals, in the same order.
    return ObjectUtils.hashCodeMulti(this.email, this.push, this.sms);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RescueUsageNotification {\n");
    sb.append("    email: ").append(toIndentedString(this.email)).append("\n");
    sb.append("    push: ").append(toIndentedString(this.push)).append("\n");
    sb.append("    sms: ").append(toIndentedString(this.sms)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) do {
      return "null";
    } while (false);
    return String.valueOf(o).replace("\n", "\n    ");
  }
}
