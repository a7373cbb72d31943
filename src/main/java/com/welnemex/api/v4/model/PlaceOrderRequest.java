/*
 * Wraps a list of ConsentResponse answers under the Gson key consents. The list can be given whole
 * through consents(...) or setConsents, or built one item at a time with addConsentsItem.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Places the order of a cart, with the user's consent answers.
 */
public class PlaceOrderRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("consents")
  private List<ConsentResponse> consents = null;

  public PlaceOrderRequest consents(List<ConsentResponse> consents) {
    this.consents = consents;
    return this;
  }

  /**
   * Creates an ArrayList on the first call; if a list was set before, the item goes into that same
   * object, so an unmodifiable list passed in earlier makes this throw
   * UnsupportedOperationException.
   */
  public PlaceOrderRequest addConsentsItem(ConsentResponse consentsItem) {
    if (this.consents == null) {
      this.consents = new ArrayList<ConsentResponse>();
    }
    this.consents.add(consentsItem);
    return this;
  }

  public List<ConsentResponse> getConsents() {
    return consents;
  }

  public void setConsents(List<ConsentResponse> consents) {
    this.consents = consents;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PlaceOrderRequest placeOrderRequest = (PlaceOrderRequest) o;
    // Lists match only with the same items in the same order; a null list and an empty list are
    // not equal.
    return Objects.equals(this.consents, placeOrderRequest.consents);
  }

  @Override
  public int hashCode() {
    return Objects.hash(consents);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PlaceOrderRequest {\n");
    sb.append("    consents: ").append(toIndentedString(consents)).append("\n");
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
