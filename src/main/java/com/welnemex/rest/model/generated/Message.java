/*
 * Carries one sensor message as a Gson model: an id, a type drawn from three wire values, two
 * timestamps, a battery reading, the sending sensor, a location and free-form customData. Every
 * field starts null and is set either by Gson through its SerializedName key or by the fluent
 * methods, which return this so a message can be built in one chain. equals, hashCode and toString
 * each cover all eight fields in declaration order. A field added later has to go into all three
 * so that equal messages keep equal hash codes.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.annotations.SerializedName;

/**
 * One sensor message of a SendSensorMessagesRequest. customData is free-form JSON, so any
 * serializable object may be set there.
 */
public class Message implements Serializable {
  /**
   * Gson writes and reads the lowercase strings given in SerializedName, and toString returns that
   * same string. For example, HEARTBEAT travels and prints as heartbeat.
   */
  public enum TypeEnum {
    @SerializedName("usage")
    USAGE("usage"),

    @SerializedName("heartbeat")
    HEARTBEAT("heartbeat"),

    @SerializedName("reset")
    RESET("reset");

    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("id")
  private String id = null;

  @SerializedName("type")
  private TypeEnum type = null;

  @SerializedName("date")
  private OffsetDateTime date = null;

  @SerializedName("dateReceived")
  private OffsetDateTime dateReceived = null;

  /**
   * The value is boxed so that a message without a battery reading keeps null here instead of
   * turning it into 0.0.
   */
  @SerializedName("battery")
  private Double battery = null;

  @SerializedName("sensor")
  private SendSensorMessagesRequestSensor sensor = null;

  @SerializedName("location")
  private GeoLocation location = null;

  /**
   * toString prints this through toIndentedString, so its text is whatever the stored value's own
   * toString gives, with every line break indented by four spaces.
   */
  @SerializedName("customData")
  private Object customData = null;

  public Message id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public Message type(TypeEnum type) {
    this.type = type;
    return this;
  }

  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public Message date(OffsetDateTime date) {
    this.date = date;
    return this;
  }

  public OffsetDateTime getDate() {
    return date;
  }

  public void setDate(OffsetDateTime date) {
    this.date = date;
  }

  public Message dateReceived(OffsetDateTime dateReceived) {
    this.dateReceived = dateReceived;
    return this;
  }

  public OffsetDateTime getDateReceived() {
    return dateReceived;
  }

  public void setDateReceived(OffsetDateTime dateReceived) {
    this.dateReceived = dateReceived;
  }

  public Message battery(Double battery) {
    this.battery = battery;
    return this;
  }

  public Double getBattery() {
    return battery;
  }

  public void setBattery(Double battery) {
    this.battery = battery;
  }

  public Message sensor(SendSensorMessagesRequestSensor sensor) {
    this.sensor = sensor;
    return this;
  }

  public SendSensorMessagesRequestSensor getSensor() {
    return sensor;
  }

  public void setSensor(SendSensorMessagesRequestSensor sensor) {
    this.sensor = sensor;
  }

  public Message location(GeoLocation location) {
    this.location = location;
    return this;
  }

  public GeoLocation getLocation() {
    return location;
  }

  public void setLocation(GeoLocation location) {
    this.location = location;
  }

  public Message customData(Object customData) {
    this.customData = customData;
    return this;
  }

  public Object getCustomData() {
    return customData;
  }

  public void setCustomData(Object customData) {
    this.customData = customData;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means a subclass instance never equals a
    // plain Message, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Message message = (Message) o;
    return ObjectUtils.equals(this.id, message.id)
        && ObjectUtils.equals(this.type, message.type)
        && ObjectUtils.equals(this.date, message.date)
        && ObjectUtils.equals(this.dateReceived, message.dateReceived)
        && ObjectUtils.equals(this.battery, message.battery)
        && ObjectUtils.equals(this.sensor, message.sensor)
        && ObjectUtils.equals(this.location, message.location)
        && ObjectUtils.equals(this.customData, message.customData);
  }

  @Override
  public int hashCode() {
    // hashCode mixes in the same eight fields that equals compares. Changing any of them after the
    // message is stored in a HashSet, or used as a HashMap key, leaves it in the wrong bucket, and
    // lookups then miss it.
    return ObjectUtils.hashCodeMulti(this.id, this.type, this.date, this.dateReceived, this.battery, this.sensor, this.location, this.customData);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Message {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    date: ").append(toIndentedString(date)).append("\n");
    sb.append("    dateReceived: ").append(toIndentedString(dateReceived)).append("\n");
    sb.append("    battery: ").append(toIndentedString(battery)).append("\n");
    sb.append("    sensor: ").append(toIndentedString(sensor)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    customData: ").append(toIndentedString(customData)).append("\n");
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
    // Nested models such as sensor and location print on several lines. Each of their line breaks
    // gains four spaces, so their fields sit one level deeper than the fields of Message itself.
    return o.toString().replace("\n", "\n    ");
  }
}
