/*
 * Exposes one argument-free NavDirections whose action id leads from the sensor sync step to its
 * syncing step.
 */
package app.landarel

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class DorvazaSyncSensorDirections {
    companion object {
        fun toSyncSensorSyncing(): NavDirections = ActionOnlyNavDirections(R.id.action_dorvazaTelnoLinSyncSensorFragment_to_dorvazaTelnoLinSyncSensorSyncingFragment)
    }
}
