/*
 * Models an article entry as an Entry subclass that adds a title, an excerpt and an analytics key.
 * Each is a nullable String that Gson maps from the JSON key of the same name. Each field has a
 * chaining setter that returns this, plus bean get and set methods. equals, hashCode and toString
 * fold in the inherited Entry state through super, so their results also depend on Entry's
 * implementations.
 */
package com.welnemex.api.v4.model;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * An article of the content library.
 */
public class ContentTypeArticle extends Entry {
  private static final long serialVersionUID = 1L;

  @SerializedName("title")
  private String title = null;

  @SerializedName("excerpt")
  private String excerpt = null;

  @SerializedName("analyticsKey")
  private String analyticsKey = null;

  public ContentTypeArticle title(String title) {
    this.title = title;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public ContentTypeArticle excerpt(String excerpt) {
    this.excerpt = excerpt;
    return this;
  }

  public String getExcerpt() {
    return excerpt;
  }

  public void setExcerpt(String excerpt) {
    this.excerpt = excerpt;
  }

  public ContentTypeArticle analyticsKey(String analyticsKey) {
    this.analyticsKey = analyticsKey;
    return this;
  }

  public String getAnalyticsKey() {
    return analyticsKey;
  }

  public void setAnalyticsKey(String analyticsKey) {
    this.analyticsKey = analyticsKey;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContentTypeArticle contentTypeArticle = (ContentTypeArticle) o;
    // The class check above rules out comparing against a different Entry subclass. The three own
    // fields are compared first, and super.equals runs only when they all match.
    return Objects.equals(this.title, contentTypeArticle.title) &&
        Objects.equals(this.excerpt, contentTypeArticle.excerpt) &&
        Objects.equals(this.analyticsKey, contentTypeArticle.analyticsKey) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    // super.hashCode is hashed together with the three fields, so instances that are equal under
    // the combined equals above also share a hash.
    return Objects.hash(title, excerpt, analyticsKey, super.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ContentTypeArticle {\n");
    // The Entry part is inlined as an indented block before the article fields.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    excerpt: ").append(toIndentedString(excerpt)).append("\n");
    sb.append("    analyticsKey: ").append(toIndentedString(analyticsKey)).append("\n");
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
