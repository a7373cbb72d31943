package com.welnemex.data.user.model

/**
 * This class holds information about an availability of a sensor represented with a medication
 * within a user account.
 *
 * @property isAvailable determines whether a sensor is available.
 * @property isCompatible determines whether a sensor is compatible.
 */

data class SensorAvailabilityByMedicationIdData(val isAvailable: Boolean, val isCompatible: Boolean)
