/*
 * Describes one device configured on a hub as three strings, and serves as an element of the
 * configuredDevices list in HubStatusResponse. Gson reads and writes the fields under the keys in
 * their @SerializedName annotations. Fields can be set through chained methods returning this or
 * through void setters. equals, hashCode and toString all cover the same three fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class HubStatusResponseConfiguredDevices implements Serializable {

    /**
     * All three strings are stored as received. Nothing here checks the MAC format or limits which
     * model or type values are allowed.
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
        // These fields are strings, so the indenting only matters when a value itself contains a
        // newline. For example, "a\nb" prints as "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

    public HubStatusResponseConfiguredDevices deviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
        return this;
    }

    public HubStatusResponseConfiguredDevices deviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    public HubStatusResponseConfiguredDevices deviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so this type never equals a
        // HubStatusResponseLastHeardDevice, even though both hold the same three fields with the
        // same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HubStatusResponseConfiguredDevices hubStatusResponseConfiguredDevices = (HubStatusResponseConfiguredDevices) o;
        return ObjectUtils.equals(this.deviceMac, hubStatusResponseConfiguredDevices.deviceMac)
                && ObjectUtils.equals(this.deviceModel, hubStatusResponseConfiguredDevices.deviceModel)
                && ObjectUtils.equals(this.deviceType, hubStatusResponseConfiguredDevices.deviceType);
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
        // Built from the same three fields as equals, so equal instances produce equal hash codes.
        // Keep the two methods in step when fields change.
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
        return "class HubStatusResponseConfiguredDevices {\n" +
                "    deviceMac: " + this.toIndentedString(this.deviceMac) + "\n" +
                "    deviceModel: " + this.toIndentedString(this.deviceModel) + "\n" +
                "    deviceType: " + this.toIndentedString(this.deviceType) + "\n" +
                "}";
    }

}
