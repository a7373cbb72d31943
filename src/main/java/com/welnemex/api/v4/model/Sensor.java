/*
 * Models a sensor's state as Gson reads and writes it: its MAC, hardware model, firmware, three
 * timestamps, last location and address, two silence flags, removability and a list of
 * capabilities. Each field has a fluent setter returning this, a getter and a plain setter, and
 * the list also has addCapabilitiesItem, which creates the list on first use. The nested
 * CapabilitiesEnum and its Adapter convert each capability between its JSON string and a constant.
 * equals, hashCode and toString all walk the same twelve fields in the same order.
 */
package com.welnemex.api.v4.model;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import org.threeten.bp.OffsetDateTime;

/**
 * A sensor attached to a plan medication.
 */
public class Sensor implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Gets or Sets capabilities
   */
  @JsonAdapter(CapabilitiesEnum.Adapter.class)
  public enum CapabilitiesEnum {
    /**
     * Each constant keeps its JSON spelling in value; note the camel case of findMe, which
     * fromValue must match exactly.
     */
    CHIME("chime"),

    FINDME("findMe");

    /**
     * The wire string; getValue and toString both return it, so printing a constant gives chime
     * rather than CHIME.
     */
    private String value;

    CapabilitiesEnum(String value) {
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
     * Scans the constants in declaration order and returns the first whose value equals text
     * exactly, case included. For example, "findMe" gives FINDME, while "findme" or null matches
     * nothing and gives null.
     */
    public static CapabilitiesEnum fromValue(String text) {
      for (CapabilitiesEnum b : CapabilitiesEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    /**
     * Bound through the JsonAdapter annotation on the enum, so Gson uses it for every
     * CapabilitiesEnum it handles, including the elements of the capabilities list.
     */
    public static class Adapter extends TypeAdapter<CapabilitiesEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CapabilitiesEnum enumeration) throws IOException {
        // Writes the wire string, not the constant name.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CapabilitiesEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        // An unrecognised string reads as null instead of failing, so the capabilities list can
        // hold null elements.
        return CapabilitiesEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("mac")
  private String mac = null;

  @SerializedName("model")
  private SensorModel model = null;

  @SerializedName("firmwareVersion")
  private String firmwareVersion = null;

  @SerializedName("firstSyncDate")
  private OffsetDateTime firstSyncDate = null;

  @SerializedName("lastSyncDate")
  private OffsetDateTime lastSyncDate = null;

  @SerializedName("readyDate")
  private OffsetDateTime readyDate = null;

  @SerializedName("lastLocation")
  private GeoLocation lastLocation = null;

  @SerializedName("lastLocationAddress")
  private Address lastLocationAddress = null;

  /**
   * forceSilent and silent are separate flags; both are boxed, so null, true and false are three
   * distinct states for each.
   */
  @SerializedName("forceSilent")
  private Boolean forceSilent = null;

  @SerializedName("silent")
  private Boolean silent = null;

  @SerializedName("isRemovable")
  private Boolean isRemovable = null;

  /**
   * Stays null until it is set or until addCapabilitiesItem creates it; under equals, a null list
   * and an empty list are not equal.
   */
  @SerializedName("capabilities")
  private List<CapabilitiesEnum> capabilities = null;

  public Sensor mac(String mac) {
    this.mac = mac;
    return this;
  }

  public String getMac() {
    return mac;
  }

  public void setMac(String mac) {
    this.mac = mac;
  }

  public Sensor model(SensorModel model) {
    this.model = model;
    return this;
  }

  public SensorModel getModel() {
    return model;
  }

  public void setModel(SensorModel model) {
    this.model = model;
  }

  public Sensor firmwareVersion(String firmwareVersion) {
    this.firmwareVersion = firmwareVersion;
    return this;
  }

  public String getFirmwareVersion() {
    return firmwareVersion;
  }

  public void setFirmwareVersion(String firmwareVersion) {
    this.firmwareVersion = firmwareVersion;
  }

  public Sensor firstSyncDate(OffsetDateTime firstSyncDate) {
    this.firstSyncDate = firstSyncDate;
    return this;
  }

  public OffsetDateTime getFirstSyncDate() {
    return firstSyncDate;
  }

  public void setFirstSyncDate(OffsetDateTime firstSyncDate) {
    this.firstSyncDate = firstSyncDate;
  }

  public Sensor lastSyncDate(OffsetDateTime lastSyncDate) {
    this.lastSyncDate = lastSyncDate;
    return this;
  }

  public OffsetDateTime getLastSyncDate() {
    return lastSyncDate;
  }

  public void setLastSyncDate(OffsetDateTime lastSyncDate) {
    this.lastSyncDate = lastSyncDate;
  }

  public Sensor readyDate(OffsetDateTime readyDate) {
    this.readyDate = readyDate;
    return this;
  }

  public OffsetDateTime getReadyDate() {
    return readyDate;
  }

  public void setReadyDate(OffsetDateTime readyDate) {
    this.readyDate = readyDate;
  }

  public Sensor lastLocation(GeoLocation lastLocation) {
    this.lastLocation = lastLocation;
    return this;
  }

  public GeoLocation getLastLocation() {
    return lastLocation;
  }

  public void setLastLocation(GeoLocation lastLocation) {
    this.lastLocation = lastLocation;
  }

  public Sensor lastLocationAddress(Address lastLocationAddress) {
    this.lastLocationAddress = lastLocationAddress;
    return this;
  }

  public Address getLastLocationAddress() {
    return lastLocationAddress;
  }

  public void setLastLocationAddress(Address lastLocationAddress) {
    this.lastLocationAddress = lastLocationAddress;
  }

  public Sensor forceSilent(Boolean forceSilent) {
    this.forceSilent = forceSilent;
    return this;
  }

  /**
   * Returns the boxed value, which can be null; unboxing it into a boolean without a check throws
   * NullPointerException.
   */
  public Boolean isForceSilent() {
    return forceSilent;
  }

  public void setForceSilent(Boolean forceSilent) {
    this.forceSilent = forceSilent;
  }

  public Sensor silent(Boolean silent) {
    this.silent = silent;
    return this;
  }

  public Boolean isSilent() {
    return silent;
  }

  public void setSilent(Boolean silent) {
    this.silent = silent;
  }

  /**
   * Fluent setter named after the JSON key; the matching getter is isIsRemovable.
   */
  public Sensor isRemovable(Boolean isRemovable) {
    this.isRemovable = isRemovable;
    return this;
  }

  public Boolean isIsRemovable() {
    return isRemovable;
  }

  public void setIsRemovable(Boolean isRemovable) {
    this.isRemovable = isRemovable;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show in this sensor
   * and in what getCapabilities returns.
   */
  public Sensor capabilities(List<CapabilitiesEnum> capabilities) {
    this.capabilities = capabilities;
    return this;
  }

  public Sensor addCapabilitiesItem(CapabilitiesEnum capabilitiesItem) {
    // Creates the list lazily, so a fresh sensor keeps capabilities null until the first item is
    // added.
    if (this.capabilities == null) {
      this.capabilities = new ArrayList<CapabilitiesEnum>();
    }
    this.capabilities.add(capabilitiesItem);
    return this;
  }

  public List<CapabilitiesEnum> getCapabilities() {
    return capabilities;
  }

  public void setCapabilities(List<CapabilitiesEnum> capabilities) {
    this.capabilities = capabilities;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass keeps an instance of any subclass from ever equalling a plain Sensor.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Sensor sensor = (Sensor) o;
    // OffsetDateTime.equals compares both local time and offset, so the same instant written with
    // two different offsets makes two sensors unequal. The capabilities lists must hold the same
    // items in the same order.
    return Objects.equals(this.mac, sensor.mac) &&
        Objects.equals(this.model, sensor.model) &&
        Objects.equals(this.firmwareVersion, sensor.firmwareVersion) &&
        Objects.equals(this.firstSyncDate, sensor.firstSyncDate) &&
        Objects.equals(this.lastSyncDate, sensor.lastSyncDate) &&
        Objects.equals(this.readyDate, sensor.readyDate) &&
        Objects.equals(this.lastLocation, sensor.lastLocation) &&
        Objects.equals(this.lastLocationAddress, sensor.lastLocationAddress) &&
        Objects.equals(this.forceSilent, sensor.forceSilent) &&
        Objects.equals(this.silent, sensor.silent) &&
        Objects.equals(this.isRemovable, sensor.isRemovable) &&
        Objects.equals(this.capabilities, sensor.capabilities);
  }

  @Override
  public int hashCode() {
    // Hashes the same twelve fields that equals compares, so equal sensors share a hash code.
    return Objects.hash(mac, model, firmwareVersion, firstSyncDate, lastSyncDate, readyDate, lastLocation, lastLocationAddress, forceSilent, silent, isRemovable, capabilities);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Sensor {\n");
    sb.append("    mac: ").append(toIndentedString(mac)).append("\n");
    sb.append("    model: ").append(toIndentedString(model)).append("\n");
    sb.append("    firmwareVersion: ").append(toIndentedString(firmwareVersion)).append("\n");
    sb.append("    firstSyncDate: ").append(toIndentedString(firstSyncDate)).append("\n");
    sb.append("    lastSyncDate: ").append(toIndentedString(lastSyncDate)).append("\n");
    sb.append("    readyDate: ").append(toIndentedString(readyDate)).append("\n");
    sb.append("    lastLocation: ").append(toIndentedString(lastLocation)).append("\n");
    sb.append("    lastLocationAddress: ").append(toIndentedString(lastLocationAddress)).append("\n");
    sb.append("    forceSilent: ").append(toIndentedString(forceSilent)).append("\n");
    sb.append("    silent: ").append(toIndentedString(silent)).append("\n");
    sb.append("    isRemovable: ").append(toIndentedString(isRemovable)).append("\n");
    sb.append("    capabilities: ").append(toIndentedString(capabilities)).append("\n");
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
    // Keeps nested output aligned: a field whose toString spans several lines gets four spaces
    // after each line break, so "a\nb" prints as "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
