/*
 * Card subtype that holds one nested result object under the JSON key "data", next to the state of
 * its Card parent. Gson fills the field by its annotated name. equals, hashCode and toString each
 * combine this field with the parent's own versions, so two cards match only when both their data
 * and their inherited state match.
 */
package com.welnemex.api.v4.model;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Card inviting to or showing a COPD assessment test.
 */
public class CardTypeCopdAssessmentTest extends Card {
  private static final long serialVersionUID = 1L;

  @SerializedName("data")
  private CardTypeCopdAssessmentTestData data = null;

  public CardTypeCopdAssessmentTest data(CardTypeCopdAssessmentTestData data) {
    this.data = data;
    return this;
  }

  public CardTypeCopdAssessmentTestData getData() {
    return data;
  }

  public void setData(CardTypeCopdAssessmentTestData data) {
    this.data = data;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes rather than using instanceof means this never equals a plain Card or
    // another Card subtype, even with equal parent fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CardTypeCopdAssessmentTest cardTypeCopdAssessmentTest = (CardTypeCopdAssessmentTest) o;
    return Objects.equals(this.data, cardTypeCopdAssessmentTest.data) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    // With data null this is 31 * (31 + 0) + super.hashCode(), that is 961 plus the parent hash.
    return Objects.hash(data, super.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CardTypeCopdAssessmentTest {\n");
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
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
