/*
 * Supplies two argument-free actions from find-my-sensor step 1: forward to step 2 or to sensor
 * search. FindSensorBoxViewModel uses both.
 */
package app.telnolin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class FindMySensorStep1FragmentDirections private constructor() {
  companion object {
    fun actionToFindMySensorStep2(): NavDirections = ActionOnlyNavDirections(R.id.action_findMySensorStep1Fragment_to_findMySensorStep2Fragment)

    fun actionToSensorSearch(): NavDirections = ActionOnlyNavDirections(R.id.action_findMySensorStep1Fragment_to_sensorSearchFragment)
  }
}
