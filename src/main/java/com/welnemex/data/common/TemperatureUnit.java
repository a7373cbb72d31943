/*
 * Lists the two temperature units, C and F, each serialized as the same string as its constant
 * name. getTypeFromSerializedValue resolves a string through EnumUtils.valueOfOrNull and, unlike
 * the other enums here, passes no fallback constant.
 */
package com.welnemex.data.common;

import app.analytics.EnumUtils;

public enum TemperatureUnit
{
    C("C"),
    F("F");

    private final String mSerializedValue;

    TemperatureUnit(String serializedValue)
    {
        mSerializedValue = serializedValue;
    }

    public static TemperatureUnit getTypeFromSerializedValue(String type)
    {
        return EnumUtils.valueOfOrNull(TemperatureUnit.class, type);
    }

    public String getSerializedValue()
    {
        return mSerializedValue;
    }

    @Override
    public String toString()
    {
        return mSerializedValue;
    }
}
