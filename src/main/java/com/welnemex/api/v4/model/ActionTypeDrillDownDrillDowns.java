/*
 * One page of a drill-down: a header line, a body, and the label for moving on. Equality, hash and
 * text cover all three fields and, unlike the action classes, involve no parent fields.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * One page of a drill-down.
 */
public class ActionTypeDrillDownDrillDowns implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("headerText")
  private String headerText = null;

  /**
   * Compared and printed through the body's own equals, hashCode and toString.
   */
  @SerializedName("body")
  private CardBody body = null;

  @SerializedName("nextText")
  private String nextText = null;

  public ActionTypeDrillDownDrillDowns headerText(String headerText) {
    this.headerText = headerText;
    return this;
  }

  public String getHeaderText() {
    return headerText;
  }

  public void setHeaderText(String headerText) {
    this.headerText = headerText;
  }

  public ActionTypeDrillDownDrillDowns body(CardBody body) {
    this.body = body;
    return this;
  }

  public CardBody getBody() {
    return body;
  }

  public void setBody(CardBody body) {
    this.body = body;
  }

  public ActionTypeDrillDownDrillDowns nextText(String nextText) {
    this.nextText = nextText;
    return this;
  }

  public String getNextText() {
    return nextText;
  }

  public void setNextText(String nextText) {
    this.nextText = nextText;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActionTypeDrillDownDrillDowns actionTypeDrillDownDrillDowns = (ActionTypeDrillDownDrillDowns) o;
    // All three fields must match, each null only equal to null; there is no super call because
    // the class extends Object, whose equals would compare identity.
    return Objects.equals(this.headerText, actionTypeDrillDownDrillDowns.headerText) &&
        Objects.equals(this.body, actionTypeDrillDownDrillDowns.body) &&
        Objects.equals(this.nextText, actionTypeDrillDownDrillDowns.nextText);
  }

  @Override
  public int hashCode() {
    // Hash order follows the equals order so equal pages hash alike.
    return Objects.hash(headerText, body, nextText);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ActionTypeDrillDownDrillDowns {\n");
    sb.append("    headerText: ").append(toIndentedString(headerText)).append("\n");
    // The body's multi-line text is indented so it nests under the body field.
    sb.append("    body: ").append(toIndentedString(body)).append("\n");
    sb.append("    nextText: ").append(toIndentedString(nextText)).append("\n");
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
