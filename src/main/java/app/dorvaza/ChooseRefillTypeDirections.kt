/*
 * Builds the two argument-free NavDirections that RepeatPrescriptionTypeViewModel uses: one for
 * the refill ready action and one for the remove inhaler action.
 */
package app.dorvaza

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class ChooseRefillTypeDirections {
    companion object {
        fun toRefillReady(): NavDirections =
            ActionOnlyNavDirections(R.id.action_chooseRefillTypeFragment_to_refillReadyFragment)

        fun toRemoveInhaler(): NavDirections =
            ActionOnlyNavDirections(R.id.action_chooseRefillTypeFragment_to_removeInhalerFragment)
    }

}
