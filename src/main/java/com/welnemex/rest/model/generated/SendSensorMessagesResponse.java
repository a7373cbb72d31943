/*
 * Holds the list of per-message results returned for a batch of sensor messages, mapped to the
 * JSON key data. The list starts empty, so addDataItem works on a new instance before any setter
 * is called. data and setData store the caller's list itself, and getData hands back that same
 * list. Changes made through any of these references show up in this object.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One result per message sent, in the order of the request.
 */
public class SendSensorMessagesResponse implements Serializable {
  @SerializedName("data")
  private List<SendSensorMessagesResponseData> data = new ArrayList<>();

  public SendSensorMessagesResponse data(List<SendSensorMessagesResponseData> data) {
    this.data = data;
    return this;
  }

  /**
   * Appends to whatever list is currently held. After setData(null) this throws
   * NullPointerException, and with a fixed-size or unmodifiable list it throws as that list does.
   */
  public SendSensorMessagesResponse addDataItem(SendSensorMessagesResponseData dataItem) {
    this.data.add(dataItem);
    return this;
  }

  public List<SendSensorMessagesResponseData> getData() {
    return data;
  }

  public void setData(List<SendSensorMessagesResponseData> data) {
    this.data = data;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SendSensorMessagesResponse sendSensorMessagesResponse = (SendSensorMessagesResponse) o;
    return ObjectUtils.equals(this.data, sendSensorMessagesResponse.data);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(this.data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SendSensorMessagesResponse {\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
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
