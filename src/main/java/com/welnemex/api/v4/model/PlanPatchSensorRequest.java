/*
 * Carries one optional flag, forceSilent, which Gson maps to the JSON key of the same name; as a
 * Boolean it can be true, false or null, and null is the starting value.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Changes a plan sensor's settings.
 */
public class PlanPatchSensorRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("forceSilent")
  private Boolean forceSilent = null;

  public PlanPatchSensorRequest forceSilent(Boolean forceSilent) {
    this.forceSilent = forceSilent;
    return this;
  }

  public Boolean getForceSilent() {
    return forceSilent;
  }

  public void setForceSilent(Boolean forceSilent) {
    this.forceSilent = forceSilent;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PlanPatchSensorRequest planPatchSensorRequest = (PlanPatchSensorRequest) o;
    return Objects.equals(this.forceSilent, planPatchSensorRequest.forceSilent);
  }

  @Override
  public int hashCode() {
    // Agrees with equals: requests with the same forceSilent value, including two nulls, hash
    // alike.
    return Objects.hash(forceSilent);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PlanPatchSensorRequest {\n");
    sb.append("    forceSilent: ").append(toIndentedString(forceSilent)).append("\n");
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
    // Indents every line after the first by four spaces so multi-line values nest under their
    // label; a Boolean prints on one line, so only null is changed, into the text "null".
    return o.toString().replace("\n", "\n    ");
  }
}
