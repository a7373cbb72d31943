/*
 * Wraps a single string, nextPage, which Gson maps to the JSON key of the same name. equals,
 * hashCode and toString all use only that field.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * One page of shipments.
 */
public class ShipmentsGetResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("nextPage")
  private String nextPage = null;

  /**
   * Returns this, so the value can be set while the response is being built.
   */
  public ShipmentsGetResponse nextPage(String nextPage) {
    this.nextPage = nextPage;
    return this;
  }

  public String getNextPage() {
    return nextPage;
  }

  public void setNextPage(String nextPage) {
    this.nextPage = nextPage;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass keeps subclass instances from ever equalling this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShipmentsGetResponse shipmentsGetResponse = (ShipmentsGetResponse) o;
    // Objects.equals treats two nulls as equal, so two responses that both lack nextPage match.
    return Objects.equals(this.nextPage, shipmentsGetResponse.nextPage);
  }

  @Override
  public int hashCode() {
    return Objects.hash(nextPage);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ShipmentsGetResponse {\n");
    sb.append("    nextPage: ").append(toIndentedString(nextPage)).append("\n");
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
    // A null nextPage prints as null; a string with line breaks gets four spaces after each break.
    return o.toString().replace("\n", "\n    ");
  }
}
