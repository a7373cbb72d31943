/*
 * Builds argument-free navigation actions out of the attach sensor screen, one to contact support
 * and one back to the start screen, each wrapping a navigation resource id.
 */
package drarator

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class AttachSensorFragmentDirections {
    companion object {
        fun actionToContactSupport(): NavDirections = ActionOnlyNavDirections(R.id.action_attachSensorFragment_to_contactSupportFragment)
        fun actionToStart(): NavDirections = ActionOnlyNavDirections(R.id.action_attachSensorFragment_to_startFragment)
    }
}
