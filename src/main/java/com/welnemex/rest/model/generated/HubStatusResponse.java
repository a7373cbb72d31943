/*
 * Holds a hub's status as exchanged in JSON: an id, a status text, four timestamps, firmware
 * details, one nested record for the device last heard and a list of configured device records.
 * Gson maps each field to the JSON key in its @SerializedName annotation, so renaming a Java field
 * leaves the wire format unchanged, but editing an annotation changes it. Values can be set
 * through chained methods that return this, or through void setters that write the same fields.
 * equals, hashCode and toString all walk the same ten fields, so a new field has to be added to
 * all three.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HubStatusResponse implements Serializable {

    @SerializedName("id")
    private String id = null;
    @SerializedName("status")
    private String status = null;
    /**
     * The date fields keep the text exactly as received. Nothing here parses or checks its format,
     * so any date conversion is the caller's job.
     */
    @SerializedName("lastActivationDate")
    private String lastActivationDate = null;
    @SerializedName("lastCommunicationDate")
    private String lastCommunicationDate = null;
    @SerializedName("lastDataUploadDate")
    private String lastDataUploadDate = null;
    @SerializedName("manufacturingDate")
    private String manufacturingDate = null;
    @SerializedName("firmwareId")
    private String firmwareId = null;
    @SerializedName("firmwareVersion")
    private String firmwareVersion = null;
    @SerializedName("lastHeardDevice")
    private HubStatusResponseLastHeardDevice lastHeardDevice = null;
    /**
     * Starts as an empty ArrayList rather than null, so addConfiguredDevicesItem works on a
     * freshly built object without a list being assigned first.
     */
    @SerializedName("configuredDevices")
    private List<HubStatusResponseConfiguredDevices> configuredDevices = new ArrayList<>();

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null, so unset values still show up in toString output.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, so a nested object's multi-line text
        // lines up under its label. For example, "class X {\n    deviceMac: m\n}" becomes "class X
        // {\n        deviceMac: m\n    }".
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Appends to whatever list the field holds at that moment. After configuredDevices(null) or
     * setConfiguredDevices(null), this call throws NullPointerException. After a caller's list has
     * been assigned, it writes into that caller's list.
     */
    public HubStatusResponse addConfiguredDevicesItem(HubStatusResponseConfiguredDevices configuredDevicesItem) {
        this.configuredDevices.add(configuredDevicesItem);
        return this;
    }

    /**
     * Stores the given list reference itself, not a copy, so changes the caller later makes to
     * that list show up here and the other way round.
     */
    public HubStatusResponse configuredDevices(List<HubStatusResponseConfiguredDevices> configuredDevices) {
        this.configuredDevices = configuredDevices;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes, so a subclass instance never equals a plain
        // HubStatusResponse, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HubStatusResponse hubStatusResponse = (HubStatusResponse) o;
        // Equal only when all ten fields match under ObjectUtils.equals. They are checked in
        // declaration order, and the check stops at the first mismatch.
        return ObjectUtils.equals(this.id, hubStatusResponse.id)
                && ObjectUtils.equals(this.status, hubStatusResponse.status)
                && ObjectUtils.equals(this.lastActivationDate, hubStatusResponse.lastActivationDate)
                && ObjectUtils.equals(this.lastCommunicationDate, hubStatusResponse.lastCommunicationDate)
                && ObjectUtils.equals(this.lastDataUploadDate, hubStatusResponse.lastDataUploadDate)
                && ObjectUtils.equals(this.manufacturingDate, hubStatusResponse.manufacturingDate)
                && ObjectUtils.equals(this.firmwareId, hubStatusResponse.firmwareId)
                && ObjectUtils.equals(this.firmwareVersion, hubStatusResponse.firmwareVersion)
                && ObjectUtils.equals(this.lastHeardDevice, hubStatusResponse.lastHeardDevice)
                && ObjectUtils.equals(this.configuredDevices, hubStatusResponse.configuredDevices);
    }

    public HubStatusResponse firmwareId(String firmwareId) {
        this.firmwareId = firmwareId;
        return this;
    }

    public HubStatusResponse firmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
        return this;
    }

    public List<HubStatusResponseConfiguredDevices> getConfiguredDevices() {
        return configuredDevices;
    }

    public String getFirmwareId() {
        return firmwareId;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getId() {
        return id;
    }

    public String getLastActivationDate() {
        return lastActivationDate;
    }

    public String getLastCommunicationDate() {
        return lastCommunicationDate;
    }

    public String getLastDataUploadDate() {
        return lastDataUploadDate;
    }

    public HubStatusResponseLastHeardDevice getLastHeardDevice() {
        return lastHeardDevice;
    }

    public String getManufacturingDate() {
        return manufacturingDate;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal objects get equal hash codes.
        // A field added to equals must be added here too.
        return ObjectUtils.hashCodeMulti(id, status, lastActivationDate, lastCommunicationDate, lastDataUploadDate, manufacturingDate, firmwareId, firmwareVersion, lastHeardDevice, configuredDevices);
    }

    public HubStatusResponse id(String id) {
        this.id = id;
        return this;
    }

    public HubStatusResponse lastActivationDate(String lastActivationDate) {
        this.lastActivationDate = lastActivationDate;
        return this;
    }

    public HubStatusResponse lastCommunicationDate(String lastCommunicationDate) {
        this.lastCommunicationDate = lastCommunicationDate;
        return this;
    }

    public HubStatusResponse lastDataUploadDate(String lastDataUploadDate) {
        this.lastDataUploadDate = lastDataUploadDate;
        return this;
    }

    public HubStatusResponse lastHeardDevice(HubStatusResponseLastHeardDevice lastHeardDevice) {
        this.lastHeardDevice = lastHeardDevice;
        return this;
    }

    public HubStatusResponse manufacturingDate(String manufacturingDate) {
        this.manufacturingDate = manufacturingDate;
        return this;
    }

    /**
     * Like configuredDevices(List), this keeps the caller's list reference. Passing null leaves
     * the field null, so getConfiguredDevices then returns null.
     */
    public void setConfiguredDevices(List<HubStatusResponseConfiguredDevices> configuredDevices) {
        this.configuredDevices = configuredDevices;
    }

    public void setFirmwareId(String firmwareId) {
        this.firmwareId = firmwareId;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastActivationDate(String lastActivationDate) {
        this.lastActivationDate = lastActivationDate;
    }

    public void setLastCommunicationDate(String lastCommunicationDate) {
        this.lastCommunicationDate = lastCommunicationDate;
    }

    public void setLastDataUploadDate(String lastDataUploadDate) {
        this.lastDataUploadDate = lastDataUploadDate;
    }

    public void setLastHeardDevice(HubStatusResponseLastHeardDevice lastHeardDevice) {
        this.lastHeardDevice = lastHeardDevice;
    }

    public void setManufacturingDate(String manufacturingDate) {
        this.manufacturingDate = manufacturingDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public HubStatusResponse status(String status) {
        this.status = status;
        return this;
    }

    @Override
    public String toString() {
        // Emits one labelled line per field in declaration order. Each value goes through
        // toIndentedString, so the nested device record and the list stay indented inside the
        // braces.
        return "class HubStatusResponse {\n" +
                "    id: " + this.toIndentedString(this.id) + "\n" +
                "    status: " + this.toIndentedString(this.status) + "\n" +
                "    lastActivationDate: " + this.toIndentedString(this.lastActivationDate) + "\n" +
                "    lastCommunicationDate: " + this.toIndentedString(this.lastCommunicationDate) + "\n" +
                "    lastDataUploadDate: " + this.toIndentedString(this.lastDataUploadDate) + "\n" +
                "    manufacturingDate: " + this.toIndentedString(this.manufacturingDate) + "\n" +
                "    firmwareId: " + this.toIndentedString(this.firmwareId) + "\n" +
                "    firmwareVersion: " + this.toIndentedString(this.firmwareVersion) + "\n" +
                "    lastHeardDevice: " + this.toIndentedString(this.lastHeardDevice) + "\n" +
                "    configuredDevices: " + this.toIndentedString(this.configuredDevices) + "\n" +
                "}";
    }

}
