/*
 * Lists where an event came from, each with a lowercase serialized value; lookup falls back to
 * UNKNOWN, though Event stores and matches the constant name instead.
 */
package com.welnemex.data.event.enums;

import app.analytics.EnumUtils;

public enum SourceEnum {
    MANUAL("manual"),
    SENSOR("sensor"),
    UNKNOWN("unknown");

    private final String mValue;

    SourceEnum(String value) {
        mValue = value;
    }

    public static SourceEnum getTypeFromSerializedValue(String value) {
        return EnumUtils.valueOfOrDefault(SourceEnum.class, value, SourceEnum.UNKNOWN);
    }

    public String getSerializedValue() {
        return mValue;
    }

    @Override
    public String toString() {
        return String.valueOf(mValue);
    }

}
