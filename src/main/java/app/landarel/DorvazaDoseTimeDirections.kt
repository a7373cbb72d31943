/*
 * Exposes one argument-free NavDirections whose action id leads from the dose time step to the
 * reminder type step.
 */
package app.landarel

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class DorvazaDoseTimeDirections {
    companion object {
        fun toChooseReminderType(): NavDirections = ActionOnlyNavDirections(R.id.action_dorvazaTelnoLinChooseDoseTimeFragment_to_dorvazaTelnoLinChooseReminderTypeFragment)
    }
}
