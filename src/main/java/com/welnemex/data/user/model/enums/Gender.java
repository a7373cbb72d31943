/*
 * Pairs genders with serialized strings. There is no UNKNOWN constant, so parsing hands
 * UNSPECIFIED to EnumUtils as the default, and toString() returns the serialized string.
 */
package com.welnemex.data.user.model.enums;

import app.analytics.EnumUtils;

public enum Gender {
    MALE("male"), FEMALE("female"), UNSPECIFIED("unspecified");
    private final String mValue;

    Gender(final String pValue) {
        mValue = pValue;
    }

    public static Gender getTypeFromSerializedValue(final String pValue) {
        return EnumUtils.valueOfOrDefault(Gender.class, pValue, UNSPECIFIED);
    }

    public String getSerializedValue() {
        return mValue;
    }

    @Override
    public String toString() {
        return getSerializedValue();
    }
}
