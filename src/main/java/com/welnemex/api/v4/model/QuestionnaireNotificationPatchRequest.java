/*
 * Holds three optional Boolean switches, email, push and sms, each mapped by Gson to the JSON key
 * of the same name. Each starts null and can be set through a chaining method that returns this,
 * or through a void setter. For example, new
 * QuestionnaireNotificationPatchRequest().push(true).sms(false) builds a request in one expression
 * and leaves email null. equals, hashCode and toString all use the three fields in the same order.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Channels to switch for this kind of notification; null leaves a channel as it is.
 */
public class QuestionnaireNotificationPatchRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Boolean rather than boolean, so each channel has three states: true, false, or null when the
   * caller never set it.
   */
  @SerializedName("email")
  private Boolean email = null;

  @SerializedName("push")
  private Boolean push = null;

  @SerializedName("sms")
  private Boolean sms = null;

  public QuestionnaireNotificationPatchRequest email(Boolean email) {
    this.email = email;
    return this;
  }

  public Boolean getEmail() {
    return email;
  }

  public void setEmail(Boolean email) {
    this.email = email;
  }

  public QuestionnaireNotificationPatchRequest push(Boolean push) {
    this.push = push;
    return this;
  }

  public Boolean getPush() {
    return push;
  }

  public void setPush(Boolean push) {
    this.push = push;
  }

  public QuestionnaireNotificationPatchRequest sms(Boolean sms) {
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QuestionnaireNotificationPatchRequest questionnaireNotificationPatchRequest = (QuestionnaireNotificationPatchRequest) o;
    // Objects.equals treats two nulls as equal, so a request with no switches set equals any other
    // request with none set.
    return Objects.equals(this.email, questionnaireNotificationPatchRequest.email) &&
        Objects.equals(this.push, questionnaireNotificationPatchRequest.push) &&
        Objects.equals(this.sms, questionnaireNotificationPatchRequest.sms);
  }

  @Override
  public int hashCode() {
    return Objects.hash(email, push, sms);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QuestionnaireNotificationPatchRequest {\n");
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
    if (o == null) {
      return "null";
    }
    // Keeps nested multi-line output aligned; for these Boolean fields it only turns null into the
    // text "null".
    return o.toString().replace("\n", "\n    ");
  }
}
