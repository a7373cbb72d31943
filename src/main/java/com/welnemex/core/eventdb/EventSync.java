/*
 * Converts sensor usage data into SendSensorMessagesRequest payloads and sends them through
 * SensorMessageApi, one request per record. A SensorUsage and a stored UsageRecord each become a
 * request holding a single message. The message carries the transmitting phone's details, the
 * event time, custom data, an optional location and the sensor model and firmware. sendUsages
 * sends in-memory usages without touching storage. sendEvents reads unsent records from
 * UsageDatabase, marks each one sent after a successful send, reports failures to the database and
 * cleans the table afterwards. Both methods count one success per response that holds exactly one
 * item with success set, and return that count in a SyncResult.
 */
package com.welnemex.core.eventdb;

import android.os.Build;

import com.welnemex.api.common.exception.PropellerApiCallException;
import com.welnemex.bluetooth.SensorUsage;
import com.welnemex.rest.model.generated.GeoJsonPoint;
import com.welnemex.rest.model.generated.GeoJsonPosition;
import com.welnemex.rest.model.generated.GeoLocation;
import com.welnemex.rest.model.generated.GeoLocationProperties;
import com.welnemex.rest.model.generated.Message;
import com.welnemex.rest.model.generated.SendSensorMessagesRequest;
import com.welnemex.rest.model.generated.SendSensorMessagesRequestSensor;
import com.welnemex.rest.model.generated.SendSensorMessagesRequestTransmitDevice;
import com.welnemex.rest.model.generated.SendSensorMessagesResponse;
import com.welnemex.rest.model.message.PropellerSensorCustomData;

import api.SensorMessageApi;
import app.events.UsageDatabase;
import app.events.UsageDatabase.UsageRecord;
import logging.Logger;
import app.util.text.StringHelper;

import java.util.Collections;
import java.util.List;

import org.threeten.bp.Instant;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

public class EventSync {
  private final String appVersion;

  private final String deviceId;

  private final String deviceModel;

  private final int sdkVersion;

  private final SensorMessageApi apiClient;

  /**
   * Manufacturer, model and SDK level are read once here and reused in every request this instance
   * builds.
   */
  public EventSync(SensorMessageApi apiClient, String appVersion, String deviceId) {
    this.apiClient = apiClient;
    // Produces a string such as android:<manufacturer>:<model>.
    deviceModel = "android:" + Build.MANUFACTURER + ":" + Build.MODEL;
    sdkVersion = Build.VERSION.SDK_INT;
    this.appVersion = appVersion;
    this.deviceId = deviceId;
  }

  /**
   * Fills the same transmit-device envelope as buildEventRequest, but the message times and
   * encodings come from a live SensorUsage rather than a stored row.
   */
  private SendSensorMessagesRequest buildUsageRequest(SensorUsage se) {
    // build envelope
    SendSensorMessagesRequest request = new SendSensorMessagesRequest();
    SendSensorMessagesRequestTransmitDevice device = new SendSensorMessagesRequestTransmitDevice();
    device.setId(deviceId);
    device.setAppVersion(appVersion);
    device.setModel(deviceModel);
    device.setPlatform(SendSensorMessagesRequestTransmitDevice.PlatformEnum.ANDROID);
    device.setPlatformVersion(String.valueOf(sdkVersion));
    request.setTransmitDevice(device);

    // build data message
    Message message = new Message();
    message.setId(String.valueOf(se.getEventId()));
    message.setBattery((double) se.getBatteryLevel());
    final OffsetDateTime now = OffsetDateTime.now();
    // The event time is worked back from the elapsed seconds. With an elapsed time of 90, the date
    // is 90 seconds before dateReceived, and both use the same now value.
    message.setDate(now.minusSeconds(se.getElapsedTime()));
    message.setDateReceived(now);

    // custom data
    final PropellerSensorCustomData customData = new PropellerSensorCustomData();
    if (se.getEventRecordStatus() != null) {
      // The status and packet bytes are base64-encoded here, while buildEventRequest passes the
      // stored record values on unchanged.
      customData.setExtendedStatus(StringHelper.base64Encode(se.getEventRecordStatus()));
    }
    if (se.toPacket() != null) {
      customData.setRawData(StringHelper.base64Encode(se.toPacket()));
    }
    // A mic gain of -1 or lower means there is none, and the field is then left unset.
    if (se.getMicGain() > -1) {
      customData.setMicGain(se.getMicGain());
    }

    message.setCustomData(customData);

    // build sensor model
    SendSensorMessagesRequestSensor sensor = new SendSensorMessagesRequestSensor();
    // Version priority runs from the system firmware to the firmware string. When neither exists,
    // the version stays unset and only a warning is logged.
    if (se.getSystemFirmwareVersion() != null) {
      sensor.version(se.getSystemFirmwareVersion().toString());
    } else if (!StringHelper.isNullOrEmpty(se.getFirmwareVersion())) {
      sensor.version(se.getFirmwareVersion());
    } else {
      Logger.warn("no sensor firmware found. 3.0 endpoint will fail.");
    }
    sensor.mac(se.getMacAddressString());
    sensor.manufacturer(SendSensorMessagesRequestSensor.ManufacturerEnum.PROPELLER);
    // Lowercasing makes the model match case-insensitive, so "Manta" becomes "manta" and maps to
    // MANTA.
    sensor.model(toSensorModel(se.getDeviceModel().toLowerCase()));
    message.setSensor(sensor);

    setMessageType(message, se.getEventType());
    request.addDataItem(message);
    return request;
  }

  /**
   * Builds the same single-message request from a stored UsageRecord, with times parsed from the
   * record and an optional GeoJSON location.
   */
  private SendSensorMessagesRequest buildEventRequest(UsageRecord event) {
    // build envelope
    SendSensorMessagesRequest request = new SendSensorMessagesRequest();
    SendSensorMessagesRequestTransmitDevice device = new SendSensorMessagesRequestTransmitDevice();
    device.setId(deviceId);
    device.setAppVersion(appVersion);
    device.setModel(deviceModel);
    device.setPlatform(SendSensorMessagesRequestTransmitDevice.PlatformEnum.ANDROID);
    device.setPlatformVersion(String.valueOf(this.sdkVersion));
    request.setTransmitDevice(device);

    // build data message
    Message message = new Message();
    message.setId(String.valueOf(event.getEventId()));
    message.setBattery((double) event.getBattery());
    long usageEpoch = event.getReceiveEpochMillis();
    // An epoch of -1 or lower means no receive time was stored, and the current time is used.
    // Otherwise the epoch milliseconds are shown at the system default zone offset.
    if (usageEpoch > -1) {
      Instant i = Instant.ofEpochMilli(usageEpoch);
      message.setDate(OffsetDateTime.ofInstant(i, ZoneId.systemDefault()));
    } else {
      message.setDate(OffsetDateTime.now());
    }

    PropellerSensorCustomData customData = new PropellerSensorCustomData();
    customData.setRawData(event.getData());
    customData.setExtendedStatus(event.getRecordStatus());

    if (event.getMicGain() > -1) {
      customData.setMicGain(event.getMicGain());
    }
    message.setCustomData(customData);

    // Pattern letter Z expects an offset written like +0100. A string that does not parse falls
    // back to the current time.
    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    try {
      OffsetDateTime receivedTime = OffsetDateTime.parse(event.getReceiveTime(), formatter);
      message.setDateReceived(receivedTime);
    } catch (Exception e) {
      message.setDateReceived(OffsetDateTime.now());
      // On a parse failure the original string is kept in the custom data, so the raw value still
      // reaches the server.
      customData.setUnknownReceivedDateOnAndroid(event.getReceiveTime());
    }

    // build location
    if (event.isLocationValid()) {
      GeoJsonPosition posn = new GeoJsonPosition();
      // GeoJSON order puts longitude first, then latitude.
      posn.add(0, (double) event.getLongitude());
      posn.add(1, (double) event.getLatitude());
      // An altitude of exactly 0 counts as absent, so a position has two or three coordinates.
      if (event.getAltitude() != 0) {
        posn.add(2, (double) event.getAltitude());
      }
      GeoJsonPoint geoJsonPoint = new GeoJsonPoint();
      geoJsonPoint.setType(GeoJsonPoint.TypeEnum.POINT);
      geoJsonPoint.coordinates(posn);

      GeoLocation location = new GeoLocation();
      location.setType(GeoLocation.TypeEnum.FEATURE);
      location.setGeometry(geoJsonPoint);
      GeoLocationProperties locationProps = new GeoLocationProperties();
      // If the location time cannot be parsed, the current time is used instead.
      try {
        locationProps.setDate(OffsetDateTime.parse(event.getLocationTime(), formatter));
      } catch (Exception e) {
        locationProps.setDate(OffsetDateTime.now());
      }
      locationProps.setPrecision((double) event.getAccuracy());
      location.setProperties(locationProps);

      message.setLocation(location);
    }
    // build sensor model
    SendSensorMessagesRequestSensor sensor = new SendSensorMessagesRequestSensor();
    // Version priority runs from the system firmware string to the BLE firmware string. When both
    // are empty, the version is left unset.
    if (!StringHelper.isNullOrEmpty(event.getSystemFirmwareVersion())) {
      sensor.version(event.getSystemFirmwareVersion());
    } else if (!StringHelper.isNullOrEmpty(event.getBleFirmwareVersion())) {
      sensor.version(event.getBleFirmwareVersion());
    } else {
      Logger.warn("no sensor firmware found. 3.0 endpoint will fail.");
    }

    sensor.mac(event.getSensorId());
    sensor.manufacturer(SendSensorMessagesRequestSensor.ManufacturerEnum.PROPELLER);
    sensor.model(toSensorModel(event.getDeviceModel().toLowerCase()));
    message.setSensor(sensor);

    setMessageType(message, event.getEventType());

    request.addDataItem(message);
    return request;
  }

  /**
   * Any name not listed, including an empty string, keeps the BLE1 default. For example "manta"
   * maps to MANTA and "unknown" maps to BLE1.
   */
  private SendSensorMessagesRequestSensor.ModelEnum toSensorModel(String deviceModel) {
    SendSensorMessagesRequestSensor.ModelEnum propellerSensor =
        SendSensorMessagesRequestSensor.ModelEnum.BLE1;
    switch (deviceModel) {
      case "stingray":
        propellerSensor = SendSensorMessagesRequestSensor.ModelEnum.STINGRAY;
        break;
      case "manta":
        propellerSensor = SendSensorMessagesRequestSensor.ModelEnum.MANTA;
        break;
      case "jellyfish":
        propellerSensor = SendSensorMessagesRequestSensor.ModelEnum.JELLYFISH;
        break;
      case "limulus":
        propellerSensor = SendSensorMessagesRequestSensor.ModelEnum.LIMULUS;
        break;
      case "squid":
        propellerSensor = SendSensorMessagesRequestSensor.ModelEnum.SQUID;
        break;
      case "waterbear":
        propellerSensor = SendSensorMessagesRequestSensor.ModelEnum.WATERBEAR;
        break;
      case "barracuda":
        propellerSensor = SendSensorMessagesRequestSensor.ModelEnum.BARRACUDA;
        break;
      case "dolphin":
        propellerSensor = SendSensorMessagesRequestSensor.ModelEnum.DOLPHIN;
        break;
      case "remora":
        propellerSensor = SendSensorMessagesRequestSensor.ModelEnum.REMORA;
        break;
      case "sunfish":
        propellerSensor = SendSensorMessagesRequestSensor.ModelEnum.SUNFISH;
        break;
    }
    return propellerSensor;
  }

  /**
   * Only codes 1, 2 and 3 set a type. Any other value, such as 0, leaves the message type unset.
   */
  private void setMessageType(Message message, int type) {
    if (type == 1) {
      message.setType(Message.TypeEnum.USAGE);
    } else if (type == 2) {
      message.setType(Message.TypeEnum.HEARTBEAT);
    } else if (type == 3) {
      message.setType(Message.TypeEnum.RESET);
    }
  }

  public SyncResult sendUsage(SensorUsage sensorUsage) {
    return sendUsages(Collections.singletonList(sensorUsage));
  }

  /**
   * Sends each usage as its own request, one after another. An API exception is logged and a
   * response without exactly one successful item is just not counted, and neither is retried. With
   * 3 usages and 2 successes the result is (false, 2). An empty list gives (true, 0).
   */
  public SyncResult sendUsages(List<SensorUsage> sensorUsages) {
    int transmittedCount = 0;
    for (SensorUsage su : sensorUsages) {
      SendSensorMessagesRequest request = buildUsageRequest(su);
      try {
        SendSensorMessagesResponse response =
            apiClient.sendSensorMessages(request).execute().getResponse();
        if (response.getData().size() == 1
            && response.getData().get(0).getSuccess()) {
          transmittedCount++;
        }
      } catch (PropellerApiCallException e) {
        Logger.error(e, "Failed sending SensorUsage");
      }
    }
    return new SyncResult(transmittedCount == sensorUsages.size(), transmittedCount);
  }

  /**
   * Works through all unsent records from the database in a single pass. An API exception for one
   * record does not stop the loop.
   */
  public SyncResult sendEvents(UsageDatabase db) {
    List<UsageRecord> eventList = db.getUnsentUsages();
    int transmittedCount = 0;
    for (UsageRecord eventRecord : eventList) {
      // records without any firmware version, or with event type 0, are not sent
      boolean validEvent =
          !((StringHelper.isNullOrEmpty(eventRecord.getSystemFirmwareVersion())
              && StringHelper.isNullOrEmpty(eventRecord.getBleFirmwareVersion()))
              || eventRecord.getEventType() == 0);
      if (validEvent) {
        SendSensorMessagesRequest request = buildEventRequest(eventRecord);

        try {
          SendSensorMessagesResponse response =
              apiClient.sendSensorMessages(request).execute().getResponse();
          if (response.getData().size() == 1
              && response.getData().get(0).getSuccess()) {
            transmittedCount++;
            // The record is marked sent, with 1 as the last argument, only after the server
            // confirms exactly one successful item.
            db.markSent(OffsetDateTime.now(), eventRecord, 1);
          }
        } catch (PropellerApiCallException e) {
          Logger.error(e, "Failed sending EventDb.UsageEvent");
          // The HTTP status, or -1 when there was no HTTP response, is passed to the database's
          // failure handler.
          int statusCode = e.getHttpResponse() != null ? e.getHttpResponse().code() :  -1;
          db.onTransmissionFailure(statusCode);
        }
      } else {
        Logger.error(new InvalidEventException("Unsent Event found that didn't pass isValidUsageForNewEndpoint test"));
        // Invalid records get 200 as the last argument here instead of 1, and they are not
        // counted, so any invalid record makes allTransmitted false.
        db.markSent(OffsetDateTime.now(), eventRecord, 200);
      }
    }
    // Runs after every pass, whether or not the sends succeeded.
    db.cleanTable();
    Logger.debug("perform() - Transmitted %d events", transmittedCount);
    return new SyncResult(transmittedCount == eventList.size(), transmittedCount);
  }

  /**
   * allTransmitted is true only when the success count equals the number of items the sending
   * method started with.
   */
  public static class SyncResult {
    private final boolean allTransmitted;
    private final int transmittedCount;

    SyncResult(boolean allTransmitted, int transmittedCount) {
      this.allTransmitted = allTransmitted;
      this.transmittedCount = transmittedCount;
    }

    public int getTransmittedCount() {
      return transmittedCount;
    }

    public boolean isAllTransmitted() {
      return allTransmitted;
    }
  }

  /**
   * Built only as the payload for an error log, and never thrown in this class.
   */
  private static class InvalidEventException extends Exception {
    InvalidEventException(String detailMessage) {
      super(detailMessage);
    }
  }
}
