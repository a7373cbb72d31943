/*
 * Holds one optional string, uri, mapped by Gson to the JSON key of the same name, with a chaining
 * setter and a plain setter and value-based equals, hashCode and toString.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Where a generated patient report can be fetched.
 */
public class ReportResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Stored as a plain String with no parsing or format check, so an empty or malformed value
   * passes through unchanged.
   */
  @SerializedName("uri")
  private String uri = null;

  public ReportResponse uri(String uri) {
    this.uri = uri;
    return this;
  }

  public String getUri() {
    return uri;
  }

  public void setUri(String uri) {
    this.uri = uri;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReportResponse reportResponse = (ReportResponse) o;
    // Compares the text exactly, so two addresses that differ only in case or a trailing slash are
    // not equal.
    return Objects.equals(this.uri, reportResponse.uri);
  }

  @Override
  public int hashCode() {
    return Objects.hash(uri);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReportResponse {\n");
    sb.append("    uri: ").append(toIndentedString(uri)).append("\n");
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
