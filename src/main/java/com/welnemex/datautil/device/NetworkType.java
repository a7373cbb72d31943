/*
 * Pairs the two network kinds with lowercase serialized strings. With no UNKNOWN constant, parsing
 * passes MOBILE to EnumUtils as the default, and toString() returns the serialized string.
 */
package com.welnemex.datautil.device;

import app.analytics.EnumUtils;

public enum NetworkType {
    MOBILE("mobile"), WIFI("wifi");
    private final String mSerializedValue;

    NetworkType(final String pSerializedValue) {
        mSerializedValue = pSerializedValue;
    }

    public static NetworkType getTypeFromSerializedValue(final String pValue) {
        return EnumUtils.valueOfOrDefault(NetworkType.class, pValue, MOBILE);
    }

    public String getSerializedValue() {
        return mSerializedValue;
    }

    @Override
    public String toString() {
        return getSerializedValue();
    }
}
