/*
 * Maps sensor capabilities to serialized strings, such as FINDME to "findMe". Unlike the unit
 * enums, lookup has no fallback and returns null.
 */
package com.welnemex.data.user.model.enums

import app.analytics.EnumUtils

enum class SensorCapability constructor(val serializedValue: String) {
    CHIME("chime"), FINDME("findMe");

    override fun toString(): String {
        return serializedValue
    }

    /**
     * Callers must handle the null return, because no UNKNOWN constant exists here.
     */
    companion object {
        @JvmStatic
        fun getTypeFromSerializedValue(serializedValue: String): SensorCapability? =
            EnumUtils.valueOfOrNull(SensorCapability::class.java, serializedValue)
    }
}
