/*
 * Maps one medication row in the "groupMedications" table, found by group code plus medication
 * code. Enum and list data are kept as serialized strings or string arrays. They are converted on
 * every get and set through each enum's getTypeFromSerializedValue and getSerializedValue, so
 * readers get freshly built values. Dose ranges are not kept in a field; they are read back from
 * MedicationDoseRange rows whose medication_id column points at this row. Equality and hash code
 * combine the base Model's own result with the medication code.
 */
package com.welnemex.data.medication;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.welnemex.data.medication.enums.MedicationFormFactor;
import com.welnemex.data.medication.enums.MedicationType;
import com.welnemex.data.user.model.enums.Disease;
import com.welnemex.data.user.model.enums.SensorModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import logging.Logger;

@Table(name = "groupMedications")
public class GroupMedication extends Model
{
    /**
     * Holds serialized disease values; null means none were set, and getDiseases then returns an
     * empty list.
     */
    @Column(name = "diseases")
    private String[] mDiseases;

    /**
     * Defaults to false, so a new row counts as active unless set otherwise; GroupMedications
     * filters on discontinued = 0.
     */
    @Column(name = "discontinued")
    private Boolean mIsDiscontinued = false;

    @Column(name = "formFactor")
    private String mFormFactor;

    @Column(name = "medicationCode")
    private String mMedicationCode;

    @Column(name = "groupCode")
    private String mGroupCode;

    @Column(name = "name")
    private String mName;

    @Column(name = "shortName")
    private String mShortName;

    @Column(name = "sensors")
    private String[] mSupportedSensors;

    @Column(name = "type")
    private String mType;

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;
        // The base Model check runs first, so two objects with the same medication code are equal
        // only when Model also reports them equal.
        if (!super.equals(o)) return false;

        GroupMedication that = (GroupMedication) o;

        return mMedicationCode.equals(that.mMedicationCode);

    }

    /**
     * Builds a new list on each call, converting each stored string through
     * Disease.getTypeFromSerializedValue, so editing the returned list does not change what is
     * stored.
     */
    public List<Disease> getDiseases()
    {
        List<Disease> diseases = new ArrayList<>();

        if (mDiseases != null)
        {
            for (String mDisease : mDiseases)
            {
                diseases.add(Disease.getTypeFromSerializedValue(mDisease));
            }
        }

        return diseases;
    }

    /**
     * Queries MedicationDoseRange rows whose medication_id references this row. If the query
     * throws, the error is logged and the immutable empty list is returned instead.
     */
    public List<MedicationDoseRange> getDoseRanges()
    {
        List<MedicationDoseRange> ranges = Collections.emptyList();

        try
        {
            ranges = getMany(MedicationDoseRange.class, "medication_id");
        } catch (Exception e)
        {
            Logger.error(e, "Error loading DoseRanges from database");
        }

        return ranges;
    }

    public MedicationFormFactor getFormFactor()
    {
        // The stored string goes to EnumUtils.valueOfOrDefault with UNKNOWN as the default.
        return MedicationFormFactor.getTypeFromSerializedValue(mFormFactor);
    }

    public String getGroupCode()
    {
        return mGroupCode;
    }

    public String getMedicationCode()
    {
        return mMedicationCode;
    }

    public String getName()
    {
        return mName;
    }

    public List<SensorModel> getSupportedSensors()
    {
        List<SensorModel> sensorModels = new ArrayList<>();

        if (mSupportedSensors != null)
        {
            for (String mSupportedSensor : mSupportedSensors)
            {
                sensorModels.add(SensorModel.getTypeFromSerializedValue(mSupportedSensor));
            }
        }

        return sensorModels;
    }

    public MedicationType getType()
    {
        return MedicationType.getTypeFromSerializedValue(mType);
    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        // Mixes the base Model hash with the medication code using the usual 31 multiplier,
        // matching the two parts compared in equals.
        result = (31 * result) + mMedicationCode.hashCode();

        return result;
    }

    public boolean isDiscontinued()
    {
        return mIsDiscontinued;
    }

    /**
     * A null list clears the column. Otherwise each disease is stored by its serialized value in
     * list order, so a list of two diseases becomes a two-element array.
     */
    public void setDiseases(List<Disease> diseases)
    {
        if (diseases == null)
        {
            mDiseases = null;
        } else
        {
            mDiseases = new String[diseases.size()];
            for (int i = 0; i < diseases.size(); i++)
            {
                mDiseases[i] = diseases.get(i).getSerializedValue();
            }
        }
    }

    public void setFormFactor(MedicationFormFactor formFactor)
    {
        mFormFactor = formFactor.getSerializedValue();
    }

    public void setGroupCode(String groupCode)
    {
        mGroupCode = groupCode;
    }

    public void setMedicationCode(String medicationCode)
    {
        mMedicationCode = medicationCode;
    }

    public void setName(String name)
    {
        mName = name;
    }

    public void setShortName(String shortName)
    {
        mShortName = shortName;
    }

    /**
     * Same conversion as setDiseases: null clears the column, and each sensor model is stored by
     * its serialized value in order.
     */
    public void setSupportedSensors(List<SensorModel> supportedSensors)
    {
        if (supportedSensors == null)
        {
            mSupportedSensors = null;
        } else
        {
            mSupportedSensors = new String[supportedSensors.size()];
            for (int i = 0; i < supportedSensors.size(); i++)
            {
                mSupportedSensors[i] = supportedSensors.get(i).getSerializedValue();
            }
        }
    }

    public void setType(MedicationType type)
    {
        // MedicationType.toString returns its serialized value, so this stores the same string
        // that getSerializedValue gives, and getType can read it back.
        mType = type.toString();
    }

    @Override
    public String toString()
    {
        // Falls back to an empty string, so display code never receives null.
        return getName() != null ? getName() : "";
    }
}
