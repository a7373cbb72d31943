/*
 * Pairs app states with lowercase serialized strings. There is no UNKNOWN constant, so parsing
 * passes FOREGROUND to EnumUtils as the default, and toString() returns the serialized string
 * instead of the constant name.
 */
package com.welnemex.datautil.device;

import app.analytics.EnumUtils;

public enum AppStateType {
    BACKGROUND("background"), FOREGROUND("foreground"), INACTIVE("inactive");
    private final String mSerializedValue;

    AppStateType(final String pSerializedValue) {
        mSerializedValue = pSerializedValue;
    }

    public static AppStateType getTypeFromSerializedValue(final String pValue) {
        return EnumUtils.valueOfOrDefault(AppStateType.class, pValue, FOREGROUND);
    }

    public String getSerializedValue() {
        return mSerializedValue;
    }

    @Override
    public String toString() {
        return getSerializedValue();
    }
}
