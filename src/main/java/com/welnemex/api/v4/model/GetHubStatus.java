/*
 * Wraps a hub's status as a free-form string, which Gson reads from the status key. No set of
 * allowed values is enforced here, so any string, or null, is stored as given, and equality is
 * plain string equality.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * The status of one hub of a user.
 */
public class GetHubStatus implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("status")
  private String status = null;

  public GetHubStatus status(String status) {
    this.status = status;
    return this;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetHubStatus getHubStatus = (GetHubStatus) o;
    // The comparison is case-sensitive, so two statuses that differ only in letter case are not
    // equal.
    return Objects.equals(this.status, getHubStatus.status);
  }

  @Override
  public int hashCode() {
    return Objects.hash(status);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetHubStatus {\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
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
    // A null status prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }
}
