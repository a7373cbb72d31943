/*
 * Records a user's answer to one consent document: the document's file name, when the answer was
 * given as an org.threeten.bp OffsetDateTime, and whether it was accepted. Gson maps each field
 * from the JSON key of the same name. Each field has a chaining setter plus bean get and set
 * methods. equals, hashCode and toString all cover the three fields.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;
import org.threeten.bp.OffsetDateTime;

/**
 * A user's answer to one consent document.
 */
public class ConsentResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("filename")
  private String filename = null;

  @SerializedName("date")
  private OffsetDateTime date = null;

  /**
   * A nullable Boolean, so a response with no "accepted" value can be told apart from an explicit
   * false.
   */
  @SerializedName("accepted")
  private Boolean accepted = null;

  public ConsentResponse filename(String filename) {
    this.filename = filename;
    return this;
  }

  public String getFilename() {
    return filename;
  }

  public void setFilename(String filename) {
    this.filename = filename;
  }

  public ConsentResponse date(OffsetDateTime date) {
    this.date = date;
    return this;
  }

  public OffsetDateTime getDate() {
    return date;
  }

  public void setDate(OffsetDateTime date) {
    this.date = date;
  }

  public ConsentResponse accepted(Boolean accepted) {
    this.accepted = accepted;
    return this;
  }

  public Boolean getAccepted() {
    return accepted;
  }

  public void setAccepted(Boolean accepted) {
    this.accepted = accepted;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConsentResponse consentResponse = (ConsentResponse) o;
    // OffsetDateTime equality compares the local date-time and the offset, not the instant. So
    // 10:00+01:00 and 09:00Z are the same moment, yet they make two responses unequal.
    return Objects.equals(this.filename, consentResponse.filename) &&
        Objects.equals(this.date, consentResponse.date) &&
        Objects.equals(this.accepted, consentResponse.accepted);
  }

  @Override
  public int hashCode() {
    return Objects.hash(filename, date, accepted);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConsentResponse {\n");
    sb.append("    filename: ").append(toIndentedString(filename)).append("\n");
    sb.append("    date: ").append(toIndentedString(date)).append("\n");
    sb.append("    accepted: ").append(toIndentedString(accepted)).append("\n");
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
