/*
 * Maps one dose-range row in "medicationDoseRanges", linked to its GroupMedication through the
 * medication_id column. Each row holds a disease string and minimum and maximum limits for
 * administrations per day, unit doses per administration and age. DoseRangeMapper fills these from
 * server data, and GroupMedication.getDoseRanges reads them back through the link.
 */
package com.welnemex.data.medication;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "medicationDoseRanges")
public class MedicationDoseRange extends Model
{
    /**
     * Deleting the referenced medication row deletes this row too, through the declared cascade.
     * The link is stored only when it points at a saved medication.
     */
    @Column(name = "medication_id", onDelete = Column.ForeignKeyAction.CASCADE)
    private GroupMedication mMedication;

    /**
     * Kept as plain text as the mapper gives it, not converted to the Disease enum.
     */
    @Column(name = "disease")
    private String mDisease;

    /**
     * Primitive int columns default to 0, so a limit the mapper never sets is stored as 0.
     */
    @Column(name = "maxAdministrationsPerDay")
    private int mMaxAdministrationsPerDay;

    @Column(name = "minAdministrationsPerDay")
    private int mMinAdministrationsPerDay;

    @Column(name = "maxAge")
    private int mMaxAge;

    @Column(name = "maxUnitDosesPerAdministration")
    private int mMaxUnitDosesPerAdministration;

    @Column(name = "minAge")
    private int mMinAge;

    @Column(name = "minUnitDosesPerAdministration")
    private int mMinUnitDosesPerAdministration;

    public int getMaxAdministrationsPerDay()
    {
        return mMaxAdministrationsPerDay;
    }

    public int getMaxUnitDosesPerAdministration()
    {
        return mMaxUnitDosesPerAdministration;
    }

    public int getMinAdministrationsPerDay()
    {
        return mMinAdministrationsPerDay;
    }

    public int getMinUnitDosesPerAdministration()
    {
        return mMinUnitDosesPerAdministration;
    }

    public void setDisease(String disease)
    {
        mDisease = disease;
    }

    public void setMaxAdministrationsPerDay(int maxAdministrationsPerDay)
    {
        mMaxAdministrationsPerDay = maxAdministrationsPerDay;
    }

    public void setMaxUnitDosesPerAdministration(int maxUnitDosesPerAdministration)
    {
        mMaxUnitDosesPerAdministration = maxUnitDosesPerAdministration;
    }

    public void setMedication(GroupMedication medication)
    {
        mMedication = medication;
    }

    public void setMinAdministrationsPerDay(int minAdministrationsPerDay)
    {
        mMinAdministrationsPerDay = minAdministrationsPerDay;
    }

    public void setMinUnitDosesPerAdministration(int minUnitDosesPerAdministration)
    {
        mMinUnitDosesPerAdministration = minUnitDosesPerAdministration;
    }
}
