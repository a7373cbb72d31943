/*
 * Holds a request body made of a uid, a start and a stop timestamp, and a nested
 * UserdaysRequestAdditionalFields object. Each of these is null until set, and Gson maps it to the
 * JSON key named in its @SerializedName annotation. Callers fill it either through setters or
 * through the chained uid, start, stop and additionalFields methods, which assign the field and
 * return this. equals and hashCode both use all four fields, so equal requests behave alike in
 * hash-based collections.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.annotations.SerializedName;

/**
 * UserdaysRequest
 */
public class UserdaysRequest implements Serializable {
  /**
   * Fixed serialization version; changing it makes instances serialized under the old value
   * unreadable by this class.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("uid")
  private String uid = null;

  @SerializedName("start")
  private OffsetDateTime start = null;

  @SerializedName("stop")
  private OffsetDateTime stop = null;

  @SerializedName("additionalFields")
  private UserdaysRequestAdditionalFields additionalFields = null;

  /**
   * Fluent setter: stores the given object reference as is, so later changes to that object show
   * through this request.
   */
  public UserdaysRequest additionalFields(UserdaysRequestAdditionalFields additionalFields) {
    this.additionalFields = additionalFields;
    return this;
  }

   /**
   * Get additionalFields
   * @return additionalFields
  **/
  public UserdaysRequestAdditionalFields getAdditionalFields() {
    return additionalFields;
  }

  public void setAdditionalFields(UserdaysRequestAdditionalFields additionalFields) {
    this.additionalFields = additionalFields;
  }

  /**
   * Return true if this UserdaysRequest object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means an instance of any subclass never
    // equals a plain UserdaysRequest, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserdaysRequest userdaysRequest = (UserdaysRequest) o;
    return Objects.equals(this.uid, userdaysRequest.uid) &&
        Objects.equals(this.start, userdaysRequest.start) &&
        Objects.equals(this.stop, userdaysRequest.stop) &&
        Objects.equals(this.additionalFields, userdaysRequest.additionalFields);
  }

   /**
   * Get start
   * @return start
  **/
  public OffsetDateTime getStart() {
    return start;
  }

   /**
   * Get stop
   * @return stop
  **/
  public OffsetDateTime getStop() {
    return stop;
  }

   /**
   * Get uid
   * @return uid
  **/
  public String getUid() {
    return uid;
  }

  @Override
  public int hashCode() {
    return Objects.hash(uid, start, stop, additionalFields);
  }

  public void setStart(OffsetDateTime start) {
    this.start = start;
  }

  public void setStop(OffsetDateTime stop) {
    this.stop = stop;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public UserdaysRequest start(OffsetDateTime start) {
    this.start = start;
    return this;
  }

  public UserdaysRequest stop(OffsetDateTime stop) {
    this.stop = stop;
    return this;
  }

  @Override
  public String toString() {
    String sb = "class UserdaysRequest {\n" +
        "    uid: " + toIndentedString(uid) + "\n" +
        "    start: " + toIndentedString(start) + "\n" +
        "    stop: " + toIndentedString(stop) + "\n" +
        "    additionalFields: " + toIndentedString(additionalFields) + "\n" +
        "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so the multi-line toString of a nested
    // additionalFields object lines up under its key.
    return o.toString().replace("\n", "\n    ");
  }

  public UserdaysRequest uid(String uid) {
    this.uid = uid;
    return this;
  }

}
