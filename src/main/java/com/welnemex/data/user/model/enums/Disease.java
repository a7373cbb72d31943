/*
 * Pairs each disease with its lowercase serialized string. getTypeFromSerializedValue asks
 * EnumUtils for a match and supplies UNKNOWN as the default, and toString() gives the serialized
 * string.
 */
package com.welnemex.data.user.model.enums;

import app.analytics.EnumUtils;

public enum Disease {
    COPD("copd"), ASTHMA("asthma"), UNKNOWN("unknown");
    private final String mSerializedValue;

    Disease(final String pSerializedValue) {
        mSerializedValue = pSerializedValue;
    }

    public static Disease getTypeFromSerializedValue(final String pValue) {
        return EnumUtils.valueOfOrDefault(Disease.class, pValue, UNKNOWN);
    }

    public String getSerializedValue() {
        return mSerializedValue;
    }

    @Override
    public String toString() {
        return getSerializedValue();
    }
}
