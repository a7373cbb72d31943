/*
 * Maps weight units to their serialized strings, and toString returns that string. Lookup goes
 * through EnumUtils, with UNKNOWN as the fallback.
 */
package com.welnemex.data.user.model.enums

import app.analytics.EnumUtils

enum class WeightUnit constructor(val serializedValue: String) {
    KG("kg"),
    LB("[lb_av]"),
    UNKNOWN("unknown");

    override fun toString(): String = serializedValue

    companion object {
        @JvmStatic
        fun getTypeFromSerializedValue(serializedValue: String): WeightUnit =
            EnumUtils.valueOfOrDefault(WeightUnit::class.java, serializedValue, UNKNOWN)
    }
}
