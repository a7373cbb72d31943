/*
 * Maps height units to their serialized strings, and toString returns that string. Lookup goes
 * through EnumUtils, with UNKNOWN as the fallback.
 */
package com.welnemex.data.user.model.enums

import app.analytics.EnumUtils

enum class HeightUnit constructor(val serializedValue: String) {
    CM("cm"),
    IN("[in_i]"),
    UNKNOWN("unknown");

    override fun toString(): String = serializedValue

    companion object {
        @JvmStatic
        fun getTypeFromSerializedValue(serializedValue: String): HeightUnit =
            EnumUtils.valueOfOrDefault(HeightUnit::class.java, serializedValue, UNKNOWN)
    }
}
