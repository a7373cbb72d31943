/*
 * Adds a single URL to the shared action fields; equality, hash and text combine it with the
 * inherited kind and label.
 */
package com.welnemex.api.v4.model;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Opens a screen of the app by its URL.
 */
public class ActionTypeInternalUrl extends Action {
  private static final long serialVersionUID = 1L;

  /**
   * Kept as the raw string; this class neither parses nor resolves it.
   */
  @SerializedName("url")
  private String url = null;

  public ActionTypeInternalUrl url(String url) {
    this.url = url;
    return this;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActionTypeInternalUrl actionTypeInternalUrl = (ActionTypeInternalUrl) o;
    // The URL check comes before super.equals, so a URL mismatch returns false without comparing
    // the inherited fields.
    return Objects.equals(this.url, actionTypeInternalUrl.url) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    // Including super.hashCode keeps the hash consistent with the super.equals part of equals.
    return Objects.hash(url, super.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ActionTypeInternalUrl {\n");
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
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
