/*
 * Carries two strings, uid and usageId, under matching JSON keys for Gson mapping, and both start
 * null. Each has a getter, a void setter and a chaining setter that returns this. equals, hashCode
 * and toString all read both fields.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * CreateMissedDoseAlertRequest
 */
public class CreateMissedDoseAlertRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("uid")
  private String uid = null;

  @SerializedName("usageId")
  private String usageId = null;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Equal only when both uid and usageId match through Objects.equals, so two fresh instances
   * whose fields are both null are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateMissedDoseAlertRequest createMissedDoseAlertRequest = (CreateMissedDoseAlertRequest) o;
    return Objects.equals(this.uid, createMissedDoseAlertRequest.uid) &&
        Objects.equals(this.usageId, createMissedDoseAlertRequest.usageId);
  }

  /**
   * Get uid
   *
   * @return uid
   **/
  public String getUid() {
    return uid;
  }

  /**
   * Get usageId
   *
   * @return usageId
   **/
  public String getUsageId() {
    return usageId;
  }

  @Override
  public int hashCode() {
    return Objects.hash(uid, usageId);
  }

  /**
   * Set uid
   *
   * @param uid
   */
  public void setUid(String uid) {
    this.uid = uid;
  }

  /**
   * Set usageId
   *
   * @param usageId
   */
  public void setUsageId(String usageId) {
    this.usageId = usageId;
  }

  /**
   * Produces one label line per field; an unset field prints as null through toIndentedString.
   */
  @Override
  public String toString() {
    return "class CreateMissedDoseAlertRequest {\n" +
           "    uid: " + toIndentedString(uid) + "\n" +
           "    usageId: " + toIndentedString(usageId) + "\n" +
           "}";
  }

  /**
   * Set uid
   *
   * @param uid
   * @return CreateMissedDoseAlertRequest
   */
  public CreateMissedDoseAlertRequest uid(String uid) {
    // Returns this, so a call such as new CreateMissedDoseAlertRequest().uid(a).usageId(b) fills
    // both fields on one object.
    this.uid = uid;
    return this;
  }

  /**
   * Set usageId
   *
   * @param usageId
   * @return CreateMissedDoseAlertRequest
   */
  public CreateMissedDoseAlertRequest usageId(String usageId) {
    this.usageId = usageId;
    return this;
  }
}
