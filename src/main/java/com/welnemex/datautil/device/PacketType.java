/*
 * Pairs the two packet kinds with lowercase serialized strings. With no UNKNOWN constant, parsing
 * passes HEARTBEAT to EnumUtils as the default, and toString() returns the serialized string.
 */
package com.welnemex.datautil.device;

import app.analytics.EnumUtils;

public enum PacketType {
    HEARTBEAT("heartbeat"), LAUNCH("launch");
    private final String mSerializedValue;

    PacketType(final String pSerializedValue) {
        mSerializedValue = pSerializedValue;
    }

    public static PacketType getTypeFromSerializedValue(final String pValue) {
        return EnumUtils.valueOfOrDefault(PacketType.class, pValue, HEARTBEAT);
    }

    public String getSerializedValue() {
        return mSerializedValue;
    }

    @Override
    public String toString() {
        return getSerializedValue();
    }
}
