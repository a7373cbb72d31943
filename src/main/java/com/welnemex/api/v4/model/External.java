/*
 * Holds four optional strings, userId, domain, type and externalId, which Gson maps to JSON keys
 * of the same names. Each one can be set through a plain setter or a fluent method that returns
 * the same instance, and equals, hashCode and toString cover the same four fields.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class External implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Every field starts null, so a key missing from the JSON stays null and prints as "null" in
   * toString.
   */
  @SerializedName("userId")
  private String userId = null;

  @SerializedName("domain")
  private String domain = null;

  @SerializedName("type")
  private String type = null;

  @SerializedName("externalId")
  private String externalId = null;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Fluent form of setDomain: it assigns the value and returns this so calls chain, as in new
   * External().domain(d).type(t).
   */
  public External domain(String domain) {
    this.domain = domain;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Classes must match exactly. Each string is then compared with Objects.equals, so two nulls
    // count as equal and letter case matters.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    External external = (External) o;
    return (Objects.equals(this.userId, external.userId))
        && (Objects.equals(this.domain, external.domain))
        && (Objects.equals(this.type, external.type))
        && (Objects.equals(this.externalId, external.externalId));
  }

  public External externalId(String externalId) {
    this.externalId = externalId;
    return this;
  }

  /**
   * Get domain
   * @return domain
  */
  public String getDomain() {
    return domain;
  }

  /**
   * Get externalId
   * @return externalId
  */
  public String getExternalId() {
    return externalId;
  }

  /**
   * Get type
   * @return type
  */
  public String getType() {
    return type;
  }

  /**
   * Get userId
   * @return userId
  */
  public String getUserId() {
    return userId;
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal instances always hash alike.
    return Objects.hash(userId, domain, type, externalId);
  }

  public void setDomain(String domain) {
    this.domain = domain;
  }

  public void setExternalId(String externalId) {
    this.externalId = externalId;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  @Override
  public String toString() {
    String sb = "class External {\n"
        +
        "    userId: " + toIndentedString(userId) + "\n"
        +
        "    domain: " + toIndentedString(domain) + "\n"
        +
        "    type: " + toIndentedString(type) + "\n"
        +
        "    externalId: " + toIndentedString(externalId) + "\n"
        + "}";
    return sb;
  }

  public External type(String type) {
    this.type = type;
    return this;
  }

  public External userId(String userId) {
    this.userId = userId;
    return this;
  }
}
