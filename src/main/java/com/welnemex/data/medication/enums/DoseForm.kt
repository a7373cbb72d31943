/*
 * Units in which a medication's intake is counted: puffs or doses.
 */
package com.welnemex.data.medication.enums

enum class DoseForm {
  PUFFS,
  DOSES
}
