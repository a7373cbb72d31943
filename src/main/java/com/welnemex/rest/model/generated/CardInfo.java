/*
 * Holds a card's info block: five nullable strings that Gson maps to JSON keys through
 * SerializedName. Values come in through chained methods that return this or through void setters,
 * and go out through getters, with no checks. equals and hashCode cover all five fields, and
 * toString prints each one on its own indented line.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CardInfo implements Serializable {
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

    /**
     * Assigns the argument as given, null included, and returns this for chaining, e.g. new
     * CardInfo().action("x").title("y").
     */
    public CardInfo action(String action) {
        this.action = action;
        return this;
    }

    public CardInfo dismiss(String dismiss) {
        this.dismiss = dismiss;
        return this;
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
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact runtime class comparison: only another CardInfo, never a subclass, can compare
        // equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CardInfo cardInfo = (CardInfo) o;
        // All five strings must match for two info blocks to be equal. A field added to the class
        // must be added here and to hashCode together.
        return ObjectUtils.equals(this.action, cardInfo.action) && ObjectUtils.equals(this.dismiss,
                cardInfo.dismiss) && ObjectUtils.equals(this.imageUrl, cardInfo.imageUrl) && ObjectUtils.equals(
                this.text, cardInfo.text) && ObjectUtils.equals(this.title, cardInfo.title);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields, in the same order, as equals compares, so equal blocks hash
        // alike.
        return ObjectUtils.hashCodeMulti(action, dismiss, imageUrl, text, title);
    }


    @Override
    public String toString() {
        // Prints one field per line under "class CardInfo {". An unset field shows as "null", e.g.
        // "    title: null".
        return "class CardInfo {\n" + "    action: " + toIndentedString(action) + "\n" + "    dismiss: "
                + toIndentedString(dismiss) + "\n" + "    imageUrl: " + toIndentedString(imageUrl) + "\n"
                + "    text: " + toIndentedString(text) + "\n" + "    title: " + toIndentedString(title) + "\n" + "}";

    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four more spaces, e.g. "a\nb" becomes "a\n    b".
        // The first line already follows its label.
        return o.toString().replace("\n", "\n    ");
    }

}
