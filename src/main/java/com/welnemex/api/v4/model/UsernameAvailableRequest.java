/*
 * Carries the one username to be checked, which Gson reads and writes under the JSON key username.
 * A chaining setter, a getter and a plain setter all act on that field, and equals, hashCode and
 * toString derive only from it.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Asks whether a user name is still free.
 */
public class UsernameAvailableRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("username")
  private String username = null;

  public UsernameAvailableRequest username(String username) {
    this.username = username;
    return this;
  }

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UsernameAvailableRequest usernameAvailableRequest = (UsernameAvailableRequest) o;
    // Two requests are equal exactly when their usernames are equal, including when both are null.
    // The comparison is case-sensitive String equality.
    return Objects.equals(this.username, usernameAvailableRequest.username);
  }

  @Override
  public int hashCode() {
    return Objects.hash(username);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UsernameAvailableRequest {\n");
    // A null username prints as the word null, through toIndentedString.
    sb.append("    username: ").append(toIndentedString(username)).append("\n");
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
