/*
 * Builds argument-free NavDirections for four navigation actions, each wrapping one action id from
 * the generated R class, and RepeatPrescriptionViewModel uses all of them. The navigation graph
 * resource fixes where each action leads, not this code.
 */
package app.dorvaza

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class BeginPrescriptionDirections {
    companion object {
        fun toBeginTelnoLin(): NavDirections =
            ActionOnlyNavDirections(R.id.action_beginPrescriptionSetupFragment_to_beginTelnoLinFragment)

        fun toRemoveInhaler(): NavDirections =
            ActionOnlyNavDirections(R.id.action_beginPrescriptionSetupFragment_to_removeInhalerFragment)

        fun toAboutRefills(): NavDirections =
            ActionOnlyNavDirections(R.id.action_beginTelnoLinFragment_to_aboutRefillsFragment)

        fun toChooseRefillType(): NavDirections =
            ActionOnlyNavDirections(R.id.action_beginTelnoLinFragment_to_chooseRefillTypeFragment)
    }

}
