/*
 * Exposes the one action from the done screen to the home activity. It carries no arguments, so
 * ActionOnlyNavDirections supplies an empty Bundle.
 */
package app.navigation.reminder

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class DoneFragmentDirections private constructor() {
    companion object {
        fun actionDoneToHome(): NavDirections =
                ActionOnlyNavDirections(R.id.action_doneFragment_to_homeActivity)
    }
}
