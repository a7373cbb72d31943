/*
 * Pairs a display text with a value, each under its own JSON key, and both start null. Two options
 * are equal only when both strings match, with null matching null. hashCode hashes the same two
 * fields, so options behave consistently in hash-based collections and in list comparisons. The
 * fluent text and value methods return this for chaining.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * One option of a survey: its text and the value sent back.
 */
public class CardTypeMultipleChoiceSurveySurveyOptions implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("text")
  private String text = null;

  @SerializedName("value")
  private String value = null;

  public CardTypeMultipleChoiceSurveySurveyOptions text(String text) {
    this.text = text;
    return this;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public CardTypeMultipleChoiceSurveySurveyOptions value(String value) {
    this.value = value;
    return this;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Because the check above uses getClass rather than instanceof, a subclass instance never
    // equals a plain option, even with the same strings.
    CardTypeMultipleChoiceSurveySurveyOptions cardTypeMultipleChoiceSurveySurveyOptions = (CardTypeMultipleChoiceSurveySurveyOptions) o;
    return Objects.equals(this.text, cardTypeMultipleChoiceSurveySurveyOptions.text) &&
        Objects.equals(this.value, cardTypeMultipleChoiceSurveySurveyOptions.value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(text, value);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CardTypeMultipleChoiceSurveySurveyOptions {\n");
    sb.append("    text: ").append(toIndentedString(text)).append("\n");
    // Each string goes through toIndentedString, so a null prints as null and a text with line
    // breaks is indented under its label.
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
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
