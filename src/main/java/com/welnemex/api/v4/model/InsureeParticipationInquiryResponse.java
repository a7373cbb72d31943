/*
 * Carries the server's yes-or-no answer on programme participation as a nullable Boolean read from
 * the "participates" JSON key.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Whether an AOK insuree takes part in the programme.
 */
public class InsureeParticipationInquiryResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Boxed so that three states exist: true, false, and null when the key is absent. Callers
   * unboxing to boolean must handle null first.
   */
  @SerializedName("participates")
  private Boolean participates = null;

  public InsureeParticipationInquiryResponse participates(Boolean participates) {
    this.participates = participates;
    return this;
  }

  /**
   * Named with the is prefix although it returns a Boolean object, so it may return null.
   */
  public Boolean isParticipates() {
    return participates;
  }

  public void setParticipates(Boolean participates) {
    this.participates = participates;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InsureeParticipationInquiryResponse insureeParticipationInquiryResponse = (InsureeParticipationInquiryResponse) o;
    // Objects.equals makes two unanswered responses equal, while null and false differ.
    return Objects.equals(this.participates, insureeParticipationInquiryResponse.participates);
  }

  @Override
  public int hashCode() {
    return Objects.hash(participates);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InsureeParticipationInquiryResponse {\n");
    // A null answer prints as the text null, which keeps it distinct from false in the output.
    sb.append("    participates: ").append(toIndentedString(participates)).append("\n");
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
