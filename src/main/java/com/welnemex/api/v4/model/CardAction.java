/*
 * Pairs a button label with a URL string as a Gson-mapped value object. Both fields start null and
 * can be set fluently or through bean setters. Both take part in equality, hashing and the
 * indented toString.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Button of a card: its text and the URL it opens.
 */
public class CardAction implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("text")
  private String text = null;

  /**
   * Stored as a plain String with no format check, so any text, including an empty or malformed
   * URL, passes through unchanged.
   */
  @SerializedName("url")
  private String url = null;

  public CardAction text(String text) {
    this.text = text;
    return this;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public CardAction url(String url) {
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
    // Two actions are equal only when both text and url match. Two fresh instances with both
    // fields still null are therefore equal.
    CardAction cardAction = (CardAction) o;
    return Objects.equals(this.text, cardAction.text) &&
        Objects.equals(this.url, cardAction.url);
  }

  @Override
  public int hashCode() {
    return Objects.hash(text, url);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CardAction {\n");
    sb.append("    text: ").append(toIndentedString(text)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the literal word null rather than throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
