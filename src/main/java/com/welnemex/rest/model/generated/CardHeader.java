/*
 * Holds the text and image URL of a card's header, which Gson maps to the JSON keys "text" and
 * "imageUrl". Each field has a chained method that returns this, plus a getter and a setter.
 * equals and hashCode use the same two fields, so they agree with each other as hash-based
 * collections require.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Text and image shown in a card's header.
 */
public class CardHeader implements Serializable {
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
    // Comparing with getClass rather than instanceof means an instance of a subclass never equals
    // a CardHeader.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CardHeader cardHeader = (CardHeader) o;
    return ObjectUtils.equals(this.text, cardHeader.text)
        && ObjectUtils.equals(this.imageUrl, cardHeader.imageUrl);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(this.text, this.imageUrl);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CardHeader {\n");
    // Each field line starts with four spaces, the same indent that toIndentedString gives to the
    // later lines of the value.
    sb.append("    text: ").append(toIndentedString(text)).append("\n");
    sb.append("    imageUrl: ").append(toIndentedString(imageUrl)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
