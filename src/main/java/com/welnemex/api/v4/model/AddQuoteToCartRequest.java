/*
 * Carries the single quote id a request body needs. Two requests are equal exactly when their ids
 * are equal, with null equal only to null.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Adds a quote to a cart.
 */
public class AddQuoteToCartRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Sent under the JSON key quoteId; stays null until set.
   */
  @SerializedName("quoteId")
  private String quoteId = null;

  public AddQuoteToCartRequest quoteId(String quoteId) {
    this.quoteId = quoteId;
    return this;
  }

  public String getQuoteId() {
    return quoteId;
  }

  public void setQuoteId(String quoteId) {
    this.quoteId = quoteId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AddQuoteToCartRequest addQuoteToCartRequest = (AddQuoteToCartRequest) o;
    return Objects.equals(this.quoteId, addQuoteToCartRequest.quoteId);
  }

  @Override
  public int hashCode() {
    // Objects.hash of one value is 31 plus that value's hash, so a null id hashes to 31.
    return Objects.hash(quoteId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AddQuoteToCartRequest {\n");
    // A missing id prints as "null".
    sb.append("    quoteId: ").append(toIndentedString(quoteId)).append("\n");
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
