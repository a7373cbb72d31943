/*
 * Exposes the two argument-free NavDirections out of the syncing step, one toward contact support
 * and one toward sync success. The caller chooses which one to navigate.
 */
package app.landarel

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class DorvazaSyncSensorSyncingDirections {
    companion object {
        fun toContactSupport(): NavDirections = ActionOnlyNavDirections(R.id.action_dorvazaTelnoLinSyncSensorSyncingFragment_to_dorvazaTelnoLinContactSupportFragment)
        fun toSyncSensorSuccess(): NavDirections = ActionOnlyNavDirections(R.id.action_dorvazaTelnoLinSyncSensorSyncingFragment_to_dorvazaTelnoLinSyncSensorSuccessFragment)
    }
}
