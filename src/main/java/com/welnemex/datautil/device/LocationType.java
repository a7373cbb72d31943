/*
 * Pairs location sources with lowercase serialized strings. With no UNKNOWN constant, parsing
 * passes PASSIVE to EnumUtils as the default, and toString() returns the serialized string.
 */
package com.welnemex.datautil.device;

import app.analytics.EnumUtils;

public enum LocationType {
    GPS("gps"), NETWORK("network"), PASSIVE("passive");
    private final String mSerializedValue;

    LocationType(final String pSerializedValue) {
        mSerializedValue = pSerializedValue;
    }

    public static LocationType getTypeFromSerializedValue(final String pValue) {
        return EnumUtils.valueOfOrDefault(LocationType.class, pValue, PASSIVE);
    }

    public String getSerializedValue() {
        return mSerializedValue;
    }

    @Override
    public String toString() {
        return getSerializedValue();
    }
}
