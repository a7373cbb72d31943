/*
 * Supplies two argument-free actions from find-my-sensor step 2: forward to step 3 or to sensor
 * search. FindSensorStickerViewModel uses both.
 */
package app.telnolin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class FindMySensorStep2FragmentDirections private constructor() {
  companion object {
    fun actionToFindMySensorStep3(): NavDirections = ActionOnlyNavDirections(R.id.action_findMySensorStep2Fragment_to_findMySensorStep3Fragment)

    fun actionToSensorSearch(): NavDirections = ActionOnlyNavDirections(R.id.action_findMySensorStep2Fragment_to_sensorSearchFragment)
  }
}
