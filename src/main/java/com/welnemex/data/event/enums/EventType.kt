/*
 * Defines the three event kinds, each with the string it serializes to, and maps a medication type
 * or a serialized string to an event type.
 */
package com.welnemex.data.event.enums

import app.analytics.EnumUtils
import com.welnemex.data.medication.enums.MedicationType

enum class EventType(val serializedValue: String) {
    RESCUE("rescue"),
    CONTROLLER("controller"),
    SYMPTOM("symptom");

    /**
     * String templates and logs therefore show "rescue" rather than RESCUE.
     */
    override fun toString(): String = serializedValue

    companion object {
        @JvmStatic
        fun getTypeFromMedicationType(medicationType: MedicationType?): EventType {
            return when (medicationType) {
                null -> SYMPTOM
                MedicationType.CONTROLLER -> CONTROLLER
                // UNKNOWN is counted as rescue, and a null medication type means the event is a
                // symptom.
                MedicationType.RESCUE, MedicationType.UNKNOWN -> RESCUE
            }
        }

        @JvmStatic
        fun getTypeFromSerializedValue(serializedValue: String?): EventType? {
            return EnumUtils.valueOfOrNull(EventType::class.java, serializedValue)
        }
    }
}
