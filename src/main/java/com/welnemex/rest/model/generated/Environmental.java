/*
 * Three Boolean channel flags, email, push and sms, mapped by Gson to keys of the same names, with
 * getters, void setters and chaining setters over the same fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Environmental  implements Serializable {
  /**
   * Boolean rather than boolean, so a flag missing from the JSON stays null instead of turning
   * into false. This gives each channel three states: on, off and unset.
   */
  @SerializedName("email")
  private Boolean email = null;

  @SerializedName("push")
  private Boolean push = null;

  @SerializedName("sms")
  private Boolean sms = null;

  public Boolean getEmail() {
    return email;
  }

  public Boolean getPush() {
    return push;
  }

  public Boolean getSms() {
    return sms;
  }

  public Environmental email(Boolean email) {
    this.email = email;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Environmental environmental = (Environmental) o;
    // The getClass() check means only an exact Environmental can match. The three flags are then
    // compared in declaration order, stopping at the first mismatch.
    return ObjectUtils.equals(this.email, environmental.email) &&
        ObjectUtils.equals(this.push, environmental.push) &&
        ObjectUtils.equals(this.sms, environmental.sms);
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

  public Environmental push(Boolean push) {
    this.push = push;
    return this;
  }
  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, keeping the hash codes of equal objects
    // equal.
    return ObjectUtils.hashCodeMulti(email, push, sms);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Environmental {\n");
    
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    push: ").append(toIndentedString(push)).append("\n");
    sb.append("    sms: ").append(toIndentedString(sms)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public Environmental sms(Boolean sms) {
    this.sms = sms;
    return this;
  }
}
