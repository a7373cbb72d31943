/*
 * Supplies the single argument-free action from the generic find-my-sensor screen to sensor
 * search.
 */
package app.telnolin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class FindMySensorGenericFragmentDirections private constructor() {
  companion object {
    fun actionToSensorSearch(): NavDirections = ActionOnlyNavDirections(R.id.action_findMySensorGenericFragment_to_sensorSearchFragment)
  }
}
