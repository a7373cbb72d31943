/*
 * Maps access levels to their lowercase serialized strings and back. Lookups go through EnumUtils
 * with UNKNOWN as the fallback, and toString() yields the serialized string instead of the
 * constant name.
 */
package com.welnemex.data.user.model.enums;

import app.analytics.EnumUtils;

public enum AccessLevel {
    READ("read"), MODIFY("modify"), UNKNOWN("unknown");
    private final String mValue;

    AccessLevel(final String pValue) {
        mValue = pValue;
    }

    public static AccessLevel getTypeFromSerializedValue(final String pValue) {
        return EnumUtils.valueOfOrDefault(AccessLevel.class, pValue, UNKNOWN);
    }

    public String getSerializedValue() {
        return mValue;
    }

    @Override
    public String toString() {
        return getSerializedValue();
    }
}
