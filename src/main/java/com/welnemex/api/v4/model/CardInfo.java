/*
 * Holds five text values shown on a card (action, dismiss, imageUrl, text and title), each a plain
 * String that Gson binds to the same JSON key. No field is parsed or checked: imageUrl stays an
 * ordinary string, and any value, including null or empty, is stored as given. Values are set
 * through chainable methods that return this or through void setters. equals, hashCode and
 * toString all walk the five fields in one fixed order.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class CardInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("action")
  private String action = null;

  @SerializedName("dismiss")
  private String dismiss = null;

  @SerializedName("imageUrl")
  private String imageUrl = null;

  @SerializedName("text")
  private String text = null;

  @SerializedName("title")
  private String title = null;

  /**
   * Prints a null field as the word null and shifts every continuation line four spaces right so
   * it stays under its key.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public CardInfo action(String action) {
    this.action = action;
    return this;
  }

  public CardInfo dismiss(String dismiss) {
    this.dismiss = dismiss;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Only another CardInfo of exactly this class can be equal; null or any other type returns
    // false before the cast.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CardInfo cardInfo = (CardInfo) o;
    // Strings compare by content, so two infos with the same five texts are equal even when they
    // are separate objects.
    return Objects.equals(this.action, cardInfo.action) &&
        Objects.equals(this.dismiss, cardInfo.dismiss) &&
        Objects.equals(this.imageUrl, cardInfo.imageUrl) &&
        Objects.equals(this.text, cardInfo.text) &&
        Objects.equals(this.title, cardInfo.title);
  }

  public String getAction() {
    return action;
  }

  public String getDismiss() {
    return dismiss;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public String getText() {
    return text;
  }

  public String getTitle() {
    return title;
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, keeping equal infos on the same hash code when they are
    // used as map keys.
    return Objects.hash(action, dismiss, imageUrl, text, title);
  }

  public CardInfo imageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public void setDismiss(String dismiss) {
    this.dismiss = dismiss;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public CardInfo text(String text) {
    this.text = text;
    return this;
  }

  public CardInfo title(String title) {
    this.title = title;
    return this;
  }

  @Override
  public String toString() {
    // Builds one line per field in declaration order, wrapped in a class header and a closing
    // brace.
    return "class CardInfo {\n    action: " + toIndentedString(action) + "\n    dismiss: " + toIndentedString(dismiss)
        + "\n    imageUrl: " + toIndentedString(imageUrl) + "\n    text: " + toIndentedString(text) + "\n    title: "
        + toIndentedString(title) + "\n}";
  }
}
