/*
 * Lists the device and dose forms a medication can take, each paired with the string used when the
 * value is stored. Lookup from a string goes through EnumUtils.valueOfOrDefault with UNKNOWN as
 * the default, and toString returns the paired string rather than the constant name.
 */
package com.welnemex.data.medication.enums;

import app.analytics.EnumUtils;

public enum MedicationFormFactor
{
    DISKUS("diskus"),
    ELLIPTA("ellipta"),
    FLEXHALER("flexhaler"),
    HANDIHALER("handihaler"),
    MDI("mdi"),
    NEBULIZER("nebulizer"),
    NEOHALER("neohaler"),
    PILL("pill"),
    RESPIMAT("respimat"),
    SYMBICORT("symbicort"),
    EASYHALER("easyhaler"),
    /**
     * The serialized string keeps a capital S, unlike the other values.
     */
    NASALSPRAY("nasalSpray"),
    NOVOLIZER("novolizer"),
    RS01("rs01"),
    INHUB("inhub"),
    UNKNOWN("unknown");

    private final String mValue;

    MedicationFormFactor(String value)
    {
        mValue = value;
    }

    public static MedicationFormFactor getTypeFromSerializedValue(String serializedValue)
    {
        return EnumUtils.valueOfOrDefault(MedicationFormFactor.class, serializedValue, UNKNOWN);
    }

    public String getSerializedValue()
    {
        return mValue;
    }

    @Override
    public String toString()
    {
        return String.valueOf(mValue);
    }
}
