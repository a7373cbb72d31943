/*
 * Chooses a reminder type, NEW, OLD or NONE, for a sensor from its SensorModel.
 */
package com.welnemex.data.user.model

import com.welnemex.data.user.model.enums.SensorModel

enum class SensorReminderType {
    NEW, OLD, NONE;

    companion object {
        @JvmStatic
        fun check(sensorModel: SensorModel): SensorReminderType {
            // With no else branch, this when must list every SensorModel value, so a new model
            // won't compile until it gets a reminder type here; UNKNOWN maps to NONE.
            return when (sensorModel) {
                SensorModel.BARRACUDA -> NONE
                SensorModel.BLE1 -> NONE
                SensorModel.SQUID -> OLD
                SensorModel.MANTA -> NEW
                SensorModel.STINGRAY -> OLD
                SensorModel.SUNFISH -> OLD
                SensorModel.JELLYFISH -> NEW
                SensorModel.DOLPHIN -> NEW
                SensorModel.LIMULUS -> NEW
                SensorModel.WATERBEAR -> NEW
                SensorModel.REMORA -> NONE
                SensorModel.SEACUCUMBER -> NEW
                SensorModel.UNKNOWN -> NONE
            }
        }
    }
}
