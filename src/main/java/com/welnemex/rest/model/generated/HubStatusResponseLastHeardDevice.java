/*
 * Describes the single device a hub last heard, as three strings, and is held in the
 * lastHeardDevice field of HubStatusResponse. Its fields and methods mirror
 * HubStatusResponseConfiguredDevices, but the two are separate types. Gson maps each field to its
 * annotated key. Chained methods and void setters write the same fields, and equals, hashCode and
 * toString cover all three.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class HubStatusResponseLastHeardDevice implements Serializable {

    /**
     * The MAC, model and type are kept as raw strings. Nothing here validates them.
     */
    @SerializedName("deviceMac")
    private String deviceMac = null;
    @SerializedName("deviceModel")
    private String deviceModel = null;
    @SerializedName("deviceType")
    private String deviceType = null;

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Only changes output when a string value contains a newline. Each newline gains four
        // spaces after it, so the text stays inside this object's block when HubStatusResponse
        // prints it.
        return o.toString().replace("\n", "\n    ");
    }

    public HubStatusResponseLastHeardDevice deviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
        return this;
    }

    public HubStatusResponseLastHeardDevice deviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    public HubStatusResponseLastHeardDevice deviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match is required, so an instance with identical values of
        // HubStatusResponseConfiguredDevices is still not equal to this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HubStatusResponseLastHeardDevice hubStatusResponseLastHeardDevice = (HubStatusResponseLastHeardDevice) o;
        return ObjectUtils.equals(this.deviceMac, hubStatusResponseLastHeardDevice.deviceMac)
                && ObjectUtils.equals(this.deviceModel, hubStatusResponseLastHeardDevice.deviceModel)
                && ObjectUtils.equals(this.deviceType, hubStatusResponseLastHeardDevice.deviceType);
    }

    /**
     * Get deviceMac
     *
     * @return deviceMac
     **/

    public String getDeviceMac() {
        return deviceMac;
    }

    /**
     * Get deviceModel
     *
     * @return deviceModel
     **/

    public String getDeviceModel() {
        return deviceModel;
    }

    /**
     * Get deviceType
     *
     * @return deviceType
     **/

    public String getDeviceType() {
        return deviceType;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, which keeps equal instances at equal hash
        // codes for use in sets and maps.
        return ObjectUtils.hashCodeMulti(deviceMac, deviceModel, deviceType);
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public String toString() {
        return "class HubStatusResponseLastHeardDevice {\n" +
                "    deviceMac: " + this.toIndentedString(this.deviceMac) + "\n" +
                "    deviceModel: " + this.toIndentedString(this.deviceModel) + "\n" +
                "    deviceType: " + this.toIndentedString(this.deviceType) + "\n" +
                "}";
    }

}
