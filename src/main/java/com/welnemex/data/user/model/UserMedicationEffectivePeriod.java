/*
 * Holds one start/end date range for a UserMedication in its own table, linked through the
 * userMedicationId column that UserMedication.getUserMedicationEffectivePeriods queries. Deleting
 * the parent medication row cascades to these rows.
 */
package com.welnemex.data.user.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import org.threeten.bp.OffsetDateTime;

@Table(name = "userMedicationEffectivePeriod")
public class UserMedicationEffectivePeriod extends Model {

    @Column(name = "startDate")
    private OffsetDateTime startDate;

    @Column(name = "endDate")
    private OffsetDateTime endDate;

    @Column(name = "userMedicationId", onDelete = Column.ForeignKeyAction.CASCADE)
    private UserMedication userMedication;


    public OffsetDateTime getEndDate() {
        return endDate;
    }

    public OffsetDateTime getStartDate() {
        return startDate;
    }

    /**
     * Dates are stored as given, with no check that start precedes end.
     */
    public UserMedicationEffectivePeriod(UserMedication userMedication, OffsetDateTime startDate, OffsetDateTime endDate) {
        this.userMedication = userMedication;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * No-argument constructor used by ActiveAndroid when loading rows.
     */
    public UserMedicationEffectivePeriod() {
    }
}
