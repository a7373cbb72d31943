/*
 * Holds a sensor's full state as JSON data: battery level, capability list, flags, firmware
 * version, MAC, model, three OffsetDateTime timestamps, and nested last-location and
 * last-transmitting-device objects, with keys set by Gson's @SerializedName. All fields except
 * capabilities start null; capabilities starts as an empty list. Each field has a fluent method
 * that returns this for chaining and a void setter that writes the same field. equals, hashCode
 * and toString all cover the same thirteen fields, and toString nests child objects' text indented
 * through toIndentedString.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.annotations.SerializedName;

/**
 * Sensor
 */

public class Sensor implements Serializable {
  public enum CapabilitiesEnum {
    @SerializedName("chime")
    CHIME("chime"),

    @SerializedName("findMe")
    FINDME("findMe");

    private String value;

    CapabilitiesEnum(final String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // Returns the wire string, so the capabilities list prints as, e.g., "[chime, findMe]".
      return String.valueOf(this.value);
    }

  }

  /**
   * Uses the same strings as SendSensorMessagesRequestSensor.ModelEnum but is a separate type.
   * Converting between them means matching by name or string.
   */
  public enum ModelEnum {
    /**
     * Each annotation fixes the JSON string Gson reads and writes for its constant, independent of
     * the constant's Java name.
     */
    @SerializedName("barracuda")
    BARRACUDA("barracuda"),

    @SerializedName("ble1")
    BLE1("ble1"),

    @SerializedName("dolphin")
    DOLPHIN("dolphin"),

    @SerializedName("jellyfish")
    JELLYFISH("jellyfish"),

    @SerializedName("jellyfish87")
    JELLYFISH87("jellyfish87"),

    @SerializedName("jellyfish92")
    JELLYFISH92("jellyfish92"),

    @SerializedName("manta")
    MANTA("manta"),

    @SerializedName("squid")
    SQUID("squid"),

    @SerializedName("stingray")
    STINGRAY("stingray"),

    @SerializedName("sunfish")
    SUNFISH("sunfish"),

    @SerializedName("waterbear")
    WATERBEAR("waterbear"),

    @SerializedName("limulus")
    LIMULUS("limulus"),

    @SerializedName("remora")
    REMORA("remora"),

    @SerializedName("seacucumber")
    SEACUCUMBER("seacucumber");

    private String value;

    ModelEnum(final String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // Gives the lowercase JSON form, so JELLYFISH87 prints as "jellyfish87".
      return String.valueOf(this.value);
    }

  }

  /**
   * A boxed Integer, so "not set" (null) differs from a level of 0. Nothing here checks the range,
   * so any int value is stored as given.
   */
  @SerializedName("batteryLevel")
  private Integer batteryLevel = null;

  /**
   * Starts as an empty list so addCapabilitiesItem works on a new instance. Replacing it with null
   * through capabilities or setCapabilities makes addCapabilitiesItem throw NullPointerException.
   */
  @SerializedName("capabilities")
  private List<CapabilitiesEnum> capabilities = new ArrayList<>();

  /**
   * A boxed Boolean: null means the value was not set, unlike false.
   */
  @SerializedName("datalink")
  private Boolean datalink = null;

  /**
   * An OffsetDateTime from the ThreeTen backport, which keeps the UTC offset alongside the
   * instant.
   */
  @SerializedName("firstSyncDate")
  private OffsetDateTime firstSyncDate = null;

  @SerializedName("firmwareVersion")
  private String firmwareVersion = null;

  /**
   * A separate field from silent, and both are compared, hashed and printed independently. Nothing
   * here links or derives one from the other.
   */
  @SerializedName("forceSilent")
  private Boolean forceSilent = null;

  /**
   * A nested object holding an address and a date. equals and hashCode here include it, so its own
   * equality rules decide this sensor's.
   */
  @SerializedName("lastLocation")
  private SensorLastLocation lastLocation = null;

  @SerializedName("lastSyncDate")
  private OffsetDateTime lastSyncDate = null;

  /**
   * A reference to a PlanLastTransmitDevice, which is a different type from
   * SendSensorMessagesRequestTransmitDevice. Values are not interchangeable between the two.
   */
  @SerializedName("lastTransmitDevice")
  private PlanLastTransmitDevice lastTransmitDevice = null;

  /**
   * A plain string; no format or case is enforced, so "AA:BB" and "aa:bb" are different values.
   */
  @SerializedName("mac")
  private String mac = null;

  @SerializedName("model")
  private ModelEnum model = null;

  @SerializedName("readyDate")
  private OffsetDateTime readyDate = null;

  @SerializedName("silent")
  private Boolean silent = null;

  // CHECKSTYLE:OFF
  private String toIndentedString(final Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline so nested text, such as lastLocation's own toString
    // block, lines up under its label.
    return o.toString().replace("\n", "\n    ");
  }

  public Sensor addCapabilitiesItem(final CapabilitiesEnum capabilitiesItem) {
    // Appends to the list currently held, which may be a list the caller passed in. An
    // unmodifiable list makes this throw.
    this.capabilities.add(capabilitiesItem);
    return this;
  }

  /**
   * Battery level of the sensor
   *
   * @param batteryLevel
   * @return
   */
  public Sensor batteryLevel(final Integer batteryLevel) {
    this.batteryLevel = batteryLevel;
    return this;
  }

  /**
   * A list of capabilities of the sensor
   *
   * @param capabilities
   * @return
   */
  public Sensor capabilities(final List<CapabilitiesEnum> capabilities) {
    // Stores the caller's list by reference, so later changes to that list show up here and change
    // equals and hashCode results.
    this.capabilities = capabilities;
    return this;
  }

  public Sensor datalink(final Boolean datalink) {
    this.datalink = datalink;
    return this;
  }

  @Override
  public boolean equals(final java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so a subclass of Sensor is never equal to a plain Sensor.
    if (o == null || this.getClass() != o.getClass()) {
      return false;
    }
    final Sensor sensor = (Sensor) o;
    // All thirteen fields must match, including the nested lastLocation and lastTransmitDevice and
    // each timestamp.
    return ObjectUtils.equals(this.batteryLevel, sensor.batteryLevel) && ObjectUtils.equals(this.capabilities, sensor.capabilities)
        && ObjectUtils.equals(this.datalink, sensor.datalink) && ObjectUtils.equals(this.firstSyncDate, sensor.firstSyncDate)
        && ObjectUtils.equals(this.firmwareVersion, sensor.firmwareVersion) && ObjectUtils.equals(this.forceSilent, sensor.forceSilent)
        && ObjectUtils.equals(this.lastLocation, sensor.lastLocation) && ObjectUtils.equals(this.lastSyncDate, sensor.lastSyncDate)
        && ObjectUtils.equals(this.lastTransmitDevice, sensor.lastTransmitDevice) && ObjectUtils.equals(this.mac, sensor.mac)
        && ObjectUtils.equals(this.model, sensor.model) && ObjectUtils.equals(this.readyDate, sensor.readyDate)
        && ObjectUtils.equals(this.silent, sensor.silent);
  }

  /**
   * Firmware version of the sensor
   *
   * @param firmwareVersion
   * @return
   */
  public Sensor firmwareVersion(final String firmwareVersion) {
    this.firmwareVersion = firmwareVersion;
    return this;
  }

  /**
   * Date of first sync for this sensor
   *
   * @param firstSyncDate
   * @return
   */
  public Sensor firstSyncDate(final OffsetDateTime firstSyncDate) {
    this.firstSyncDate = firstSyncDate;
    return this;
  }

  public Sensor forceSilent(final Boolean forceSilent) {
    this.forceSilent = forceSilent;
    return this;
  }

  /**
   * Battery level of the sensor
   *
   * @return batteryLevel
   **/
  public Integer getBatteryLevel() {
    return batteryLevel;
  }

  /**
   * A list of capabilities of the sensor
   *
   * @return capabilities
   **/
  public List<CapabilitiesEnum> getCapabilities() {
    // Returns the live list, not a copy, so changes made through it alter this sensor and its
    // hash.
    return capabilities;
  }

  /**
   * Get datalink
   *
   * @return datalink
   **/
  public Boolean getDatalink() {
    return datalink;
  }

  /**
   * Firmware version of the sensor
   *
   * @return firmwareVersion
   **/
  public String getFirmwareVersion() {
    return firmwareVersion;
  }

  /**
   * Date of first sync for this sensor
   *
   * @return firstSyncDate
   **/
  public OffsetDateTime getFirstSyncDate() {
    return firstSyncDate;
  }

  /**
   * Get forceSilent
   *
   * @return forceSilent
   **/
  public Boolean getForceSilent() {
    return forceSilent;
  }

  /**
   * Get lastLocation
   *
   * @return lastLocation
   **/
  public SensorLastLocation getLastLocation() {
    return lastLocation;
  }

  /**
   * Date of last sync for this sensor
   *
   * @return lastSyncDate
   **/
  public OffsetDateTime getLastSyncDate() {
    return lastSyncDate;
  }

  /**
   * Get lastTransmitDevice
   *
   * @return lastTransmitDevice
   **/
  public PlanLastTransmitDevice getLastTransmitDevice() {
    return lastTransmitDevice;
  }

  /**
   * MAC address of the sensor
   *
   * @return mac
   **/
  public String getMac() {
    return mac;
  }

  /**
   * Model of the sensor
   *
   * @return model
   **/
  public ModelEnum getModel() {
    return model;
  }

  /**
   * Get readyDate
   *
   * @return readyDate
   **/
  public OffsetDateTime getReadyDate() {
    return readyDate;
  }

  /**
   * Get silent
   *
   * @return silent
   **/
  public Boolean getSilent() {
    return silent;
  }

  @Override
  public int hashCode() {
    // Combines the same thirteen fields as equals, so equal sensors hash alike. Mutating a field,
    // or the capabilities list, while the sensor is stored in a hash-based collection leaves it
    // under its old hash.
    return ObjectUtils.hashCodeMulti(this.batteryLevel, this.capabilities, this.datalink, this.firstSyncDate, this.firmwareVersion,
        this.forceSilent, this.lastLocation, this.lastSyncDate, this.lastTransmitDevice, this.mac, this.model, this.readyDate, this.silent);
  }

  /**
   * Stores the reference as given, so later changes to that location object are seen by this
   * sensor.
   */
  public Sensor lastLocation(final SensorLastLocation lastLocation) {
    this.lastLocation = lastLocation;
    return this;
  }

  /**
   * Date of last sync for this sensor
   *
   * @param lastSyncDate
   * @return
   */
  public Sensor lastSyncDate(final OffsetDateTime lastSyncDate) {
    this.lastSyncDate = lastSyncDate;
    return this;
  }

  public Sensor lastTransmitDevice(final PlanLastTransmitDevice lastTransmitDevice) {
    this.lastTransmitDevice = lastTransmitDevice;
    return this;
  }

  /**
   * MAC address of the sensor
   *
   * @param mac
   * @return
   */
  public Sensor mac(final String mac) {
    this.mac = mac;
    return this;
  }

  /**
   * Model of the sensor
   *
   * @param model
   * @return
   */
  public Sensor model(final ModelEnum model) {
    this.model = model;
    return this;
  }

  public Sensor readyDate(final OffsetDateTime readyDate) {
    this.readyDate = readyDate;
    return this;
  }

  /**
   * Battery level of the sensor
   *
   * @param batteryLevel
   */
  public void setBatteryLevel(final Integer batteryLevel) {
    this.batteryLevel = batteryLevel;
  }

  /**
   * A list of capabilities of the sensor
   *
   * @param capabilities
   */
  public void setCapabilities(final List<CapabilitiesEnum> capabilities) {
    // Replaces the list reference with the argument; null is accepted and then prints as "null".
    this.capabilities = capabilities;
  }

  public void setDatalink(final Boolean datalink) {
    this.datalink = datalink;
  }

  /**
   * Firmware version of the sensor
   *
   * @param firmwareVersion
   */
  public void setFirmwareVersion(final String firmwareVersion) {
    this.firmwareVersion = firmwareVersion;
  }

  /**
   * Date of first sync for this sensor
   *
   * @param firstSyncDate
   */
  public void setFirstSyncDate(final OffsetDateTime firstSyncDate) {
    this.firstSyncDate = firstSyncDate;
  }

  public void setForceSilent(final Boolean forceSilent) {
    this.forceSilent = forceSilent;
  }

  public void setLastLocation(final SensorLastLocation lastLocation) {
    this.lastLocation = lastLocation;
  }

  /**
   * Date of last sync for this sensor
   *
   * @param lastSyncDate
   */
  public void setLastSyncDate(final OffsetDateTime lastSyncDate) {
    this.lastSyncDate = lastSyncDate;
  }

  public void setLastTransmitDevice(final PlanLastTransmitDevice lastTransmitDevice) {
    this.lastTransmitDevice = lastTransmitDevice;
  }

  /**
   * MAC address of the sensor
   *
   * @param mac
   */
  public void setMac(final String mac) {
    this.mac = mac;
  }

  /**
   * Model of the sensor
   *
   * @param model
   */
  public void setModel(final ModelEnum model) {
    this.model = model;
  }

  public void setReadyDate(final OffsetDateTime readyDate) {
    this.readyDate = readyDate;
  }

  public void setSilent(final Boolean silent) {
    this.silent = silent;
  }

  public Sensor silent(final Boolean silent) {
    this.silent = silent;
    return this;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("class Sensor {\n");

    sb.append("    batteryLevel: ").append(toIndentedString(this.batteryLevel)).append("\n");
    // The list's toString uses each enum's toString, giving wire values inside brackets.
    sb.append("    capabilities: ").append(toIndentedString(this.capabilities)).append("\n");
    sb.append("    datalink: ").append(toIndentedString(this.datalink)).append("\n");
    sb.append("    firstSyncDate: ").append(toIndentedString(this.firstSyncDate)).append("\n");
    sb.append("    firmwareVersion: ").append(toIndentedString(this.firmwareVersion)).append("\n");
    sb.append("    forceSilent: ").append(toIndentedString(this.forceSilent)).append("\n");
    // The nested object's multi-line block is indented one more level by toIndentedString.
    sb.append("    lastLocation: ").append(toIndentedString(this.lastLocation)).append("\n");
    sb.append("    lastSyncDate: ").append(toIndentedString(this.lastSyncDate)).append("\n");
    sb.append("    lastTransmitDevice: ").append(toIndentedString(this.lastTransmitDevice)).append("\n");
    sb.append("    mac: ").append(toIndentedString(this.mac)).append("\n");
    sb.append("    model: ").append(toIndentedString(this.model)).append("\n");
    sb.append("    readyDate: ").append(toIndentedString(this.readyDate)).append("\n");
    sb.append("    silent: ").append(toIndentedString(this.silent)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  // CHECKSTYLE:ON
}
