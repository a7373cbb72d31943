/*
 * Names the notification kinds with camel-case serialized strings, such as missedDose for
 * MISSED_DOSE, and parsing uses EnumUtils with UNKNOWN as the default. toString() returns the
 * serialized string, which differs from name() for each constant here, since every name is upper
 * case.
 */
package com.welnemex.data.user.model.enums;

import app.analytics.EnumUtils;

public enum NotificationType {
    ACT_INVITE("actInvite"), AT_RISK("atRisk"), DIGEST("digest"), MISSED_DOSE("missedDose"), NOTES("notes"), QUIET_SENSOR("quietSensor"), RESCUE_USAGE("rescueUsage"), TRANSITION("transition"), ENVIRONMENTAL("environmental"), GOAL("goal"), UNKNOWN("unknown");
    private final String mValue;

    NotificationType(final String pValue) {
        mValue = pValue;
    }

    public static NotificationType getTypeFromSerializedValue(final String pValue) {
        return EnumUtils.valueOfOrDefault(NotificationType.class, pValue, UNKNOWN);
    }

    public String getSerializedValue() {
        return mValue;
    }

    @Override
    public String toString() {
        return getSerializedValue();
    }
}
