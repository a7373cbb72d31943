/*
 * Maps each medication form factor to the unit its intake is counted in: the inhaler and spray
 * devices count in puffs, while nebulizer, pill and unknown count in doses.
 */
package com.welnemex.data.medication

import com.welnemex.data.medication.enums.DoseForm
import com.welnemex.data.medication.enums.MedicationFormFactor
import com.welnemex.data.medication.enums.MedicationFormFactor.*

class MedicationHelper {
  companion object {
    fun doseForm(medicationFormFactor: MedicationFormFactor): DoseForm {
      return when (medicationFormFactor) {
        // The when has no else branch, so a new form factor constant stops compilation until it is
        // placed in one group here.
        DISKUS,
        ELLIPTA,
        FLEXHALER,
        HANDIHALER,
        MDI,
        NEOHALER,
        RESPIMAT,
        SYMBICORT,
        NOVOLIZER,
        NASALSPRAY,
        RS01,
        INHUB,
        EASYHALER -> DoseForm.PUFFS
        NEBULIZER,
        PILL,
        UNKNOWN -> DoseForm.DOSES
      }
    }
  }
}
