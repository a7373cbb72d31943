/*
 * Wraps the single timeout value of a heartbeat reply in a Gson model, mapped to the JSON key
 * timeout. It stays null until Gson or a setter fills it, so callers must check for null before
 * unboxing it into an int. equals, hashCode and toString all rest on this one field.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * timeout is the number of seconds until the next heartbeat is due.
 */
public class SendAppHeartbeatResponse implements Serializable {
  @SerializedName("timeout")
  private Integer timeout = null;

  public SendAppHeartbeatResponse timeout(Integer timeout) {
    this.timeout = timeout;
    return this;
  }

  public Integer getTimeout() {
    return timeout;
  }

  public void setTimeout(Integer timeout) {
    this.timeout = timeout;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SendAppHeartbeatResponse sendAppHeartbeatResponse = (SendAppHeartbeatResponse) o;
    return ObjectUtils.equals(this.timeout, sendAppHeartbeatResponse.timeout);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(this.timeout);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SendAppHeartbeatResponse {\n");
    // A missing timeout prints as "timeout: null" rather than throwing.
    sb.append("    timeout: ").append(toIndentedString(timeout)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
