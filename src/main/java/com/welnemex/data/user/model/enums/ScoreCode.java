/*
 * Names the score levels learning, good, fair and poor with lowercase serialized strings. Parsing
 * delegates to EnumUtils with UNKNOWN as the default, and toString() returns the serialized
 * string.
 */
package com.welnemex.data.user.model.enums;

import app.analytics.EnumUtils;

public enum ScoreCode {
    LEARNING("learning"), GOOD("good"), FAIR("fair"), POOR("poor"), UNKNOWN("unknown");
    private final String mValue;

    ScoreCode(final String pValue) {
        mValue = pValue;
    }

    public static ScoreCode getTypeFromSerializedValue(final String pValue) {
        return EnumUtils.valueOfOrDefault(ScoreCode.class, pValue, UNKNOWN);
    }

    public String getSerializedValue() {
        return mValue;
    }

    @Override
    public String toString() {
        return getSerializedValue();
    }
}
