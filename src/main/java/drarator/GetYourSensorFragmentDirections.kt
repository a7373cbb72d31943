/*
 * Supplies the single argument-free navigation action from the get-your-sensor screen to the
 * press-button screen.
 */
package drarator

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class GetYourSensorFragmentDirections {
    companion object {
        fun actionToPressButton(): NavDirections = ActionOnlyNavDirections(R.id.action_getYourSensorFragment_to_pressButtonFragment)
    }
}
