/*
 * Entry kinds for the cache, each with the string written to the entryType column.
 * fromSerializedValue falls back to EMPTY through EnumUtils.
 */
package com.welnemex.data.location;

import app.analytics.EnumUtils;

public enum LocationCacheEntryType {
	LOCATION("location"),
	LOCATION_DISABLED("locationDisabled"),
	EMPTY("empty"),
	;

	public String getSerializedValue() {
		return mValue;
	}

	public static LocationCacheEntryType fromSerializedValue(String value){
		return EnumUtils.valueOfOrDefault(LocationCacheEntryType.class, value, EMPTY);
	}

	private final String mValue;

	private LocationCacheEntryType(String value) {
		mValue = value;
	}

	@Override
	public String toString() {
		return getSerializedValue();
	}

}
