/*
 * Pairs launch reasons with lowercase serialized strings. With no UNKNOWN constant, parsing passes
 * USER to EnumUtils as the default, and toString() returns the serialized string instead of the
 * constant name.
 */
package com.welnemex.datautil.device;

import app.analytics.EnumUtils;

public enum LaunchReasonType {
    USER("user"), REMOTE("remote"), LOCATION("location");
    private final String mSerializedValue;

    LaunchReasonType(final String pSerializedValue) {
        mSerializedValue = pSerializedValue;
    }

    public static LaunchReasonType getTypeFromSerializedValue(final String pValue) {
        return EnumUtils.valueOfOrDefault(LaunchReasonType.class, pValue, USER);
    }

    public String getSerializedValue() {
        return mSerializedValue;
    }

    @Override
    public String toString() {
        return getSerializedValue();
    }
}
