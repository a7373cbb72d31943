/*
 * Groups factory calls for the global Bluetooth-off, enable-location, get-online,
 * location-permission and no-data destinations. Each call builds a fresh ActionOnlyNavDirections
 * with no arguments, so only the navigation graph decides where it leads.
 */
package app.navigation6

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class LocationBluetoothDirections {

    companion object LocationBluetoothActionFactory {

        fun bluetoothOff(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_bluetoothOffFragment)

        fun enableLocation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_enableLocationFragment)

        fun getOnline(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_getOnlineFragment)

        fun locationPermission(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_locationPermissionFragment)

        /**
         * Uses the same action id as SupportDialogDirections.noDataDialog.
         */
        fun noData(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_noDataDialog)
    }
}
