/*
 * Extends Card with one CardTypeMultipleChoiceSurveySurvey object under the JSON key "survey".
 * Equality, hashing and the text form all combine this nested object with the parent's result.
 * Comparing two cards therefore also compares their whole survey, down to each option in its list.
 */
package com.welnemex.api.v4.model;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Card asking a multiple choice question.
 */
public class CardTypeMultipleChoiceSurvey extends Card {
  private static final long serialVersionUID = 1L;

  @SerializedName("survey")
  private CardTypeMultipleChoiceSurveySurvey survey = null;

  public CardTypeMultipleChoiceSurvey survey(CardTypeMultipleChoiceSurveySurvey survey) {
    this.survey = survey;
    return this;
  }

  public CardTypeMultipleChoiceSurveySurvey getSurvey() {
    return survey;
  }

  public void setSurvey(CardTypeMultipleChoiceSurveySurvey survey) {
    this.survey = survey;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CardTypeMultipleChoiceSurvey cardTypeMultipleChoiceSurvey = (CardTypeMultipleChoiceSurvey) o;
    return Objects.equals(this.survey, cardTypeMultipleChoiceSurvey.survey) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    // Hashing the survey together with the parent's hash keeps hashCode consistent with equals,
    // which checks the same two parts.
    return Objects.hash(survey, super.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CardTypeMultipleChoiceSurvey {\n");
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    // The nested survey's multi-line text is indented one more level, so its fields appear nested
    // under the survey label.
    sb.append("    survey: ").append(toIndentedString(survey)).append("\n");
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
