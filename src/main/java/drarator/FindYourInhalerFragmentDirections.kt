/*
 * Supplies the single argument-free navigation action from the find-your-inhaler screen to the
 * attach sensor screen.
 */
package drarator

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class FindYourInhalerFragmentDirections {
    companion object {
        fun actionToAttachSensorFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_findYourInhalerFragment_to_attachSensorFragment)
    }
}
