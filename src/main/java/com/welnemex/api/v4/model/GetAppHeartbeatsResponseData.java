package com.welnemex.api.v4.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * Gson data model for one heartbeat record. Every field starts null and stays null when its JSON
 * key is absent, so null means "not reported". equals, hashCode and toString each list the fields
 * explicitly, and a new field must be added to all three.
 */
public class GetAppHeartbeatsResponseData implements Serializable {

  /**
   * Java serialization checks this value. Changing it makes instances serialized before the change
   * fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Unique identifier of the heartbeat.
   */
  
  @SerializedName("id")
  private String id = null;

  /**
   * Unique identifier of the user.
   */
  
  @SerializedName("userId")
  private String userId = null;

  /**
   * Heartbeat time.
   */
  
  @SerializedName("date")
  private OffsetDateTime date = null;

  /**
   * Time when packet was received by server.
   */
  
  @SerializedName("serverDate")
  private OffsetDateTime serverDate = null;

  /**
   * Time difference between server and the mobile app
   */
  
  @SerializedName("serverDifference")
  private String serverDifference = null;

  /**
   * Packet type.
   */
  @JsonAdapter(PacketTypeEnum.Adapter.class)
  public enum PacketTypeEnum {
    /**
     * The string in parentheses is the JSON wire value, and the constant name is never written.
     * Renaming a constant keeps the JSON unchanged; changing its string does not.
     */
    HEARTBEAT("heartbeat"),
    LAUNCH("launch");

    /**
     * Set only by the constructor, and every constant passes a non-null literal.
     */
    private String value;

    PacketTypeEnum(String value) {
      this.value = value;
    }
    /**
     * Gets the Packet Type Enum for the given value
     */
    public static PacketTypeEnum fromValue(String value) {
      // The match is exact and case-sensitive against the wire strings. "launch" gives LAUNCH, but
      // "LAUNCH", "Launch" or any unlisted value falls through. A null argument also falls
      // through, because equals(null) is false.
      for (PacketTypeEnum pte : PacketTypeEnum.values()) {
        if (String.valueOf(pte.value).equals(value)) {
          return pte;
        }
      }
      // An unknown value becomes null rather than an error. A packet type this enum does not list
      // therefore reads the same as a missing packetType.
      return null;
    }
    
    /**
     * Gets the value for this Packet Type Enum
     */
    public String getValue() {
      return this.value;
    }

    @Override
    public String toString() {
      // Returns the wire string, so the outer toString prints "heartbeat" rather than HEARTBEAT.
      return String.valueOf(value);
    }
    
    public static class Adapter extends TypeAdapter<PacketTypeEnum> {
      @Override
      public PacketTypeEnum read(JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number and returns its text. A boolean, object or array
        // token here makes it throw IllegalStateException.
        return PacketTypeEnum.fromValue(String.valueOf(jsonReader.nextString()));
      }

      @Override
      public void write(JsonWriter jsonWriter, PacketTypeEnum enumeration) throws IOException {
        // Writes the wire string, so LAUNCH is emitted as "launch", which fromValue maps back to
        // LAUNCH.
        jsonWriter.value(enumeration.getValue());
      }
    }
  }

  /**
   * Read and written through PacketTypeEnum.Adapter, which gives null for unlisted strings.
   */
  @SerializedName("packetType")
  private PacketTypeEnum packetType = null;

  /**
   * The app version
   */
  
  @SerializedName("appVersion")
  private String appVersion = null;

  /**
   * The device model
   */
  
  @SerializedName("deviceModel")
  private String deviceModel = null;

  /**
   * The operating system version
   */
  
  @SerializedName("osVersion")
  private String osVersion = null;

  /**
   * The platform (iOS/Android)
   */
  @JsonAdapter(TransmitDevicePlatformEnum.Adapter.class)
  public enum TransmitDevicePlatformEnum {
    /**
     * Wire values are lower case. "iOS" or "IOS" in the JSON would not match and reads as null.
     */
    IOS("ios"),
    ANDROID("android");

    private String value;

    TransmitDevicePlatformEnum(String value) {
      this.value = value;
    }
    /**
     * Gets the Transmit Device Platform Enum for a given value
     */
    public static TransmitDevicePlatformEnum fromValue(String value) {
      // Same exact, case-sensitive lookup as the other enums here; a null or unlisted string
      // yields null.
      for (TransmitDevicePlatformEnum tdpe : TransmitDevicePlatformEnum.values()) {
        if (String.valueOf(tdpe.value).equals(value)) {
          return tdpe;
        }
      }
      // An unlisted platform reads as null, the same as an absent key.
      return null;
    }
    
    /**
     * Gets the value of this Transmit Device Platform Enum
     */
    public String getValue() {
      return this.value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
    
    public static class Adapter extends TypeAdapter<TransmitDevicePlatformEnum> {
      @Override
      public TransmitDevicePlatformEnum read(JsonReader jsonReader) throws IOException {
        return TransmitDevicePlatformEnum.fromValue(String.valueOf(jsonReader.nextString()));
      }

      @Override
      public void write(JsonWriter jsonWriter, TransmitDevicePlatformEnum enumeration) throws IOException {
        // Emits "ios" or "android", never the constant name.
        jsonWriter.value(enumeration.getValue());
      }
    }
  }

  /**
   * Read and written through TransmitDevicePlatformEnum.Adapter, which gives null for unlisted
   * strings.
   */
  @SerializedName("transmitDevicePlatform")
  private TransmitDevicePlatformEnum transmitDevicePlatform = null;

  /**
   * Indicates whether a user is believed to be signed in or not
   */
  

  @SerializedName("signedIn")
  private Boolean signedIn = null;

  @SerializedName("deviceId")
  private String deviceId = null;

  /**
   * The number of heartbeat packets sent from the app
   */
  
  @SerializedName("heartbeatCount")
  private Integer heartbeatCount = null;

  /**
   * The number of launch packets sent from the app
   */
  
  @SerializedName("launchCount")
  private Integer launchCount = null;

  /**
   * Reports whether app is in the background or foreground
   */
  @JsonAdapter(AppStateEnum.Adapter.class)
  public enum AppStateEnum {
    /**
     * UNKNOWN is an explicit wire value "unknown" and differs from null. Null means the key was
     * absent or held an unlisted string.
     */
    BACKGROUND("background"),
    FOREGROUND("foreground"),
    INACTIVE("inactive"),
    UNKNOWN("unknown");

    private String value;

    AppStateEnum(String value) {
      this.value = value;
    }
    /**
     * Gets the Application State Enum for a given value
     */
    public static AppStateEnum fromValue(String value) {
      // Exact match only, so "Background" does not map to BACKGROUND.
      for (AppStateEnum ase : AppStateEnum.values()) {
        if (String.valueOf(ase.value).equals(value)) {
          return ase;
        }
      }
      return null;
    }
    
    /**
     * Gets the value for this Application State Enum
     */
    public String getValue() {
      return this.value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
    
    public static class Adapter extends TypeAdapter<AppStateEnum> {
      @Override
      public AppStateEnum read(JsonReader jsonReader) throws IOException {
        return AppStateEnum.fromValue(String.valueOf(jsonReader.nextString()));
      }

      @Override
      public void write(JsonWriter jsonWriter, AppStateEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }
    }
  }

  /**
   * Read and written through AppStateEnum.Adapter, which gives null for unlisted strings.
   */
  @SerializedName("appState")
  private AppStateEnum appState = null;

  /**
   * Represents what launched the application
   */
  @JsonAdapter(LaunchReasonEnum.Adapter.class)
  public enum LaunchReasonEnum {
    /**
     * This UNKNOWN belongs to its own type and is never equal to AppStateEnum.UNKNOWN or
     * BluetoothStatusEnum.UNKNOWN.
     */
    USER("user"),
    REMOTE("remote"),
    LOCATION("location"),
    UNKNOWN("unknown");

    private String value;

    LaunchReasonEnum(String value) {
      this.value = value;
    }
    /**
     * Gets the Launch Reason Enum for a given value
     */
    public static LaunchReasonEnum fromValue(String value) {
      // Exact match only; a null or unlisted value yields null.
      for (LaunchReasonEnum lre : LaunchReasonEnum.values()) {
        if (String.valueOf(lre.value).equals(value)) {
          return lre;
        }
      }
      return null;
    }
    
    /**
     * Gets the value for this Launch Reason Enum
     */
    public String getValue() {
      return this.value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
    
    public static class Adapter extends TypeAdapter<LaunchReasonEnum> {
      @Override
      public LaunchReasonEnum read(JsonReader jsonReader) throws IOException {
        return LaunchReasonEnum.fromValue(String.valueOf(jsonReader.nextString()));
      }

      @Override
      public void write(JsonWriter jsonWriter, LaunchReasonEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }
    }
  }

  /**
   * Read and written through LaunchReasonEnum.Adapter, which gives null for unlisted strings.
   */
  @SerializedName("launchReason")
  private LaunchReasonEnum launchReason = null;

  /**
   * Whether location is on
   */
  
  @SerializedName("locationOn")
  private Boolean locationOn = null;

  /**
   * Whether push notifications are on
   */
  
  @SerializedName("pushOn")
  private Boolean pushOn = null;

  /**
   * The Bluetooth status
   */
  @JsonAdapter(BluetoothStatusEnum.Adapter.class)
  public enum BluetoothStatusEnum {
    /**
     * UNKNOWN is a reported value; null means nothing usable was read.
     */
    ON("on"),
    OFF("off"),
    UNKNOWN("unknown");

    private String value;

    BluetoothStatusEnum(String value) {
      this.value = value;
    }
    /**
     * Gets the Bluetooth Status Enum for a given value
     */
    public static BluetoothStatusEnum fromValue(String value) {
      // Exact match only; "ON" in the JSON reads as null.
      for (BluetoothStatusEnum bse : BluetoothStatusEnum.values()) {
        if (String.valueOf(bse.value).equals(value)) {
          return bse;
        }
      }
      return null;
    }
    
    /**
     * Gets the value for this Bluetooth Status Enum
     */
    public String getValue() {
      return this.value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
    
    public static class Adapter extends TypeAdapter<BluetoothStatusEnum> {
      @Override
      public BluetoothStatusEnum read(JsonReader jsonReader) throws IOException {
        return BluetoothStatusEnum.fromValue(String.valueOf(jsonReader.nextString()));
      }

      @Override
      public void write(JsonWriter jsonWriter, BluetoothStatusEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }
    }
  }

  /**
   * Read and written through BluetoothStatusEnum.Adapter, which gives null for unlisted strings.
   */
  @SerializedName("bluetoothStatus")
  private BluetoothStatusEnum bluetoothStatus = null;

  /**
   * indicates that the device supports Bluetooth LE interactions.  null implies unknown.
   */
  
  @SerializedName("bleSupport")
  private Boolean bleSupport = null;

  /**
   * A detailed status of location i.e. whether it is enabled for just this app, disabled for just this app...
   */
  
  @SerializedName("locationStatus")
  private String locationStatus = null;

  /**
   * The kinds of push notifications
   */
  @JsonAdapter(PushTypeEnum.Adapter.class)
  public enum PushTypeEnum {
    /**
     * pushType holds a list, so several kinds can be reported together. Nothing here stops NONE
     * from appearing alongside ALERT.
     */
    ALERT("alert"),
    BADGE("badge"),
    SOUND("sound"),
    NONE("none");

    private String value;

    PushTypeEnum(String value) {
      this.value = value;
    }
    /**
     * Gets the Push Type Enum for a given value
     */
    public static PushTypeEnum fromValue(String value) {
      // Exact match only; an unlisted kind gives a null list element.
      for (PushTypeEnum pte : PushTypeEnum.values()) {
        if (String.valueOf(pte.value).equals(value)) {
          return pte;
        }
      }
      return null;
    }
    
    /**
     * Gets the value for this Push Type Enum
     */
    public String getValue() {
      return this.value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
    
    public static class Adapter extends TypeAdapter<PushTypeEnum> {
      @Override
      public PushTypeEnum read(JsonReader jsonReader) throws IOException {
        return PushTypeEnum.fromValue(String.valueOf(jsonReader.nextString()));
      }

      @Override
      public void write(JsonWriter jsonWriter, PushTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }
    }
  }

  /**
   * Each element is read through PushTypeEnum.Adapter. An unlisted string becomes a null element
   * rather than being dropped, so the list keeps its length.
   */
  @SerializedName("pushType")
  private List<PushTypeEnum> pushType = null;

  /**
   * List of connected devices serial numbers
   */
  
  @SerializedName("devs")
  private List<String> devs = null;

  /**
   * The network currently being used
   */
  @JsonAdapter(NetworkTypeEnum.Adapter.class)
  public enum NetworkTypeEnum {
    /**
     * Only these two networks are listed; any other string reads as null.
     */
    MOBILE("mobile"),
    WIFI("wifi");

    private String value;

    NetworkTypeEnum(String value) {
      this.value = value;
    }
    /**
     * Gets the Network Type Enum for a given value
     */
    public static NetworkTypeEnum fromValue(String value) {
      // Exact match only; "WiFi" or "wlan" read as null.
      for (NetworkTypeEnum nte : NetworkTypeEnum.values()) {
        if (String.valueOf(nte.value).equals(value)) {
          return nte;
        }
      }
      return null;
    }
    
    /**
     * Gets the value of this Network Type Enum
     */
    public String getValue() {
      return this.value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
    
    public static class Adapter extends TypeAdapter<NetworkTypeEnum> {
      @Override
      public NetworkTypeEnum read(JsonReader jsonReader) throws IOException {
        return NetworkTypeEnum.fromValue(String.valueOf(jsonReader.nextString()));
      }

      @Override
      public void write(JsonWriter jsonWriter, NetworkTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }
    }
  }

  /**
   * Read and written through NetworkTypeEnum.Adapter, which gives null for unlisted strings.
   */
  @SerializedName("networkType")
  private NetworkTypeEnum networkType = null;

  /**
   * The source used to acquire the location data
   */
  @JsonAdapter(LocationTypeEnum.Adapter.class)
  public enum LocationTypeEnum {
    /**
     * The constant NETWORK here is unrelated to NetworkTypeEnum.
     */
    GPS("gps"),
    NETWORK("network"),
    PASSIVE("passive");

    private String value;

    LocationTypeEnum(String value) {
      this.value = value;
    }
    /**
     * Gets the Location Type Enum for a given value
     */
    public static LocationTypeEnum fromValue(String value) {
      // Exact match only; an unlisted source reads as null.
      for (LocationTypeEnum lte : LocationTypeEnum.values()) {
        if (String.valueOf(lte.value).equals(value)) {
          return lte;
        }
      }
      return null;
    }
    
    /**
     * Gets the value for this Location Type Enum
     */
    public String getValue() {
      return this.value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
    
    public static class Adapter extends TypeAdapter<LocationTypeEnum> {
      @Override
      public LocationTypeEnum read(JsonReader jsonReader) throws IOException {
        return LocationTypeEnum.fromValue(String.valueOf(jsonReader.nextString()));
      }

      @Override
      public void write(JsonWriter jsonWriter, LocationTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }
    }
  }

  /**
   * Read and written through LocationTypeEnum.Adapter, which gives null for unlisted strings.
   */
  @SerializedName("locationType")
  private LocationTypeEnum locationType = null;

  /**
   * Free-form field
   */
  
  @SerializedName("meta")
  private String meta = null;

  /**
   * Boolean indicating whether physical activity is being tracked
   */
  
  @SerializedName("activityOn")
  private Boolean activityOn = null;

  /**
   * Types of physical activity being tracked
   */
  
  @SerializedName("activityType")
  private List<String> activityType = null;

  /**
   * Location on the globe
   */
  
  @SerializedName("location")
  private GeoLocation location = null;

      
  /**
   * Indents every continuation line of a nested value by four spaces, so a nested object that
   * prints over several lines stays under its field. For example, "a\nb" becomes "a\n    b". A
   * null value prints as the text "null".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
  /**
   * GetAppHeartbeatsResponseData activityOn 
   * @param activityOn
   * @return GetAppHeartbeatsResponseData
   **/
  public GetAppHeartbeatsResponseData activityOn(Boolean activityOn) {
    // Returns this, so calls can be chained while the object is built.
    this.activityOn = activityOn;
    return this;
  }
  
  
  /**
   * @return the activityOn
   */
  public Boolean isActivityOn() {
    // Returns the boxed value, which is null when unset. Unboxing it to boolean then throws
    // NullPointerException.
    return activityOn;
  }

  /**
   * @param activityOn the activityOn to set
   */
  public void setActivityOn(Boolean activityOn) {
    this.activityOn = activityOn;
  }

  /**
   * activityType 
   * @param activityType
   * @return GetAppHeartbeatsResponseData
   **/
  public GetAppHeartbeatsResponseData activityType(List<String> activityType) {
    // Stores the caller's list itself, not a copy. Later changes made through either reference are
    // seen by both.
    this.activityType = activityType;
    return this;
  }


  public GetAppHeartbeatsResponseData addActivityTypeItem(String activityTypeItem) {
    // The list is created on the first add, so a null list becomes a one-element list. A list
    // handed in through activityType or setActivityType is appended to in place, and an
    // unmodifiable one throws UnsupportedOperationException.
    if (this.activityType == null) {
      this.activityType = new ArrayList<String>();
    }
    this.activityType.add(activityTypeItem);
    return this;
  }
  
  /**
   * @return the activityType
   */
  public List<String> getActivityType() {
    return activityType;
  }

  /**
   * @param activityType the activityType to set
   */
  public void setActivityType(List<String> activityType) {
    this.activityType = activityType;
  }

  /**
   * appState Reports whether app is in the background or foreground
   * @param appState
   * @return GetAppHeartbeatsResponseData
   **/
  public GetAppHeartbeatsResponseData appState(AppStateEnum appState) {
    this.appState = appState;
    return this;
  }
  
  
  /**
   * @return the appState
   */
  public AppStateEnum getAppState() {
    return appState;
  }

  /**
   * @param appState the appState to set
   */
  public void setAppState(AppStateEnum appState) {
    this.appState = appState;
  }

  /**
   * appVersion The app version
   * @param appVersion
   * @return GetAppHeartbeatsResponseData
   **/
  public GetAppHeartbeatsResponseData appVersion(String appVersion) {
    this.appVersion = appVersion;
    return this;
  }
  
  
  /**
   * @return the appVersion
   */
  public String getAppVersion() {
    return appVersion;
  }

  /**
   * @param appVersion the appVersion to set
   */
  public void setAppVersion(String appVersion) {
    this.appVersion = appVersion;
  }

  /**
   * bleSupport indicates that the device supports Bluetooth LE interactions.  null implies unknown.
   * @param bleSupport
   * @return GetAppHeartbeatsResponseData
   **/
  public GetAppHeartbeatsResponseData bleSupport(Boolean bleSupport) {
    this.bleSupport = bleSupport;
    return this;
  }
  
  
  /**
   * @return the bleSupport
   */
  public Boolean isBleSupport() {
    return bleSupport;
  }

  /**
   * @param bleSupport the bleSupport to set
   */
  public void setBleSupport(Boolean bleSupport) {
    this.bleSupport = bleSupport;
  }

  /**
   * bluetoothStatus The Bluetooth status
   * @param bluetoothStatus
   * @return GetAppHeartbeatsResponseData
   **/
  public GetAppHeartbeatsResponseData bluetoothStatus(BluetoothStatusEnum bluetoothStatus) {
    this.bluetoothStatus = bluetoothStatus;
    return this;
  }
  
  
  /**
   * @return the bluetoothStatus
   */
  public BluetoothStatusEnum getBluetoothStatus() {
    return bluetoothStatus;
  }

  /**
   * @param bluetoothStatus the bluetoothStatus to set
   */
  public void setBluetoothStatus(BluetoothStatusEnum bluetoothStatus) {
    this.bluetoothStatus = bluetoothStatus;
  }

  /**
   * date Heartbeat time.
   * @param date
   * @return GetAppHeartbeatsResponseData
   **/
  public GetAppHeartbeatsResponseData date(OffsetDateTime date) {
    this.date = date;
    return this;
  }
  
  
  /**
   * @return the date
   */
  public OffsetDateTime getDate() {
    return date;
  }

  /**
   * @param date the date to set
   */
  public void setDate(OffsetDateTime date) {
    this.date = date;
  }

  /**
   * deviceId 
   * @param deviceId
   * @return GetAppHeartbeatsResponseData
   **/
  public GetAppHeartbeatsResponseData deviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }
  
  
  /**
   * @return the deviceId
   */
  public String getDeviceId() {
    return deviceId;
  }

  /**
   * @param deviceId the deviceId to set
   */
  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  /**
   * deviceModel The device model
   * @param deviceModel
   * @return GetAppHeartbeatsResponseData
   **/
  public GetAppHeartbeatsResponseData deviceModel(String deviceModel) {
    this.deviceModel = deviceModel;
    return this;
  }
  
  
  /**
   * @return the deviceModel
   */
  public String getDeviceModel() {
    return deviceModel;
  }

  /**
   * @param deviceModel the deviceModel to set
   */
  public void setDeviceModel(String deviceModel) {
    this.deviceModel = deviceModel;
  }

  /**
   * devs List of connected devices serial numbers
   * @param devs
   * @return GetAppHeartbeatsResponseData
   **/
  public GetAppHeartbeatsResponseData devs(List<String> devs) {
    // Stores the caller's list itself, not a copy. addDevsItem later appends to that same list.
    this.devs = devs;
    return this;
  }


  /**
   * The list is created on the first add. Otherwise the item is appended in place to whatever list
   * devs or setDevs stored, and a null item is added as-is.
   */
  public GetAppHeartbeatsResponseData addDevsItem(String devsItem) {
    if (this.devs == null) {
      this.devs = new ArrayList<String>();
    }
    this.devs.add(devsItem);
    return this;
  }

  
  /**
   * @return the devs
   */
  public List<String> getDevs() {
    return devs;
  }

  /**
   * @param devs the devs to set
   */
  public void setDevs(List<String> devs) {
    this.devs = devs;
  }

  /**
   * heartbeatCount The number of heartbeat packets sent from the app
   * @param heartbeatCount
   * @return GetAppHeartbeatsResponseData
   **/
  public GetAppHeartbeatsResponseData heartbeatCount(Integer heartbeatCount) {
    this.heartbeatCount = heartbeatCount;
    return this;
  }
  
  
  /**
   * @return the heartbeatCount
   */
  public Integer getHeartbeatCount() {
    // Null when the count was not sent. Unboxing it to int throws NullPointerException.
    return heartbeatCount;
  }

  /**
   * @param heartbeatCount the heartbeatCount to set
   */
  public void setHeartbeatCount(Integer heartbeatCount) {
    this.heartbeatCount = heartbeatCount;
  }

  /**
   * id Unique identifier of the heartbeat.
   * @param id
   * @return GetAppHeartbeatsResponseData
   **/
  public GetAppHeartbeatsResponseData id(String id) {
    this.id = id;
    return this;
  }
  
  
  /**
   * @return the id
   */
  public String getId() {
    return id;
  }

  /**
   * @param id the id to set
   */
  public void setId(String id) {
    this.id = id;
  }

  /**
   * launchCount The number of launch packets sent from the app
   * @param launchCount
   * @return GetAppHeartbeatsResponseData
   **/
  public GetAppHeartbeatsResponseData launchCount(Integer launchCount) {
    this.launchCount = launchCount;
    return this;
  }
  
  
  /**
   * @return the launchCount
   */
  public Integer getLaunchCount() {
    // Null when the count was not sent. Unboxing it to int throws NullPointerException.
    return launchCount;
  }

  /**
   * @param launchCount the launchCount to set
   */
  public void setLaunchCount(Integer launchCount) {
    this.launchCount = launchCount;
  }

  /**
   * launchReason Represents what launched the application
   * @param launchReason
   * @return GetAppHeartbeatsResponseData
   **/
  public GetAppHeartbeatsResponseData launchReason(LaunchReasonEnum launchReason) {
    this.launchReason = launchReason;
    return this;
  }
  
  
  /**
   * @return the launchReason
   */
  public LaunchReasonEnum getLaunchReason() {
    return launchReason;
  }

  /**
   * @param launchReason the launchReason to set
   */
  public void setLaunchReason(LaunchReasonEnum launchReason) {
    this.launchReason = launchReason;
  }

  /**
   * location Location on the globe
   * @param location
   * @return GetAppHeartbeatsResponseData
   **/
  public GetAppHeartbeatsResponseData location(GeoLocation location) {
    this.location = location;
    return this;
  }
  
  
  /**
   * @return the location
   */
  public GeoLocation getLocation() {
    return location;
  }

  /**
   * @param location the location to set
   */
  public void setLocation(GeoLocation location) {
    this.location = location;
  }

  /**
   * locationOn Whether location is on
   * @param locationOn
   * @return GetAppHeartbeatsResponseData
   **/
  public GetAppHeartbeatsResponseData locationOn(Boolean locationOn) {
    this.locationOn = locationOn;
    return this;
  }
  
  
  /**
   * @return the locationOn
   */
  public Boolean isLocationOn() {
    // Null when unreported. Unboxing it to boolean throws NullPointerException.
    return locationOn;
  }

  /**
   * @param locationOn the locationOn to set
   */
  public void setLocationOn(Boolean locationOn) {
    this.locationOn = locationOn;
  }

  /**
   * locationStatus A detailed status of location i.e. whether it is enabled for just this app, disabled for just this app...
   * @param locationStatus
   * @return GetAppHeartbeatsResponseData
   **/
  public GetAppHeartbeatsResponseData locationStatus(String locationStatus) {
    this.locationStatus = locationStatus;
    return this;
  }
  
  
  /**
   * @return the locationStatus
   */
  public String getLocationStatus() {
    return locationStatus;
  }

  /**
   * @param locationStatus the locationStatus to set
   */
  public void setLocationStatus(String locationStatus) {
    this.locationStatus = locationStatus;
  }

  /**
   * locationType The source used to acquire the location data
   * @param locationType
   * @return GetAppHeartbeatsResponseData
   **/
  public GetAppHeartbeatsResponseData locationType(LocationTypeEnum locationType) {
    this.locationType = locationType;
    return this;
  }
  
  
  /**
   * @return the locationType
   */
  public LocationTypeEnum getLocationType() {
    return locationType;
  }

  /**
   * @param locationType the locationType to set
   */
  public void setLocationType(LocationTypeEnum locationType) {
    this.locationType = locationType;
  }

  /**
   * meta Free-form field
   * @param meta
   * @return GetAppHeartbeatsResponseData
   **/
  public GetAppHeartbeatsResponseData meta(String meta) {
    this.meta = meta;
    return this;
  }
  
  
  /**
   * @return the meta
   */
  public String getMeta() {
    return meta;
  }

  /**
   * @param meta the meta to set
   */
  public void setMeta(String meta) {
    this.meta = meta;
  }

  /**
   * networkType The network currently being used
   * @param networkType
   * @return GetAppHeartbeatsResponseData
   **/
  public GetAppHeartbeatsResponseData networkType(NetworkTypeEnum networkType) {
    this.networkType = networkType;
    return this;
  }
  
  
  /**
   * @return the networkType
   */
  public NetworkTypeEnum getNetworkType() {
    return networkType;
  }

  /**
   * @param networkType the networkType to set
   */
  public void setNetworkType(NetworkTypeEnum networkType) {
    this.networkType = networkType;
  }

  /**
   * osVersion The operating system version
   * @param osVersion
   * @return GetAppHeartbeatsResponseData
   **/
  public GetAppHeartbeatsResponseData osVersion(String osVersion) {
    this.osVersion = osVersion;
    return this;
  }
  
  
  /**
   * @return the osVersion
   */
  public String getOsVersion() {
    return osVersion;
  }

  /**
   * @param osVersion the osVersion to set
   */
  public void setOsVersion(String osVersion) {
    this.osVersion = osVersion;
  }

  /**
   * packetType Packet type.
   * @param packetType
   * @return GetAppHeartbeatsResponseData
   **/
  public GetAppHeartbeatsResponseData packetType(PacketTypeEnum packetType) {
    this.packetType = packetType;
    return this;
  }
  
  
  /**
   * @return the packetType
   */
  public PacketTypeEnum getPacketType() {
    return packetType;
  }

  /**
   * @param packetType the packetType to set
   */
  public void setPacketType(PacketTypeEnum packetType) {
    this.packetType = packetType;
  }

  /**
   * pushOn Whether push notifications are on
   * @param pushOn
   * @return GetAppHeartbeatsResponseData
   **/
  public GetAppHeartbeatsResponseData pushOn(Boolean pushOn) {
    this.pushOn = pushOn;
    return this;
  }
  
  
  /**
   * @return the pushOn
   */
  public Boolean isPushOn() {
    // Null when unreported. Unboxing it to boolean throws NullPointerException.
    return pushOn;
  }

  /**
   * @param pushOn the pushOn to set
   */
  public void setPushOn(Boolean pushOn) {
    this.pushOn = pushOn;
  }

  /**
   * pushType 
   * @param pushType
   * @return GetAppHeartbeatsResponseData
   **/
  public GetAppHeartbeatsResponseData pushType(List<PushTypeEnum> pushType) {
    // Stores the caller's list itself, not a copy.
    this.pushType = pushType;
    return this;
  }


  /**
   * The list is created on the first add. Otherwise the item is appended in place to the stored
   * list, and a null constant is added as-is.
   */
  public GetAppHeartbeatsResponseData addPushTypeItem(PushTypeEnum pushTypeItem) {
    if (this.pushType == null) {
      this.pushType = new ArrayList<PushTypeEnum>();
    }
    this.pushType.add(pushTypeItem);
    return this;
  }

  
  /**
   * @return the pushType
   */
  public List<PushTypeEnum> getPushType() {
    return pushType;
  }

  /**
   * @param pushType the pushType to set
   */
  public void setPushType(List<PushTypeEnum> pushType) {
    this.pushType = pushType;
  }

  /**
   * serverDate Time when packet was received by server.
   * @param serverDate
   * @return GetAppHeartbeatsResponseData
   **/
  public GetAppHeartbeatsResponseData serverDate(OffsetDateTime serverDate) {
    this.serverDate = serverDate;
    return this;
  }
  
  
  /**
   * @return the serverDate
   */
  public OffsetDateTime getServerDate() {
    return serverDate;
  }

  /**
   * @param serverDate the serverDate to set
   */
  public void setServerDate(OffsetDateTime serverDate) {
    this.serverDate = serverDate;
  }

  /**
   * serverDifference Time difference between server and the mobile app
   * @param serverDifference
   * @return GetAppHeartbeatsResponseData
   **/
  public GetAppHeartbeatsResponseData serverDifference(String serverDifference) {
    this.serverDifference = serverDifference;
    return this;
  }
  
  
  /**
   * @return the serverDifference
   */
  public String getServerDifference() {
    return serverDifference;
  }

  /**
   * @param serverDifference the serverDifference to set
   */
  public void setServerDifference(String serverDifference) {
    this.serverDifference = serverDifference;
  }

  /**
   * signedIn Indicates whether a user is believed to be signed in or not
   * @param signedIn
   * @return GetAppHeartbeatsResponseData
   **/
  public GetAppHeartbeatsResponseData signedIn(Boolean signedIn) {
    this.signedIn = signedIn;
    return this;
  }
  
  
  /**
   * @return the signedIn
   */
  public Boolean isSignedIn() {
    // Null when unreported. Unboxing it to boolean throws NullPointerException.
    return signedIn;
  }

  /**
   * @param signedIn the signedIn to set
   */
  public void setSignedIn(Boolean signedIn) {
    this.signedIn = signedIn;
  }

  /**
   * transmitDevicePlatform The platform (iOS/Android)
   * @param transmitDevicePlatform
   * @return GetAppHeartbeatsResponseData
   **/
  public GetAppHeartbeatsResponseData transmitDevicePlatform(TransmitDevicePlatformEnum transmitDevicePlatform) {
    this.transmitDevicePlatform = transmitDevicePlatform;
    return this;
  }
  
  
  /**
   * @return the transmitDevicePlatform
   */
  public TransmitDevicePlatformEnum getTransmitDevicePlatform() {
    return transmitDevicePlatform;
  }

  /**
   * @param transmitDevicePlatform the transmitDevicePlatform to set
   */
  public void setTransmitDevicePlatform(TransmitDevicePlatformEnum transmitDevicePlatform) {
    this.transmitDevicePlatform = transmitDevicePlatform;
  }

  /**
   * userId Unique identifier of the user.
   * @param userId
   * @return GetAppHeartbeatsResponseData
   **/
  public GetAppHeartbeatsResponseData userId(String userId) {
    this.userId = userId;
    return this;
  }
  
  
  /**
   * @return the userId
   */
  public String getUserId() {
    return userId;
  }

  /**
   * @param userId the userId to set
   */
  public void setUserId(String userId) {
    this.userId = userId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The class must match exactly, so a subclass instance is never equal to a base instance. This
    // keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetAppHeartbeatsResponseData getAppHeartbeatsResponseData = (GetAppHeartbeatsResponseData) o;
    // Compares field by field, treating two nulls as equal. Lists compare element by element in
    // order, so [alert, sound] does not equal [sound, alert].
    return Objects.equals(this.id, getAppHeartbeatsResponseData.id) &&
        Objects.equals(this.userId, getAppHeartbeatsResponseData.userId) &&
        Objects.equals(this.date, getAppHeartbeatsResponseData.date) &&
        Objects.equals(this.serverDate, getAppHeartbeatsResponseData.serverDate) &&
        Objects.equals(this.serverDifference, getAppHeartbeatsResponseData.serverDifference) &&
        Objects.equals(this.packetType, getAppHeartbeatsResponseData.packetType) &&
        Objects.equals(this.appVersion, getAppHeartbeatsResponseData.appVersion) &&
        Objects.equals(this.deviceModel, getAppHeartbeatsResponseData.deviceModel) &&
        Objects.equals(this.osVersion, getAppHeartbeatsResponseData.osVersion) &&
        Objects.equals(this.transmitDevicePlatform, getAppHeartbeatsResponseData.transmitDevicePlatform) &&
        Objects.equals(this.signedIn, getAppHeartbeatsResponseData.signedIn) &&
        Objects.equals(this.deviceId, getAppHeartbeatsResponseData.deviceId) &&
        Objects.equals(this.heartbeatCount, getAppHeartbeatsResponseData.heartbeatCount) &&
        Objects.equals(this.launchCount, getAppHeartbeatsResponseData.launchCount) &&
        Objects.equals(this.appState, getAppHeartbeatsResponseData.appState) &&
        Objects.equals(this.launchReason, getAppHeartbeatsResponseData.launchReason) &&
        Objects.equals(this.locationOn, getAppHeartbeatsResponseData.locationOn) &&
        Objects.equals(this.pushOn, getAppHeartbeatsResponseData.pushOn) &&
        Objects.equals(this.bluetoothStatus, getAppHeartbeatsResponseData.bluetoothStatus) &&
        Objects.equals(this.bleSupport, getAppHeartbeatsResponseData.bleSupport) &&
        Objects.equals(this.locationStatus, getAppHeartbeatsResponseData.locationStatus) &&
        Objects.equals(this.pushType, getAppHeartbeatsResponseData.pushType) &&
        Objects.equals(this.devs, getAppHeartbeatsResponseData.devs) &&
        Objects.equals(this.networkType, getAppHeartbeatsResponseData.networkType) &&
        Objects.equals(this.locationType, getAppHeartbeatsResponseData.locationType) &&
        Objects.equals(this.meta, getAppHeartbeatsResponseData.meta) &&
        Objects.equals(this.activityOn, getAppHeartbeatsResponseData.activityOn) &&
        Objects.equals(this.activityType, getAppHeartbeatsResponseData.activityType) &&
        Objects.equals(this.location, getAppHeartbeatsResponseData.location);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, so equal objects hash alike. Every field is mutable:
    // changing one after the object is used as a HashSet element or HashMap key leaves it in the
    // wrong bucket.
    return Objects.hash(id, userId, date, serverDate, serverDifference, packetType, appVersion, deviceModel, osVersion, transmitDevicePlatform, signedIn, deviceId, heartbeatCount, launchCount, appState, launchReason, locationOn, pushOn, bluetoothStatus, bleSupport, locationStatus, pushType, devs, networkType, locationType, meta, activityOn, activityType, location);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints every field, nulls included, as indented "name: value" lines inside braces, in the
    // same order as equals.
    sb.append("class GetAppHeartbeatsResponseData {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("    date: ").append(toIndentedString(date)).append("\n");
    sb.append("    serverDate: ").append(toIndentedString(serverDate)).append("\n");
    sb.append("    serverDifference: ").append(toIndentedString(serverDifference)).append("\n");
    // Enums print their wire string, such as "heartbeat".
    sb.append("    packetType: ").append(toIndentedString(packetType)).append("\n");
    sb.append("    appVersion: ").append(toIndentedString(appVersion)).append("\n");
    sb.append("    deviceModel: ").append(toIndentedString(deviceModel)).append("\n");
    sb.append("    osVersion: ").append(toIndentedString(osVersion)).append("\n");
    sb.append("    transmitDevicePlatform: ").append(toIndentedString(transmitDevicePlatform)).append("\n");
    sb.append("    signedIn: ").append(toIndentedString(signedIn)).append("\n");
    sb.append("    deviceId: ").append(toIndentedString(deviceId)).append("\n");
    sb.append("    heartbeatCount: ").append(toIndentedString(heartbeatCount)).append("\n");
    sb.append("    launchCount: ").append(toIndentedString(launchCount)).append("\n");
    sb.append("    appState: ").append(toIndentedString(appState)).append("\n");
    sb.append("    launchReason: ").append(toIndentedString(launchReason)).append("\n");
    sb.append("    locationOn: ").append(toIndentedString(locationOn)).append("\n");
    sb.append("    pushOn: ").append(toIndentedString(pushOn)).append("\n");
    sb.append("    bluetoothStatus: ").append(toIndentedString(bluetoothStatus)).append("\n");
    sb.append("    bleSupport: ").append(toIndentedString(bleSupport)).append("\n");
    sb.append("    locationStatus: ").append(toIndentedString(locationStatus)).append("\n");
    // A list prints as its own toString, for example "[alert, sound]". A null list prints as
    // "null".
    sb.append("    pushType: ").append(toIndentedString(pushType)).append("\n");
    sb.append("    devs: ").append(toIndentedString(devs)).append("\n");
    sb.append("    networkType: ").append(toIndentedString(networkType)).append("\n");
    sb.append("    locationType: ").append(toIndentedString(locationType)).append("\n");
    sb.append("    meta: ").append(toIndentedString(meta)).append("\n");
    sb.append("    activityOn: ").append(toIndentedString(activityOn)).append("\n");
    sb.append("    activityType: ").append(toIndentedString(activityType)).append("\n");
    // A multi-line location string is re-indented by toIndentedString.
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("}");
    return sb.toString();
  }

}
