/*
 * Carries a user id and a sensor id, which together form the request body. Equality, hash and text
 * use both fields in that order.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Asks the agesensor test hook to age one sensor of a user.
 */
public class AgeSensorRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Sent under the JSON key uid; null until set.
   */
  @SerializedName("uid")
  private String uid = null;

  /**
   * Sent under the JSON key sensorId; null until set.
   */
  @SerializedName("sensorId")
  private String sensorId = null;

  public AgeSensorRequest uid(String uid) {
    this.uid = uid;
    return this;
  }

  public String getUid() {
    return uid;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public AgeSensorRequest sensorId(String sensorId) {
    this.sensorId = sensorId;
    return this;
  }

  public String getSensorId() {
    return sensorId;
  }

  public void setSensorId(String sensorId) {
    this.sensorId = sensorId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgeSensorRequest ageSensorRequest = (AgeSensorRequest) o;
    // Both ids must match; the same sensor id under another uid is a different request.
    return Objects.equals(this.uid, ageSensorRequest.uid) &&
        Objects.equals(this.sensorId, ageSensorRequest.sensorId);
  }

  @Override
  public int hashCode() {
    // Order matters: the result is 31 times (31 plus the uid hash) plus the sensorId hash, so
    // swapping the two ids usually changes it.
    return Objects.hash(uid, sensorId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgeSensorRequest {\n");
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    // Each id prints on its own line, a missing one as "null".
    sb.append("    sensorId: ").append(toIndentedString(sensorId)).append("\n");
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
    // A multi-line value would be indented so it nests under its field.
    return o.toString().replace("\n", "\n    ");
  }
}
