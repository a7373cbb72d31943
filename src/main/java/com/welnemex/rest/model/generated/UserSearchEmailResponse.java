/*
 * Holds the result of an email search as one nullable Boolean, which Gson reads and writes under
 * the key available. equals, hashCode and toString each use only that field.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the searched email is still available for a new account.
 */
public class UserSearchEmailResponse implements Serializable {
  /**
   * The Boolean is boxed so an answer missing from the JSON stays null rather than reading as
   * false.
   */
  @SerializedName("available")
  private Boolean available = null;

  public UserSearchEmailResponse available(Boolean available) {
    this.available = available;
    return this;
  }

  public Boolean getAvailable() {
    return available;
  }

  public void setAvailable(Boolean available) {
    this.available = available;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class check: a subclass instance never equals this one, even with the same value.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserSearchEmailResponse userSearchEmailResponse = (UserSearchEmailResponse) o;
    return ObjectUtils.equals(this.available, userSearchEmailResponse.available);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(this.available);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserSearchEmailResponse {\n");
    // A null value prints as null, so unset and false stay distinct in logs.
    sb.append("    available: ").append(toIndentedString(available)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
