/*
 * Holds an external identifier as three strings (domain, key and value), each mapped by Gson to
 * the JSON key of the same name. Each part has a chaining setter, a getter and a plain setter, and
 * equals, hashCode and toString cover all three.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * An external identifier of a user (domain, key and value).
 */
public class UserExternal implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("domain")
  private String domain = null;

  @SerializedName("key")
  private String key = null;

  @SerializedName("value")
  private String value = null;

  /**
   * Returns this so all three parts can be set in one chain: new
   * UserExternal().domain(d).key(k).value(v).
   */
  public UserExternal domain(String domain) {
    this.domain = domain;
    return this;
  }

  public String getDomain() {
    return domain;
  }

  public void setDomain(String domain) {
    this.domain = domain;
  }

  public UserExternal key(String key) {
    this.key = key;
    return this;
  }

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public UserExternal value(String value) {
    this.value = value;
    return this;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserExternal userExternal = (UserExternal) o;
    // All three parts must match, so two identifiers with the same key and value but different
    // domains are not equal; a null part matches only null.
    return Objects.equals(this.domain, userExternal.domain) &&
        Objects.equals(this.key, userExternal.key) &&
        Objects.equals(this.value, userExternal.value);
  }

  @Override
  public int hashCode() {
    // Hashes the same three parts equals compares, in the same order.
    return Objects.hash(domain, key, value);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserExternal {\n");
    sb.append("    domain: ").append(toIndentedString(domain)).append("\n");
    sb.append("    key: ").append(toIndentedString(key)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
