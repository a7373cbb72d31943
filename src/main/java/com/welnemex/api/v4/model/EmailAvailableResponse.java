/*
 * Carries a single nullable yes/no answer under the JSON key "available", with value equality on
 * it.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Tells whether an e-mail address is still free.
 */
public class EmailAvailableResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * A boxed Boolean has three states: true, false, and null when no answer was set.
   */
  @SerializedName("available")
  private Boolean available = null;

  public EmailAvailableResponse available(Boolean available) {
    this.available = available;
    return this;
  }

  /**
   * Returns the boxed value; code that unboxes it, as in if (getAvailable()), throws a
   * NullPointerException when it is null.
   */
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EmailAvailableResponse emailAvailableResponse = (EmailAvailableResponse) o;
    // A null answer equals only another null answer, never false.
    return Objects.equals(this.available, emailAvailableResponse.available);
  }

  @Override
  public int hashCode() {
    return Objects.hash(available);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EmailAvailableResponse {\n");
    sb.append("    available: ").append(toIndentedString(available)).append("\n");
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
