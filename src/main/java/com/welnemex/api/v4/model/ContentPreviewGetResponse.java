/*
 * Wraps a single Entry under the JSON key "data". It is set fluently with data() or through
 * setData, and read back with getData. equals and hashCode delegate to the Entry, so two previews
 * match exactly when their entries are equal or both null.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * A preview of one content entry.
 */
public class ContentPreviewGetResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("data")
  private Entry data = null;

  public ContentPreviewGetResponse data(Entry data) {
    this.data = data;
    return this;
  }

  public Entry getData() {
    return data;
  }

  public void setData(Entry data) {
    this.data = data;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContentPreviewGetResponse contentPreviewGetResponse = (ContentPreviewGetResponse) o;
    return Objects.equals(this.data, contentPreviewGetResponse.data);
  }

  @Override
  public int hashCode() {
    // Objects.hash over one argument wraps it in an array. The result therefore differs from
    // data.hashCode(), but it stays consistent with equals.
    return Objects.hash(data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ContentPreviewGetResponse {\n");
    // The entry's own toString is indented so its lines sit under the data key. A missing entry
    // prints as null.
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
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
