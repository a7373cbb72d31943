/*
 * Supplies the single argument-free action from find-my-sensor step 3 to sensor search.
 */
package app.telnolin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class FindMySensorStep3FragmentDirections private constructor() {
  companion object {
    fun actionToSensorSearch(): NavDirections = ActionOnlyNavDirections(R.id.action_findMySensorStep3Fragment_to_sensorSearchFragment)
  }
}
