/*
 * Holds a card header's title text and icon reference as two nullable Gson-mapped strings. It
 * offers fluent and bean setters, field-by-field equality and hashing, and an indented toString.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Title text and icon of a card.
 */
public class CardHeader implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Serialised under "text"; null is kept as null, and no empty-string default is applied.
   */
  @SerializedName("text")
  private String text = null;

  @SerializedName("imageUrl")
  private String imageUrl = null;

  public CardHeader text(String text) {
    this.text = text;
    return this;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public CardHeader imageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CardHeader cardHeader = (CardHeader) o;
    // Equality requires both strings to match exactly, case included, so "Title" and "title"
    // headers differ.
    return Objects.equals(this.text, cardHeader.text) &&
        Objects.equals(this.imageUrl, cardHeader.imageUrl);
  }

  @Override
  public int hashCode() {
    return Objects.hash(text, imageUrl);
  }

  @Override
  public String toString() {
    // For text "Hi" and no image, the output is class CardHeader {, then "    text: Hi" and "
    // imageUrl: null" on their own lines, then }.
    StringBuilder sb = new StringBuilder();
    sb.append("class CardHeader {\n");
    sb.append("    text: ").append(toIndentedString(text)).append("\n");
    sb.append("    imageUrl: ").append(toIndentedString(imageUrl)).append("\n");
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
