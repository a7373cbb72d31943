package navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

/**
 * Global routes of the spirometry flow, reachable from any of its screens.
 */
class SpirometryDirections {
    companion object {
        fun actionBluetoothDisabled(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_bluetoothDisabled)

        fun actionLocationPermissions(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_locationPermissions)
    }
}
