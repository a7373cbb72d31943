/*
 * Stores one medication a user has, keyed by a medication code, in the userMedications table, and
 * answers schedule and device questions by querying its child rows. Type, status, form factor,
 * supported sensors and diseases are kept as serialized strings and converted on each get or set.
 * Usages, sensors and effective periods are not cached: each accessor runs a fresh ActiveAndroid
 * getMany query on their userMedicationId column. Derived values such as dose counts, reminder
 * times and sync dates therefore reflect the database at call time.
 */
package com.welnemex.data.user.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.welnemex.data.medication.enums.MedicationFormFactor;
import com.welnemex.data.medication.enums.MedicationStatus;
import com.welnemex.data.medication.enums.MedicationType;
import com.welnemex.data.user.model.enums.Disease;
import com.welnemex.data.user.model.enums.SensorModel;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalTime;
import org.threeten.bp.OffsetDateTime;

@Table(name = "userMedications")
public class UserMedication extends Model {

    /**
     * Two medications are equal when the inherited Model check passes and their codes match. The
     * code is dereferenced, so it must be set before equals or hashCode is called. hashCode folds
     * the code into the inherited hash the same way, keeping the two consistent.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        UserMedication that = (UserMedication) o;

        return mMedicationCode.equals(that.mMedicationCode);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + mMedicationCode.hashCode();

        return result;
    }

    @Override
    public String toString() {
        // Never returns null: a missing name yields an empty string.
        return (getName() != null ? getName() : "");
    }

    @Column(name = "code")
    private String mMedicationCode;

    @Column(name = "name")
    private String mName;

    @Column(name = "shortName")
    private String mShortName;

    @Column(name = "type")
    private String mType;

    @Column(name = "status")
    private String mStatus;

    @Column(name = "formFactor")
    private String mFormFactor;

    @Column(name = "sensors")
    private String[] mSupportedSensors;

    @Column(name = "diseases")
    private String[] mDiseases;

    /**
     * getDatalink and isRemovable treat a null value in these flag columns as false.
     */
    @Column(name = "discontinued")
    private Boolean mIsDiscontinued = false;

    @Column(name = "datalink")
    private Boolean mDatalink = false;

    @Column(name = "removable")
    private Boolean mIsRemovable = false;

    @Column(name = "userId", onDelete = Column.ForeignKeyAction.CASCADE)
    private User mUser;

    public String getMedicationCode() {
        return mMedicationCode;
    }

    /**
     * Reads the end date of the first effective-period row the query returns, or null when there
     * are none. getMedicationStartDate uses the same first row for the start date.
     */
    public OffsetDateTime getMedicationEndDate() {
        List<UserMedicationEffectivePeriod> dateRanges;

        dateRanges = getUserMedicationEffectivePeriods();
        if (dateRanges.size() > 0) {
            return dateRanges.get(0).getEndDate();
        }

        return null;
    }

    public OffsetDateTime getMedicationStartDate() {
        List<UserMedicationEffectivePeriod> dateRanges;

        dateRanges = getUserMedicationEffectivePeriods();
        if (dateRanges.size() > 0) {
            return dateRanges.get(0).getStartDate();
        }

        return null;
    }

    public String getName() {
        return mName;
    }

    /**
     * Seeds the result with the first sensor's date, which may be null, then skips sensors that
     * have none. Example: last sync dates [null, 10:00, 08:00] move oldest from null to 10:00 to
     * 08:00. Returns null if there are no sensors or none has synced.
     */
    public OffsetDateTime getOldestLastSyncDate() {
        List<UserMedicationSensor> sensors = getSensors();
        if (sensors.isEmpty()) return null;

        OffsetDateTime oldest = sensors.get(0).getLastSyncDate();

        for (UserMedicationSensor sensor : sensors) {
            if (sensor.getLastSyncDate() == null) continue;
            if (oldest == null || oldest.isAfter(sensor.getLastSyncDate()))
                oldest = sensor.getLastSyncDate();
        }

        return oldest;
    }

    /**
     * Mirror of getOldestLastSyncDate using isBefore: for [null, 10:00, 08:00] it ends at 10:00.
     */
    public OffsetDateTime getLatestLastSyncDate() {
        List<UserMedicationSensor> sensors = getSensors();
        if (sensors.isEmpty()) return null;

        OffsetDateTime latest = sensors.get(0).getLastSyncDate();

        for (UserMedicationSensor sensor : sensors) {
            if (sensor.getLastSyncDate() == null) continue;
            if (latest == null || latest.isBefore(sensor.getLastSyncDate()))
                latest = sensor.getLastSyncDate();
        }

        return latest;
    }

    /**
     * Doses per use come from the first usage row only; with no usages it falls back to 1, while
     * getTotalDoseCountPerDay returns 0 in that case.
     */
    public int getPuffs() {
        List<UserMedicationUsage> usages;

        usages = getUsages();
        if (usages.size() > 0) return usages.get(0).getDoses();

        return 1;
    }

    public List<UserMedicationSensor> getSensors() {
        // getMany may return null, so it is replaced by an empty list; callers in this class rely
        // on that to call size and isEmpty directly.
        List<UserMedicationSensor> many = getMany(UserMedicationSensor.class, "userMedicationId");
        return many == null ? new ArrayList<>() : many;
    }

    public List<UserMedicationEffectivePeriod> getUserMedicationEffectivePeriods() {
        return getMany(UserMedicationEffectivePeriod.class, "userMedicationId");
    }

    public String getShortName() {
        return mShortName;
    }

    public MedicationStatus getStatus() {
        return MedicationStatus.Companion.getTypeFromSerializedValue(mStatus);
    }

    /**
     * Converts each stored string back to a SensorModel; a null array yields an empty list.
     */
    public List<SensorModel> getSupportedSensors() {
        ArrayList<SensorModel> sensors = new ArrayList<>();
        if (mSupportedSensors != null) {
            for (String sensor : mSupportedSensors) {
                sensors.add(SensorModel.getTypeFromSerializedValue(sensor));
            }
        }

        return sensors;
    }

    /**
     * Returns the total number of doses per day based on the number usages per med and the
     * number of doses per usage.
     *
     * @return number of doses per day
     */
    public int getTotalDoseCountPerDay() {
        List<UserMedicationUsage> usages = getUsages();
        if (!usages.isEmpty()) {
            // Only the first usage's dose count is read and multiplied by the number of usages:
            // three usages whose first has 2 doses give 6, whatever the others hold.
            Integer dosesPerUse = usages.get(0).getDoses();
            return usages.size() * dosesPerUse;
        } else {
            return 0;
        }
    }

    public MedicationType getType() {
        return MedicationType.getTypeFromSerializedValue(mType);
    }

    /**
     * One LocalTime per usage, in query order; hour and minute are unboxed, and LocalTime.of
     * throws DateTimeException outside 0-23 and 0-59.
     */
    public List<LocalTime> getGarraTix() {
        List<LocalTime> times = new ArrayList<>();

        List<UserMedicationUsage> usages = getUsages();
        for (UserMedicationUsage usage : usages) {
            LocalTime time = LocalTime.of(usage.getHour(), usage.getMinute());

            times.add(time);
        }

        return times;
    }

    public List<UserMedicationUsage> getUsages() {
        List<UserMedicationUsage> many = getMany(UserMedicationUsage.class, "userMedicationId");
        return many == null ? new ArrayList<>() : many;
    }

    public User getUser() {
        return mUser;
    }

    public Boolean getDatalink() {
        return (mDatalink == null ? false : mDatalink);

    }

    public void setDatalink(Boolean datalink) {
        mDatalink = datalink;
    }

    public boolean hasDevice() {
        return (getSensors().size() > 0);
    }

    /**
     * True when there are no sensors, or when any sensor has never synced or has its datalink flag
     * set. It returns false only if every sensor has a sync date and no datalink.
     */
    public boolean hasUnsyncedOrEmptyDevice() {

        List<UserMedicationSensor> sensors = getSensors();
        if (sensors.isEmpty()) return true;

        for (UserMedicationSensor sensor : sensors) {
            if (sensor.getLastSyncDate() == null ||
                    sensor.getDatalink() == Boolean.TRUE) {
                return true;
            }

        }

        return false;
    }

    public boolean isRemovable() {
        return (mIsRemovable == null ? false : mIsRemovable.booleanValue());
    }

    /**
     * Null clears the column; otherwise each Disease is stored as its serialized value, in list
     * order.
     */
    public void setDiseases(List<Disease> diseases) {
        if (diseases == null) {
            mDiseases = null;
        } else {
            mDiseases = new String[diseases.size()];
            for (int i = 0; i < diseases.size(); i++) {
                mDiseases[i] = diseases.get(i).getSerializedValue();
            }
        }
    }

    public MedicationFormFactor getFormFactor() {
        return MedicationFormFactor.getTypeFromSerializedValue(mFormFactor);
    }

    public void setFormFactor(MedicationFormFactor formFactor) {
        // The argument is dereferenced, so null is not accepted here.
        this.mFormFactor = formFactor.getSerializedValue();
    }

    public void setMedicationCode(String medicationCode) {
        mMedicationCode = medicationCode;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setShortName(String shortName) {
        mShortName = shortName;
    }

    public void setStatus(MedicationStatus status) {
        // Stores the status's toString(); getStatus parses the column with
        // MedicationStatus.Companion.getTypeFromSerializedValue.
        this.mStatus = status.toString();
    }

    /**
     * Same null-clears rule as setDiseases: each SensorModel becomes its serialized value, which
     * getSupportedSensors parses back.
     */
    public void setSupportedSensors(List<SensorModel> sensors) {
        if (sensors == null) {
            mSupportedSensors = null;
        } else {
            mSupportedSensors = new String[sensors.size()];
            for (int i = 0; i < sensors.size(); i++) {
                mSupportedSensors[i] = sensors.get(i).getSerializedValue();
            }
        }
    }

    public void setType(MedicationType type) {
        this.mType = type.toString();
    }

    public void setUser(User user) {
        mUser = user;
    }

    /**
     * Boxed into the Boolean column; isRemovable maps a null column back to false.
     */
    public void setIsRemovable(boolean isRemovable) {
        this.mIsRemovable = isRemovable;
    }
}
