/*
 * Sorts a medication as controller or rescue, each paired with its serialized string. Lookup from
 * a string goes through EnumUtils.valueOfOrDefault with UNKNOWN as the default. toString returns
 * the serialized string, which GroupMedication.setType depends on when it stores a type.
 */
package com.welnemex.data.medication.enums;

import app.analytics.EnumUtils;

public enum MedicationType
{
    CONTROLLER("controller"),
    RESCUE("rescue"),
    UNKNOWN("unknown");

    private final String mValue;

    MedicationType(String value)
    {
        mValue = value;
    }

    public static MedicationType getTypeFromSerializedValue(String serializedValue)
    {
        return EnumUtils.valueOfOrDefault(MedicationType.class, serializedValue, UNKNOWN);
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
