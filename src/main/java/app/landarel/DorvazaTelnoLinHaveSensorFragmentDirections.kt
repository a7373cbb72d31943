/*
 * Builds argument-free navigation actions that leave the have-sensor fragment, one to the
 * don't-have-sensor fragment and one back to the start fragment.
 */
package app.landarel

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class DorvazaTelnoLinHaveSensorFragmentDirections {
    companion object {
        fun toDontHaveSensor(): NavDirections = ActionOnlyNavDirections(R.id.action_dorvazaTelnoLinHaveSensorFragment_to_dorvazaTelnoLinDontHaveSensorFragment)

        fun toStart(): NavDirections = ActionOnlyNavDirections(R.id.action_dorvazaTelnoLinHaveSensorFragment_to_dorvazaTelnoLinStartFragment)
    }
}
