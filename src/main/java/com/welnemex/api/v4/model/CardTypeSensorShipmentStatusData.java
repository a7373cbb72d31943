/*
 * Describes a shipment with a carrier name and code, an estimated delivery time as an
 * OffsetDateTime, a status and a public URL, each mapped to a JSON key. The status is a nested
 * enum whose Gson adapter writes and reads the enum's string value instead of its constant name.
 * equals and hashCode cover all five fields, and each field has a getter, a setter and a fluent
 * method returning this.
 */
package com.welnemex.api.v4.model;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import org.threeten.bp.OffsetDateTime;

/**
 * Shipment state of an ordered sensor.
 */
public class CardTypeSensorShipmentStatusData implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Gets or Sets status
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    /**
     * Each constant carries its JSON string, for example OUTFORDELIVERY carries outForDelivery.
     * That string is what the Adapter writes and what toString returns.
     */
    INTRANSIT("inTransit"),

    OUTFORDELIVERY("outForDelivery"),

    DELIVERED("delivered");

    private String value;

    StatusEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans the constants in declaration order and returns the one whose string equals text
     * exactly, case included. For example, inTransit gives INTRANSIT, while InTransit, an unknown
     * string or null gives null rather than throwing.
     */
    public static StatusEnum fromValue(String text) {
      for (StatusEnum b : StatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<StatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StatusEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatusEnum read(final JsonReader jsonReader) throws IOException {
        // The string read goes through fromValue, so a status not listed above becomes a null
        // status instead of failing the parse.
        String value = jsonReader.nextString();
        return StatusEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("carrier")
  private String carrier = null;

  @SerializedName("carrierCode")
  private String carrierCode = null;

  @SerializedName("deliveryEst")
  private OffsetDateTime deliveryEst = null;

  /**
   * Stays null both when the JSON has no status and when it has a string fromValue does not
   * recognise, so null alone cannot tell the two cases apart.
   */
  @SerializedName("status")
  private StatusEnum status = null;

  @SerializedName("publicUrl")
  private String publicUrl = null;

  public CardTypeSensorShipmentStatusData carrier(String carrier) {
    this.carrier = carrier;
    return this;
  }

  public String getCarrier() {
    return carrier;
  }

  public void setCarrier(String carrier) {
    this.carrier = carrier;
  }

  public CardTypeSensorShipmentStatusData carrierCode(String carrierCode) {
    this.carrierCode = carrierCode;
    return this;
  }

  public String getCarrierCode() {
    return carrierCode;
  }

  public void setCarrierCode(String carrierCode) {
    this.carrierCode = carrierCode;
  }

  public CardTypeSensorShipmentStatusData deliveryEst(OffsetDateTime deliveryEst) {
    this.deliveryEst = deliveryEst;
    return this;
  }

  public OffsetDateTime getDeliveryEst() {
    return deliveryEst;
  }

  public void setDeliveryEst(OffsetDateTime deliveryEst) {
    this.deliveryEst = deliveryEst;
  }

  public CardTypeSensorShipmentStatusData status(StatusEnum status) {
    this.status = status;
    return this;
  }

  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  public CardTypeSensorShipmentStatusData publicUrl(String publicUrl) {
    this.publicUrl = publicUrl;
    return this;
  }

  public String getPublicUrl() {
    return publicUrl;
  }

  public void setPublicUrl(String publicUrl) {
    this.publicUrl = publicUrl;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CardTypeSensorShipmentStatusData cardTypeSensorShipmentStatusData = (CardTypeSensorShipmentStatusData) o;
    // deliveryEst uses OffsetDateTime equality, which also compares the offset. The same instant
    // given at two different offsets therefore counts as different.
    return Objects.equals(this.carrier, cardTypeSensorShipmentStatusData.carrier) &&
        Objects.equals(this.carrierCode, cardTypeSensorShipmentStatusData.carrierCode) &&
        Objects.equals(this.deliveryEst, cardTypeSensorShipmentStatusData.deliveryEst) &&
        Objects.equals(this.status, cardTypeSensorShipmentStatusData.status) &&
        Objects.equals(this.publicUrl, cardTypeSensorShipmentStatusData.publicUrl);
  }

  @Override
  public int hashCode() {
    return Objects.hash(carrier, carrierCode, deliveryEst, status, publicUrl);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CardTypeSensorShipmentStatusData {\n");
    sb.append("    carrier: ").append(toIndentedString(carrier)).append("\n");
    sb.append("    carrierCode: ").append(toIndentedString(carrierCode)).append("\n");
    sb.append("    deliveryEst: ").append(toIndentedString(deliveryEst)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    publicUrl: ").append(toIndentedString(publicUrl)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
