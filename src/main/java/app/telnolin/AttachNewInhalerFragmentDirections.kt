/*
 * Supplies the single argument-free action from the attach-new-inhaler screen on to sensor search.
 */
package app.telnolin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class AttachNewInhalerFragmentDirections private constructor() {
  companion object {
    fun actionToSensorSearch(): NavDirections = ActionOnlyNavDirections(R.id.action_attachNewInhalerFragment_to_sensorSearchFragment)
  }
}
