/*
 * Pairs user roles with lowercase serialized strings. getTypeFromSerializedValue delegates to
 * EnumUtils and supplies UNKNOWN as the default, so results can include UNKNOWN alongside the six
 * named roles, and toString() returns the serialized string.
 */
package com.welnemex.data.user.model.enums;

import app.analytics.EnumUtils;

public enum Role {
    PATIENT("patient"), CONTROL("control"), CAREGIVER("caregiver"), PHYSICIAN("physician"), ADMIN("admin"), PROSPECT("prospect"), UNKNOWN("unknown");
    private final String mValue;

    Role(final String pValue) {
        mValue = pValue;
    }

    public static Role getTypeFromSerializedValue(final String pValue) {
        return EnumUtils.valueOfOrDefault(Role.class, pValue, UNKNOWN);
    }

    public String getSerializedValue() {
        return mValue;
    }

    @Override
    public String toString() {
        return getSerializedValue();
    }
}
