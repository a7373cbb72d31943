/*
 * Speed units; toString returns the serialized form, KMPH printing km/h.
 */
package com.welnemex.data.common

enum class SpeedUnit constructor(val serializedValue: String) {
    MPH("mi/h"),
    KMPH("km/h");

    override fun toString() = serializedValue
}
