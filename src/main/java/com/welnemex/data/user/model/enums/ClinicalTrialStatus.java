/*
 * Holds the trial statuses with their serialized strings, several in camel case, such as
 * screenFailure for SCREENFAILURE. Parsing passes UNKNOWN to EnumUtils as the default.
 */
package com.welnemex.data.user.model.enums;

import app.analytics.EnumUtils;

public enum ClinicalTrialStatus {
    ACTIVE("active"), SCREENED("screened"), RANDOMIZED("randomized"), SCREENFAILURE("screenFailure"), LOSTTOFOLLOWUP("lostToFollowUp"), WITHDRAWN("withdrawn"), COMPLETED("completed"), UNKNOWN("unknown");
    private final String mSerializedValue;

    ClinicalTrialStatus(final String pSerializedValue) {
        mSerializedValue = pSerializedValue;
    }

    public static ClinicalTrialStatus getTypeFromSerializedValue(final String pValue) {
        return EnumUtils.valueOfOrDefault(ClinicalTrialStatus.class, pValue, UNKNOWN);
    }

    public String getSerializedValue() {
        return mSerializedValue;
    }

    @Override
    public String toString() {
        return getSerializedValue();
    }
}
