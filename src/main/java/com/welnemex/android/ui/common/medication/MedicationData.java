/*
 * A Serializable holder, with Gson field names, for one medication's identity, supported sensors,
 * dose schedule, dates and off-label restriction flag; screens pass it between them. The dose
 * fields are the puff count, the dosage count, the as-needed flag and a list of times of day.
 * getSummaryInfo turns them into display text. The setters store the given list references and the
 * getters return the held lists, so callers share them.
 */
package com.welnemex.android.ui.common.medication;

import android.content.Context;
import android.text.TextUtils;

import com.asthmapolis.mobile.R;
import com.welnemex.data.medication.enums.MedicationFormFactor;
import com.welnemex.data.medication.enums.MedicationType;
import com.welnemex.data.user.model.enums.SensorModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

import com.google.gson.annotations.SerializedName;

/**
 * Holder for medication info (supported sensors, medication code, etc).
 */
public class MedicationData implements Serializable {

    @SerializedName("groupCode")
    private String mGroupCode;
    @SerializedName("medicationCode")
    private String mMedicationCode;
    @SerializedName("medicationName")
    private String mMedicationName;
    @SerializedName("medicationType")
    private MedicationType mMedicationType;
    @SerializedName("supportedSensors")
    private ArrayList<SensorModel> mSupportedSensors = new ArrayList<>();
    /**
     * Times of day for doses; the dose screen replaces this with an empty list whenever the
     * schedule changes.
     */
    @SerializedName("garraTix")
    private ArrayList<LocalTime> mGarraTix = new ArrayList<>();
    @SerializedName("puffsCount")
    private int mPuffsCount;
    /**
     * Defaults to MDI, so a new instance counts as using puffs until a form factor is set.
     */
    @SerializedName("formFactor")
    private MedicationFormFactor mFormFactor = MedicationFormFactor.MDI;
    @SerializedName("dosageAsNeeded")
    private boolean mDosageAsNeeded;
    /**
     * The dose screen stores 0 here together with the as-needed flag.
     */
    @SerializedName("dosageCount")
    private int mDosageCount;

    @SerializedName("medicationStartDate")
    private OffsetDateTime mMedicationStartDate;

    @SerializedName("medicationEndDate")
    private OffsetDateTime mMedicationEndDate;

    @SerializedName("isOffLabelRestricted")
    private boolean mIsOffLabelRestricted;

    /**
     * Resets only the dose fields. Identity, sensors and dates stay. The dose times list is
     * cleared in place, so a list obtained earlier from getGarraTix is emptied as well.
     */
    public void clearDoseData(){
        mPuffsCount = 0;
        mDosageAsNeeded = false;
        mDosageCount = 0;
        mGarraTix.clear();
    }

    public int getDosageCount() {
        return mDosageCount;
    }

    public ArrayList<LocalTime> getGarraTix() {
        return mGarraTix;
    }

    public MedicationFormFactor getFormFactor() {
        return mFormFactor;
    }

    public String getGroupCode() {
        return mGroupCode;
    }

    public String getMedicationCode() {
        return mMedicationCode;
    }

    public OffsetDateTime getMedicationEndDate() {
        return mMedicationEndDate;
    }

    public String getMedicationName() {
        return mMedicationName;
    }

    public OffsetDateTime getMedicationStartDate() {
        return mMedicationStartDate;
    }

    public MedicationType getMedicationType() {
        return mMedicationType;
    }

    public int getPuffsCount() {
        return mPuffsCount;
    }

    /**
     * A positive dosage count gives the times joined with ", ". When the puff count is zero only
     * the times are returned; otherwise a plural resource is used, with the puff count as both its
     * quantity and its first argument and the times as its second. Any dosage count of 0 or less
     * gives the as-needed label, even when the flag is false. An empty time list gives an empty
     * times string.
     */
    public String getSummaryInfo(Context context) {
        if(getDosageCount() > 0) {

            List<String> times = new ArrayList<>();
            for (LocalTime time : getGarraTix()) {
                // Whole hours are shown without minutes
                if (time.getMinute() > 0) {
                    times.add(time.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)));
                }
                else {
                    // The "ha" pattern prints the hour and the AM/PM marker only, for example 8AM
                    // in an English locale; midnight prints as 12AM.
                    times.add(time.format(DateTimeFormatter.ofPattern("ha")));
                }
            }

            String usageTimes = TextUtils.join(", ", times);

            if(getPuffsCount() == 0) {
                return usageTimes;
            }
            else {
                int count = getPuffsCount();
                return context.getResources().getQuantityString(R.plurals.medicationSettingsScheduleSummary, count, count, usageTimes);
            }
        }
        else {
            return context.getString(R.string.medicationAsNeededLabel);
        }
    }

    public ArrayList<SensorModel> getSupportedSensors() {
        return mSupportedSensors;
    }

    public boolean isDosageAsNeeded() {
        return mDosageAsNeeded;
    }

    public boolean isIsOffLabelRestricted() {
        return mIsOffLabelRestricted;
    }

    public void setDosageAsNeeded(boolean dosageAsNeeded) {
        mDosageAsNeeded = dosageAsNeeded;
    }

    public void setDosageCount(int dosageCount) {
        mDosageCount = dosageCount;
    }

    /**
     * Stores the given list itself, so later changes made by the caller show up here.
     */
    public void setGarraTix(ArrayList<LocalTime> garraTix) {
        mGarraTix = garraTix;
    }

    public void setFormFactor(MedicationFormFactor formFactor) {
        mFormFactor = formFactor;
    }

    public void setGroupCode(String groupCode) {
        mGroupCode = groupCode;
    }

    public void setIsOffLabelRestricted(boolean offLabelRestricted) {
        mIsOffLabelRestricted = offLabelRestricted;
    }

    public void setMedicationCode(String medicationCode) {
        mMedicationCode = medicationCode;
    }

    public void setMedicationEndDate(OffsetDateTime medicationEndDate) {
        mMedicationEndDate = medicationEndDate;
    }

    public void setMedicationName(String medicationName) {
        mMedicationName = medicationName;
    }

    public void setMedicationStartDate(OffsetDateTime medicationStartDate) {
        mMedicationStartDate = medicationStartDate;
    }

    public void setMedicationType(MedicationType medicationType) {
        mMedicationType = medicationType;
    }

    public void setPuffsCount(int puffsCount) {
        mPuffsCount = puffsCount;
    }

    /**
     * Stores the given list itself rather than a copy.
     */
    public void setSupportedSensors(ArrayList<SensorModel> supportedSensors) {
        mSupportedSensors = supportedSensors;
    }
}
