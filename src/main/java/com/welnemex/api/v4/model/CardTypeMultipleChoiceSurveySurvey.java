/*
 * Holds a caption text, a feedback text and a list of options, each mapped to its JSON key, and
 * all three start null. It extends nothing, so equals, hashCode and toString cover only these
 * three fields. Each field has a getter, a setter and a fluent method returning this. Options can
 * also be built one at a time with addOptionsItem, which creates the list on first use.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * A survey question with its options and the text shown after answering.
 */
public class CardTypeMultipleChoiceSurveySurvey implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("captionText")
  private String captionText = null;

  @SerializedName("feedbackText")
  private String feedbackText = null;

  @SerializedName("options")
  private List<CardTypeMultipleChoiceSurveySurveyOptions> options = null;

  public CardTypeMultipleChoiceSurveySurvey captionText(String captionText) {
    this.captionText = captionText;
    return this;
  }

  public String getCaptionText() {
    return captionText;
  }

  public void setCaptionText(String captionText) {
    this.captionText = captionText;
  }

  public CardTypeMultipleChoiceSurveySurvey feedbackText(String feedbackText) {
    this.feedbackText = feedbackText;
    return this;
  }

  public String getFeedbackText() {
    return feedbackText;
  }

  public void setFeedbackText(String feedbackText) {
    this.feedbackText = feedbackText;
  }

  public CardTypeMultipleChoiceSurveySurvey options(List<CardTypeMultipleChoiceSurveySurveyOptions> options) {
    this.options = options;
    return this;
  }

  /**
   * Creating the ArrayList lazily lets the first call work on a fresh object. Later calls append
   * to whatever list is already stored, including one passed to options or setOptions.
   */
  public CardTypeMultipleChoiceSurveySurvey addOptionsItem(CardTypeMultipleChoiceSurveySurveyOptions optionsItem) {
    if (this.options == null) {
      this.options = new ArrayList<CardTypeMultipleChoiceSurveySurveyOptions>();
    }
    this.options.add(optionsItem);
    return this;
  }

  public List<CardTypeMultipleChoiceSurveySurveyOptions> getOptions() {
    return options;
  }

  public void setOptions(List<CardTypeMultipleChoiceSurveySurveyOptions> options) {
    this.options = options;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CardTypeMultipleChoiceSurveySurvey cardTypeMultipleChoiceSurveySurvey = (CardTypeMultipleChoiceSurveySurvey) o;
    // All three fields must match, and two nulls count as equal. Options match only when both
    // lists hold equal options in the same order, so reordering the options makes two surveys
    // differ.
    return Objects.equals(this.captionText, cardTypeMultipleChoiceSurveySurvey.captionText) &&
        Objects.equals(this.feedbackText, cardTypeMultipleChoiceSurveySurvey.feedbackText) &&
        Objects.equals(this.options, cardTypeMultipleChoiceSurveySurvey.options);
  }

  @Override
  public int hashCode() {
    return Objects.hash(captionText, feedbackText, options);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CardTypeMultipleChoiceSurveySurvey {\n");
    sb.append("    captionText: ").append(toIndentedString(captionText)).append("\n");
    sb.append("    feedbackText: ").append(toIndentedString(feedbackText)).append("\n");
    // The options list prints through its own toString. Each line break inside it gets four extra
    // spaces, so nested option blocks stay aligned.
    sb.append("    options: ").append(toIndentedString(options)).append("\n");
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
