package app.di.bluetooth

import com.asthmapolis.mobile.R
import app.navigation2.a_2
import app.navigation2.p_2

/**
 * Navigation actions from the troubleshooting overview fragment.
 */
class OverviewFragmentDirections private constructor() {
    /**
     * Each action carries only its id and passes no arguments.
     */
    companion object {
        fun toBluetoothScanFragment(): p_2 =
                a_2(R.id.action_overviewFragment_to_bluetoothScanFragment)

        fun toSensorConnectFragment(): p_2 =
                a_2(R.id.action_overviewFragment_to_sensorConnectFragment)

        fun toShareDataFragment(): p_2 =
                a_2(R.id.action_overviewFragment_to_shareDataFragment)
    }
}
