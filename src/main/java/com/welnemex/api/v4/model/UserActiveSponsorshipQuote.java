/*
 * Holds a single sponsor name, which Gson reads and writes under the JSON key sponsorName. The
 * fluent sponsorName(...) and the plain setter change the same field, so either can build the
 * object; equals, hashCode and toString all derive from that one field.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * A sponsorship quote active for a patient.
 */
public class UserActiveSponsorshipQuote implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("sponsorName")
  private String sponsorName = null;

  public UserActiveSponsorshipQuote sponsorName(String sponsorName) {
    this.sponsorName = sponsorName;
    return this;
  }

  public String getSponsorName() {
    return sponsorName;
  }

  public void setSponsorName(String sponsorName) {
    this.sponsorName = sponsorName;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes rather than using instanceof, so a subclass instance never
    // equals this type and equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserActiveSponsorshipQuote userActiveSponsorshipQuote = (UserActiveSponsorshipQuote) o;
    return Objects.equals(this.sponsorName, userActiveSponsorshipQuote.sponsorName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(sponsorName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserActiveSponsorshipQuote {\n");
    sb.append("    sponsorName: ").append(toIndentedString(sponsorName)).append("\n");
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
    // Shifts every line after the first right by four spaces, so a nested multi-line toString sits
    // under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
