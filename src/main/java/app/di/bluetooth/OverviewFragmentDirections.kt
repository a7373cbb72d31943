/*
 * Supplies the navigation actions that leave the troubleshooting overview; each factory builds a
 * new ActionOnlyNavDirections around one action id, so none of the three destinations receives
 * arguments.
 */
package app.di.bluetooth

import com.asthmapolis.mobile.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Navigation actions from the troubleshooting overview fragment.
 */
class OverviewFragmentDirections private constructor() {
    companion object {
        fun toBluetoothScanFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_overviewFragment_to_bluetoothScanFragment)

        fun toSensorConnectFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_overviewFragment_to_sensorConnectFragment)

        fun toShareDataFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_overviewFragment_to_shareDataFragment)
    }
}
