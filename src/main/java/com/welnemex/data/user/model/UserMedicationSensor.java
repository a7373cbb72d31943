/*
 * Records one sensor device attached to a UserMedication: its sync and ready dates, MAC, model,
 * last location as raw JSON, capabilities, firmware version and several Boolean flags. The model
 * and capabilities are stored as serialized strings and parsed into SensorModel and
 * SensorCapability on read. UserMedication reads these rows through the userMedicationId column to
 * compute sync dates and decide whether a device is unsynced or on datalink.
 */
package com.welnemex.data.user.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.welnemex.data.user.model.enums.SensorCapability;
import com.welnemex.data.user.model.enums.SensorModel;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.JsonElement;

@Table(name = "userMedicationSensors")
public class UserMedicationSensor extends Model {

    @Column(name = "firstSyncDate")
    private OffsetDateTime mFirstSyncDate;

    @Column(name = "lastSyncDate")
    private OffsetDateTime mLastSyncDate;

    @Column(name = "readyDate")
    private OffsetDateTime mReadyDate;

    @Column(name = "mac")
    private String mMac;

    @Column(name = "model")
    private String mModel;

    @Column(name = "lastLocation")
    private JsonElement mLastLocation;

    @Column(name = "capabilities")
    private String[] capabilities;

    @Column(name = "firmwareVersion")
    private String mFirmwareVersion;

    @Column(name = "datalink")
    private Boolean mDatalink = false;

    @Column(name = "forceSilent")
    private Boolean mForceSilent = false;

    @Column(name = "silent")
    private Boolean mSilent = false;

    @Column(name = "removable")
    private Boolean mIsRemovable = false;

    /**
     * Deleting the parent medication row cascades to its sensors.
     */
    @Column(name = "userMedicationId", onDelete = Column.ForeignKeyAction.CASCADE)
    private UserMedication mUserMedication;

    public UserMedicationSensor() {
    }

    /**
     * The model is converted with getSerializedValue, so it must be non-null. The Boolean flags
     * are stored as passed, including null, which getDatalink, isForceSilent and isRemovable map
     * to false.
     */
    public UserMedicationSensor(UserMedication userMedication,
                                OffsetDateTime firstSyncDate,
                                OffsetDateTime lastSyncDate,
                                OffsetDateTime readyDate,
                                String mac,
                                SensorModel model,
                                JsonElement lastLocation,
                                String firmwareVersion,
                                Boolean datalink,
                                Boolean forceSilent,
                                Boolean silent,
                                Boolean isRemovable) {
        mUserMedication = userMedication;
        mFirstSyncDate = firstSyncDate;
        mLastSyncDate = lastSyncDate;
        mReadyDate = readyDate;
        mMac = mac;
        mModel = model.getSerializedValue();
        mLastLocation = lastLocation;
        mFirmwareVersion = firmwareVersion;
        mDatalink = datalink;
        mForceSilent = forceSilent;
        mSilent = silent;
        mIsRemovable = isRemovable;
    }

    /**
     * Strings that SensorCapability cannot parse, where getTypeFromSerializedValue returns null,
     * are dropped, so the result can be shorter than the stored array; a null array gives an empty
     * list.
     */
    public List<SensorCapability> getCapabilities() {
        List<SensorCapability> capabilities = new ArrayList<>();
        if (this.capabilities != null) {
            for (String capability : this.capabilities) {
                SensorCapability sensorCapability =
                        SensorCapability.getTypeFromSerializedValue(capability);
                if (sensorCapability != null) {
                    capabilities.add(sensorCapability);
                }
            }
        }
        return capabilities;
    }

    public Boolean getDatalink() {
        return (mDatalink == null ? false : mDatalink);
    }

    public String getFirmwareVersion() {
        return mFirmwareVersion;
    }

    public JsonElement getLastLocation() {
        return mLastLocation;
    }

    /**
     * Null means never synced; UserMedication treats such a sensor as unsynced.
     */
    public OffsetDateTime getLastSyncDate() {
        return mLastSyncDate;
    }

    public String getMac() {
        return mMac;
    }

    public OffsetDateTime getReadyDate() {
        return mReadyDate;
    }

    public SensorReminderType getReminderType() {
        // Derived from the parsed model on each call, via SensorReminderType.check.
        return SensorReminderType.check(getSensorModel());
    }

    public SensorModel getSensorModel() {
        return SensorModel.getTypeFromSerializedValue(mModel);
    }

    public UserMedication getUserMedication() {
        return mUserMedication;
    }

    public Boolean isForceSilent() {
        return (mForceSilent == null ? false : mForceSilent);
    }

    public Boolean isRemovable() {
        return (mIsRemovable == null ? false : mIsRemovable);
    }

    /**
     * This is the same as isForceSilent, it is just provided for naming convenience.
     *
     * @return whether the sensor has user sensor chime disabled.
     */
    public Boolean isSensorChimeDisabled() {
        return isForceSilent();
    }

    public Boolean isSensorChimeOff() {
        // Unlike isForceSilent, this returns the raw column, so it can be null.
        return mSilent;
    }

    /**
     * A null list leaves the stored capabilities unchanged rather than clearing them. Otherwise
     * each capability's serialized value is copied, in order, into a new array of the same length.
     */
    public void setCapabilities(List<SensorCapability> capabilities) {
        if (capabilities != null) {
            List<String> capabilityStrings = new ArrayList<>();
            for(SensorCapability capability : capabilities) {
                capabilityStrings.add(capability.getSerializedValue());
            }
            this.capabilities = new String[capabilities.size()];
            this.capabilities = capabilityStrings.toArray(this.capabilities);

        }
    }

    public void setForceSilent(Boolean forceSilent) {
        mForceSilent = forceSilent;
    }
}
