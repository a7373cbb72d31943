package com.welnemex.rest.model.message;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The customData of a sensor Message: the raw sensor record and its extended status (both
 * base64), the microphone gain, and the receive time text when Android could not parse it. Fields
 * left null are not written by Gson.
 */
public class PropellerSensorCustomData implements Serializable {
  @SerializedName("rawData")
  private String rawData = null;

  @SerializedName("extendedStatus")
  private String extendedStatus = null;

  @SerializedName("micGain")
  private Integer micGain = null;

  @SerializedName("unknownReceivedDateOnAndroid")
  private String unknownReceivedDateOnAndroid = null;

  public String getRawData() {
    return rawData;
  }

  public void setRawData(String rawData) {
    this.rawData = rawData;
  }

  public String getExtendedStatus() {
    return extendedStatus;
  }

  public void setExtendedStatus(String extendedStatus) {
    this.extendedStatus = extendedStatus;
  }

  public Integer getMicGain() {
    return micGain;
  }

  public void setMicGain(Integer micGain) {
    this.micGain = micGain;
  }

  public String getUnknownReceivedDateOnAndroid() {
    return unknownReceivedDateOnAndroid;
  }

  public void setUnknownReceivedDateOnAndroid(String unknownReceivedDateOnAndroid) {
    this.unknownReceivedDateOnAndroid = unknownReceivedDateOnAndroid;
  }
}
