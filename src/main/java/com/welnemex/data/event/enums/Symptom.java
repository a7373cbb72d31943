/*
 * Enumerates the symptoms an event can record, each paired with the camelCase string that Event
 * stores in its symptoms column; toString yields that string rather than the constant name.
 */
package com.welnemex.data.event.enums;

import app.analytics.EnumUtils;

/**
 * Reported symptom
 */
public enum Symptom {
    ACTIVITY_LIMITATIONS("activityLimitations"),
    CHEST_TIGHTNESS("chestTightness"),
    COUGH("cough"),
    DIFFICULTY_BREATHING("difficultyBreathing"),
    SHORTNESS_OF_BREATH("shortnessOfBreath"),
    WHEEZE("wheeze"),
    WOKEN_AT_NIGHT("wokenAtNight");

    private final String mSerializedValue;

    Symptom(String serializedValue) {
        mSerializedValue = serializedValue;
    }

    /**
     * Delegates to EnumUtils.valueOfOrNull, and Event.getSymptoms drops any null result rather
     * than failing.
     */
    public static Symptom getTypeFromSerializedValue(String value) {
        return EnumUtils.valueOfOrNull(Symptom.class, value);
    }

    public String getSerializedValue() {
        return mSerializedValue;
    }

    @Override
    public String toString() {
        return getSerializedValue();
    }
}
