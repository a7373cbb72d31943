/*
 * Distinguishes follower from following relationships by their lowercase serialized strings.
 * Parsing delegates to EnumUtils with UNKNOWN as the default, and toString() returns the
 * serialized string.
 */
package com.welnemex.data.user.model.enums;

import app.analytics.EnumUtils;

public enum RelationshipType {
    FOLLOWER("follower"), FOLLOWING("following"), UNKNOWN("unknown");
    private final String mValue;

    RelationshipType(final String pValue) {
        mValue = pValue;
    }

    public static RelationshipType getTypeFromSerializedValue(final String pValue) {
        return EnumUtils.valueOfOrDefault(RelationshipType.class, pValue, UNKNOWN);
    }

    public String getSerializedValue() {
        return mValue;
    }

    @Override
    public String toString() {
        return getSerializedValue();
    }
}
