/*
 * Keeps the troubleshooting guide flow and the signed-in user id from construction. It pairs them
 * with the Bluetooth, network, location and permission helpers passed to create, which produces a
 * TroubleshootingViewModelFactory.
 */
package troubleshooting2

import app.bluetooth.BluetoothController
import app.core.LocationHelper
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.ui.troubleshootingguide.TroubleshootingGuideActivity
import com.welnemex.android.util.NetworkUtils
import com.welnemex.datautil.UserId
import troubleshooting.TroubleshootingViewModelFactory

class TroubleshootingFactory(
    private val troubleShootingGuideFlow: TroubleshootingGuideActivity.TroubleShootingGuideFlow,
    private val authenticatedUserId: UserId
) {
    fun create(
        bluetoothUtils: BluetoothController,
        networkUtils: NetworkUtils,
        locationUtils: LocationHelper,
        permissionHelper: PermissionHelper
    ): TroubleshootingViewModelFactory {
        // Each call builds a new factory, with the stored flow and user id passed after the four
        // helpers in positional order.
        return TroubleshootingViewModelFactory(
            bluetoothUtils,
            networkUtils,
            locationUtils,
            permissionHelper,
            troubleShootingGuideFlow,
            authenticatedUserId
        )
    }
}
