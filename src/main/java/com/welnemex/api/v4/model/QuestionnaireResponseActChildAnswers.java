package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * One answer of a childhood asthma control test (also used for CAT answers), as the chosen option's score.
 */
public class QuestionnaireResponseActChildAnswers implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("value")
  private Integer value = null;

  public QuestionnaireResponseActChildAnswers value(Integer value) {
    this.value = value;
    return this;
  }

  public Integer getValue() {
    return value;
  }

  public void setValue(Integer value) {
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
    QuestionnaireResponseActChildAnswers questionnaireResponseActChildAnswers = (QuestionnaireResponseActChildAnswers) o;
    return Objects.equals(this.value, questionnaireResponseActChildAnswers.value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(value);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QuestionnaireResponseActChildAnswers {\n");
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
