/*
 * Medication status, carried as a lowercase string that toString returns; lookup from a string
 * passes ACTIVE as the fallback, and only ACTIVE and INTENDED count as current.
 */
package com.welnemex.data.medication.enums

import app.analytics.EnumUtils

enum class MedicationStatus(val serializedValue: String) {

  ACTIVE("active"),
  INTENDED("intended"),
  STOPPED("stopped");

  companion object {
    fun getTypeFromSerializedValue(stringValue: String?): MedicationStatus {
      return EnumUtils.valueOfOrDefault(MedicationStatus::class.java, stringValue, ACTIVE)
    }

    fun isCurrent(medicationStatus: MedicationStatus): Boolean {
      return when (medicationStatus) {
        ACTIVE, INTENDED -> true
        else -> false
      }
    }
  }

  /**
   * Building a string from a status gives "active", not the constant name "ACTIVE".
   */
  override fun toString(): String {
    return serializedValue
  }
}
