/*
 * Lists sensor hardware models with their serialized name, reminder traits and detachability.
 * Lookup accepts a null string and falls back to UNKNOWN through EnumUtils.
 */
package com.welnemex.data.user.model.enums

import app.analytics.EnumUtils

/**
 * Every model with supportsReminders false has 0 on and 0 off presses. Reminder models use 2
 * presses on and either 2 or 3 off.
 */
enum class SensorModel constructor(
    val serializedValue: String,
    val supportsReminders: Boolean,
    val reminderOnPresses: Int,
    val reminderOffPresses: Int,
    val isDetachable: Boolean
) {

    BARRACUDA("barracuda", false, 0, 0, true),
    BLE1("ble1", false, 0, 0, true),
    SQUID("squid", true, 2, 2, true),
    STINGRAY("stingray", true, 2, 2, true),
    SUNFISH("sunfish", true, 2, 2, true),
    JELLYFISH("jellyfish", true, 2, 3, true),
    DOLPHIN("dolphin", true, 2, 3, true),
    MANTA("manta", true, 2, 3, true),
    WATERBEAR("waterbear", true, 2, 3, true),
    LIMULUS("limulus", true, 2, 3, true),
    /**
     * REMORA and UNKNOWN are the only models with isDetachable false.
     */
    REMORA("remora", false, 0, 0, false),
    SEACUCUMBER("seacucumber", true, 2, 3, true),
    UNKNOWN("unknown", false, 0, 0, false);

    override fun toString() = serializedValue

    companion object {
        @JvmStatic
        fun getTypeFromSerializedValue(stringValue: String?): SensorModel = EnumUtils.valueOfOrDefault(
            SensorModel::class.java,
            stringValue,
            UNKNOWN
        )
    }
}
