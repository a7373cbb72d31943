/*
 * Pairs the two score code types with serialized strings, one in camel case: exacerbationRisk for
 * EXACERBATIONRISK. EnumUtils parses with UNKNOWN as the default, and toString() yields the
 * serialized string.
 */
package com.welnemex.data.user.model.enums;

import app.analytics.EnumUtils;

public enum ScoreCodeType {
    NAEEP("naeep"), EXACERBATIONRISK("exacerbationRisk"), UNKNOWN("unknown");
    private final String mValue;

    ScoreCodeType(final String pValue) {
        mValue = pValue;
    }

    public static ScoreCodeType getTypeFromSerializedValue(final String pValue) {
        return EnumUtils.valueOfOrDefault(ScoreCodeType.class, pValue, UNKNOWN);
    }

    public String getSerializedValue() {
        return mValue;
    }

    @Override
    public String toString() {
        return getSerializedValue();
    }
}
