/*
 * Holds one result entry from a send-sensor-messages response: an id, a success flag and a
 * uniqueId, with JSON keys set by Gson's @SerializedName. Each field is set by a fluent method
 * that returns this or by a void setter, and both forms write the same field. equals, hashCode and
 * toString all use the same three fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * SendSensorMessagesResponseData
 */

public class SendSensorMessagesResponseData implements Serializable {
  @SerializedName("id")
  private String id = null;

  /**
   * A boxed Boolean, so it has three states. null means no value was set, which differs from
   * false, and unboxing a null into a boolean throws NullPointerException.
   */
  @SerializedName("success")
  private Boolean success = null;

  @SerializedName("uniqueId")
  private String uniqueId = null;

  // CHECKSTYLE:OFF
  private String toIndentedString(final Object o) {
    if (o == null) {
      return "null";
    }
    // Indents nested multi-line text by four spaces per line; null prints as "null".
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(final java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || this.getClass() != o.getClass()) {
      return false;
    }
    final SendSensorMessagesResponseData sendSensorMessagesData = (SendSensorMessagesResponseData) o;
    // A null success and a false success count as different values here, so two entries that
    // differ only that way are unequal.
    return ObjectUtils.equals(this.id, sendSensorMessagesData.id)
        && ObjectUtils.equals(this.success, sendSensorMessagesData.success)
        && ObjectUtils.equals(this.uniqueId, sendSensorMessagesData.uniqueId);
  }

  /**
   * Get id
   *
   * @return id
   **/
  public String getId() {
    return id;
  }

  /**
   * Get success
   *
   * @return success
   **/
  public Boolean getSuccess() {
    return success;
  }

  /**
   * Get uniqueId
   *
   * @return uniqueId
   **/
  public String getUniqueId() {
    return uniqueId;
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, keeping hashes equal for equal entries.
    return ObjectUtils.hashCodeMulti(this.id, this.success, this.uniqueId);
  }

  public SendSensorMessagesResponseData id(final String id) {
    this.id = id;
    return this;
  }

  public void setId(final String id) {
    this.id = id;
  }

  public void setSuccess(final Boolean success) {
    this.success = success;
  }

  public void setUniqueId(final String uniqueId) {
    this.uniqueId = uniqueId;
  }

  /**
   * Writes the same field as setSuccess and returns this, e.g. new
   * SendSensorMessagesResponseData().id(x).success(true).
   */
  public SendSensorMessagesResponseData success(final Boolean success) {
    this.success = success;
    return this;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("class SendSensorMessagesResponseData {\n");

    sb.append("    id: ").append(toIndentedString(this.id)).append("\n");
    sb.append("    success: ").append(toIndentedString(this.success)).append("\n");
    sb.append("    uniqueId: ").append(toIndentedString(this.uniqueId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public SendSensorMessagesResponseData uniqueId(final String uniqueId) {
    this.uniqueId = uniqueId;
    return this;
  }

  // CHECKSTYLE:ON
}
