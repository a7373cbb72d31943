package com.welnemex.data.user.model

import com.welnemex.data.user.model.enums.MedicationFilter

/**
 * Helper class used to perform operations on domain class [User].
 *
 * @constructor creates the instance of [UserPlan].
 */
class UserPlan(val user: User) {


    /**
     * Returns medications attached to [User] selected by given [MedicationFilter].
     *
     * @param filter filter used to select medications.
     * @return list of [UserMedication].
     */
    fun getMedications(filter: MedicationFilter): List<UserMedication> {
        return user.getMedications(filter)
    }

    /**
     * Returns medication attached to [User] selected by given [medicationCode].
     *
     * @param medicationCode selected medication by code.
     * @return [UserMedication]
     */
    fun getMedicationByCode(medicationCode: String): UserMedication? {
        // Searches all medications whatever their filter and returns the first whose code is
        // exactly equal (case-sensitive), or null when none match.
        getMedications(MedicationFilter.ALL).forEach { medication ->
            if (medicationCode == medication.medicationCode)
                return medication
        }
        return null
    }


    /**
     * Informs whether a [User] already has at least one sensor attached.
     */
    fun hasSensor(): Boolean {
        // Stops at the first medication with any sensor. Returns false when the user has no
        // medications.
        getMedications(MedicationFilter.ALL).forEach { medication ->
            if (medication.sensors.isNotEmpty())
                return true
        }
        return false
    }

    /**
     * Returns list of [UserMedicationSensor] tracking by a [User].
     *
     * @return list of [UserMedicationSensor].
     */
    fun getAllSensors(): List<UserMedicationSensor> {
        // Builds a new list on each call, in medication order. A sensor listed under two
        // medications appears twice.
        return mutableListOf<UserMedicationSensor>().apply {
            getMedications(MedicationFilter.ALL).forEach { medication ->
                addAll(medication.sensors)
            }
        }
    }

    /**
     * Returns list of [UserMedicationSensor] which are attached to active [UserMedication]s.
     *
     * @return list of [UserMedicationSensor].
     */
    fun getActiveSensors(): List<UserMedicationSensor> {
        return mutableListOf<UserMedicationSensor>().apply {
            // Like getAllSensors, but only medications passing the ACTIVE filter contribute.
            getMedications(MedicationFilter.ACTIVE).forEach { medication ->
                addAll(medication.sensors)
            }
        }
    }

}
