/*
 * Adds a URL and a browser choice to the shared action fields. Equality, hash and text combine
 * both with the inherited kind and label.
 */
package com.welnemex.api.v4.model;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Opens a web page, in the app or in the external browser.
 */
public class ActionTypeExternalUrl extends Action {
  private static final long serialVersionUID = 1L;

  /**
   * Stored as given; nothing here parses or validates it.
   */
  @SerializedName("url")
  private String url = null;

  /**
   * Boxed, so it has three states: null when never set or absent from the JSON, true, or false.
   */
  @SerializedName("useExternalBrowser")
  private Boolean useExternalBrowser = null;

  public ActionTypeExternalUrl url(String url) {
    this.url = url;
    return this;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public ActionTypeExternalUrl useExternalBrowser(Boolean useExternalBrowser) {
    this.useExternalBrowser = useExternalBrowser;
    return this;
  }

  /**
   * Returns the boxed value, so unboxing a null result into a primitive boolean throws
   * NullPointerException.
   */
  public Boolean isUseExternalBrowser() {
    return useExternalBrowser;
  }

  public void setUseExternalBrowser(Boolean useExternalBrowser) {
    this.useExternalBrowser = useExternalBrowser;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActionTypeExternalUrl actionTypeExternalUrl = (ActionTypeExternalUrl) o;
    // A null useExternalBrowser equals only another null, not false.
    return Objects.equals(this.url, actionTypeExternalUrl.url) &&
        Objects.equals(this.useExternalBrowser, actionTypeExternalUrl.useExternalBrowser) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    return Objects.hash(url, useExternalBrowser, super.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ActionTypeExternalUrl {\n");
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    // A missing choice prints as "null", which tells it apart from false.
    sb.append("    useExternalBrowser: ").append(toIndentedString(useExternalBrowser)).append("\n");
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
