/*
 * One scheduled use of a UserMedication: a dose count and a time of day as hour and minute.
 * UserMedication counts these rows for daily doses, reads the first row's doses for puffs, and
 * turns each row into a LocalTime.
 */
package com.welnemex.data.user.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "userMedicationUsages")
public class UserMedicationUsage extends Model {

    @Column(name = "doses")
    private Integer mDoses;

    @Column(name = "hour")
    private Integer mHour;

    @Column(name = "minute")
    private Integer mMinute;

    /**
     * Deleting the parent medication row cascades to its usages.
     */
    @Column(name = "userMedicationId", onDelete = Column.ForeignKeyAction.CASCADE)
    private UserMedication mUserMedication;

    public UserMedicationUsage() {
    }

    /**
     * Values are stored as given. UserMedication.getGarraTix unboxes hour and minute, so they
     * must be non-null for usages it reads.
     */
    public UserMedicationUsage(UserMedication userMedication, Integer doses, Integer hour, Integer minute) {
        mUserMedication = userMedication;
        mDoses = doses;
        mHour = hour;
        mMinute = minute;
    }

    public Integer getDoses() {
        return mDoses;
    }

    public Integer getHour() {
        return mHour;
    }

    public Integer getMinute() {
        return mMinute;
    }
}
