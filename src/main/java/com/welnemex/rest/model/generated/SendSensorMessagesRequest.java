/*
 * Holds the body of a request that sends sensor messages: a list of Message items and a
 * description of the transmitting device, with JSON key names set by Gson's @SerializedName.
 * Callers fill it through chained fluent methods or plain setters. equals, hashCode and toString
 * all cover the same two fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * SendSensorMessagesRequest
 */

public class SendSensorMessagesRequest implements Serializable {
  @SerializedName("data")
  private List<Message> data = new ArrayList<>();

  @SerializedName("transmitDevice")
  private SendSensorMessagesRequestTransmitDevice transmitDevice = null;

  public SendSensorMessagesRequest addDataItem(final Message dataItem) {
    // Appends to the list currently held. If a caller's own list was passed to data or setData,
    // that list grows too, and an unmodifiable list makes this call throw.
    this.data.add(dataItem);
    return this;
  }

  // CHECKSTYLE:OFF
  private String toIndentedString(final Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline so a nested object's multi-line text stays under its
    // label: "class M {\n    x: 1\n}" becomes "class M {\n        x: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

  public SendSensorMessagesRequest data(final List<Message> data) {
    this.data = data;
    return this;
  }

  @Override
  public boolean equals(final java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class, so a subclass instance never equals an instance of this
    // class.
    if (o == null || this.getClass() != o.getClass()) {
      return false;
    }
    final SendSensorMessagesRequest sendSensorMessagesRequest = (SendSensorMessagesRequest) o;
    return ObjectUtils.equals(this.data, sendSensorMessagesRequest.data)
        && ObjectUtils.equals(this.transmitDevice, sendSensorMessagesRequest.transmitDevice);
  }

  /**
   * Get data
   *
   * @return data
   **/
  public List<Message> getData() {
    return data;
  }

  /**
   * Get transmitDevice
   *
   * @return transmitDevice
   **/
  public SendSensorMessagesRequestTransmitDevice getTransmitDevice() {
    return transmitDevice;
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal requests hash alike.
    return ObjectUtils.hashCodeMulti(this.data, this.transmitDevice);
  }

  public void setData(final List<Message> data) {
    this.data = data;
  }

  public void setTransmitDevice(final SendSensorMessagesRequestTransmitDevice transmitDevice) {
    this.transmitDevice = transmitDevice;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("class SendSensorMessagesRequest {\n");

    sb.append("    data: ").append(toIndentedString(this.data)).append("\n");
    sb.append("    transmitDevice: ").append(toIndentedString(this.transmitDevice)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public SendSensorMessagesRequest transmitDevice(final SendSensorMessagesRequestTransmitDevice transmitDevice) {
    this.transmitDevice = transmitDevice;
    return this;
  }

  // CHECKSTYLE:ON
}
