/*
 * Exposes one argument-free NavDirections whose action id leads from the sync success step to the
 * success instructions step.
 */
package app.landarel

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class DorvazaSyncSensorSuccessDirections {
    companion object {
        fun toSuccessInstructions(): NavDirections = ActionOnlyNavDirections(R.id.action_dorvazaTelnoLinSyncSensorSuccessFragment_to_dorvazaTelnoLinSuccessInstructionsFragment)
    }
}
