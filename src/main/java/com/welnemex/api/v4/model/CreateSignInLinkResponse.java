/*
 * A response type with no fields, so its value methods only tell instances of this class apart
 * from other objects.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * The answer to a passwordless login action token request.
 */
public class CreateSignInLinkResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Any other instance of exactly this class counts as equal, since there is no state that could
    // differ.
    return true;
  }

  @Override
  public int hashCode() {
    // Returns the constant 1 from hashing an empty argument array, which agrees with equals
    // treating all instances as equal.
    return Objects.hash();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateSignInLinkResponse {\n");
    sb.append("}");
    return sb.toString();
  }
}
