/*
 * Request body for creating a cart, carrying only the user's id under the JSON key "userId". The
 * id can be set fluently through userId(), which returns this, or through setUserId. equals,
 * hashCode and toString all rest on that single field.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Creates a cart for a user.
 */
public class CreateCartRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("userId")
  private String userId = null;

  public CreateCartRequest userId(String userId) {
    this.userId = userId;
    return this;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateCartRequest createCartRequest = (CreateCartRequest) o;
    // A request with no userId equals only another request whose userId is also null.
    return Objects.equals(this.userId, createCartRequest.userId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(userId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateCartRequest {\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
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
    // Non-null values keep their text, with any newline followed by four spaces to keep nested
    // lines indented.
    return o.toString().replace("\n", "\n    ");
  }
}
