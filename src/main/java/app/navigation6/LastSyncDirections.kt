/*
 * Provides three navigation requests for the last-sync screens that carry no arguments. Each is
 * only an action id wrapped in ActionOnlyNavDirections, so its screen receives an empty Bundle.
 */
package app.navigation6

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class LastSyncDirections {
  companion object {
    fun lastSynced(): NavDirections = ActionOnlyNavDirections(R.id.action_global_lastSyncedFragment)

    fun locationUnknown(): NavDirections = ActionOnlyNavDirections(R.id.action_global_locationUnknownFragment)

    fun scanningInRoom(): NavDirections = ActionOnlyNavDirections(R.id.action_global_scanningInRoomFragment)
  }
}
