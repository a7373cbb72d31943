/*
 * Builds argument-free navigation actions for the global Bluetooth-disabled and location-disabled
 * destinations; each call returns a new ActionOnlyNavDirections that wraps a fixed action id.
 */
package app.navigation6

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class DisabledDirections {

    companion object DisabledActionFactory {

        fun bluetoothDisabled(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_bluetoothDisabledFragment)

        fun locationDisabled(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_locationDisabledFragment)
    }
}
