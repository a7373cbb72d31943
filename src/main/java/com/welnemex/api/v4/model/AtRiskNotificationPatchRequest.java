/*
 * Holds three optional channel flags (email, push and sms) that Gson maps to and from JSON under
 * the same keys. Each flag starts null, so a flag the caller never touched stays distinct from an
 * explicit false. The chainable methods set a flag and return this same instance, while the void
 * setters do the same without returning. equals, hashCode and toString all read the three flags in
 * one fixed order.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class AtRiskNotificationPatchRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("email")
  private Boolean email = null;

  @SerializedName("push")
  private Boolean push = null;

  @SerializedName("sms")
  private Boolean sms = null;

  /**
   * Formats a nested value for toString: null becomes the text null, and each newline gains four
   * spaces so a multi-line value stays indented under its key.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public AtRiskNotificationPatchRequest email(Boolean email) {
    this.email = email;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes instead of using instanceof, so an instance of a subclass is never
    // equal to one of this class, even with the same flags.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AtRiskNotificationPatchRequest atRiskNotificationPatchRequest = (AtRiskNotificationPatchRequest) o;
    return Objects.equals(this.email, atRiskNotificationPatchRequest.email) &&
        Objects.equals(this.push, atRiskNotificationPatchRequest.push) &&
        Objects.equals(this.sms, atRiskNotificationPatchRequest.sms);
  }

  @Override
  public int hashCode() {
    return Objects.hash(email, push, sms);
  }

  /**
   * Returns the boxed flag, which is null when it was never set; unboxing it straight into a
   * boolean would throw a NullPointerException.
   */
  public Boolean isEmail() {
    return email;
  }

  public Boolean isPush() {
    return push;
  }

  public Boolean isSms() {
    return sms;
  }

  public AtRiskNotificationPatchRequest push(Boolean push) {
    this.push = push;
    return this;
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

  public AtRiskNotificationPatchRequest sms(Boolean sms) {
    this.sms = sms;
    return this;
  }

  @Override
  public String toString() {
    return "class AtRiskNotificationPatchRequest {\n    email: " + toIndentedString(email) + "\n    push: "
        + toIndentedString(push) + "\n    sms: " + toIndentedString(sms) + "\n}";
  }
}
