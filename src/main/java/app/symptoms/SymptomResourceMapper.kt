/*
 * Maps each Symptom value to the resource ids of its icon and its label, so a screen can show a
 * symptom from its value alone.
 */
package app.symptoms

import com.asthmapolis.mobile.R
import com.welnemex.data.event.enums.Symptom

object SymptomResourceMapper {

    fun getDrawableRes(key: Symptom): Int {
        // The when has no else branch, so it must name every Symptom; a new Symptom will not
        // compile until it is added here and in getLabelRes.
        return when (key) {
            Symptom.ACTIVITY_LIMITATIONS -> R.drawable.ic_symptomsactivity_off
            Symptom.CHEST_TIGHTNESS -> R.drawable.ic_symptomschest_off
            Symptom.COUGH -> R.drawable.ic_symptomscough_off
            Symptom.DIFFICULTY_BREATHING -> R.drawable.ic_symptomsbreathing_off
            Symptom.SHORTNESS_OF_BREATH -> R.drawable.ic_symptomsshortness_off
            Symptom.WHEEZE -> R.drawable.ic_symptomswheeze_off
            Symptom.WOKEN_AT_NIGHT -> R.drawable.ic_symptomswoken_off
        }
    }

    fun getLabelRes(key: Symptom): Int {
        return when (key) {
            Symptom.ACTIVITY_LIMITATIONS -> R.string.activityLimitLabel
            Symptom.CHEST_TIGHTNESS -> R.string.chestTightnessLabel
            Symptom.COUGH -> R.string.coughLabel
            Symptom.DIFFICULTY_BREATHING -> R.string.difficultyBreathingLabel
            Symptom.SHORTNESS_OF_BREATH -> R.string.shortnessBreathLabel
            Symptom.WHEEZE -> R.string.wheezeLabel
            Symptom.WOKEN_AT_NIGHT -> R.string.wokenAtNightLabel
        }
    }
}
