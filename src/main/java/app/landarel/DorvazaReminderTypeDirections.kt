/*
 * Exposes one argument-free NavDirections whose action id leads from the reminder type step to the
 * sensor sync step.
 */
package app.landarel

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class DorvazaReminderTypeDirections {
    companion object {
        fun toSyncSensor(): NavDirections = ActionOnlyNavDirections(R.id.action_dorvazaTelnoLinChooseReminderTypeFragment_to_dorvazaTelnoLinSyncSensorFragment)
    }
}
