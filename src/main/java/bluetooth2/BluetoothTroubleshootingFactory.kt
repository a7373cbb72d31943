/*
 * Builds a BluetoothTroubleshootingViewModelFactory by merging two groups of inputs: the
 * troubleshooting flow, troubleshooting data and user ids fixed at construction, and the platform
 * and repository services handed to createViewModel at call time. The class keeps no other state,
 * so each createViewModel call returns a new factory carrying the same four stored values.
 */
package bluetooth2

import android.bluetooth.BluetoothAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.bluetooth.BluetoothController
import app.bluetooth.propeller.SensorScanManager
import app.bluetooth.troubleshooting.BluetoothTroubleshootingViewModelFactory
import app.core.LocationHelper
import app.core.SupportEmailSender
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.BluetoothTroubleshootingFlow
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.ui.ResourceHelper
import com.welnemex.android.ui.settings.troubleshooting.BluetoothTroubleshootingData
import com.welnemex.datautil.UserId
import com.welnemex.repository.plan.PlanRepository
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers

/**
 * patientId may be null and is forwarded unchanged, while authenticatedUserId is always required.
 */
class BluetoothTroubleshootingFactory(
    private val bluetoothTroubleshootingFlow: BluetoothTroubleshootingFlow,
    private val bluetoothTroubleshootingData: BluetoothTroubleshootingData,
    private val authenticatedUserId: UserId,
    private val patientId: UserId?
) {

    fun createViewModel(
        localBroadcastManager: LocalBroadcastManager,
        bluetoothAdapter: BluetoothAdapter,
        dispatcherProvider: CoroutineDispatchers,
        bluetoothUtils: BluetoothController,
        permissionHelper: PermissionHelper,
        locationUtils: LocationHelper,
        analyticsHelper: AnalyticsHelper,
        propellerBluetoothManager: SensorScanManager,
        userRepository: UserRepository,
        planRepository: PlanRepository,
        supportEmail: SupportEmailSender,
        stringsProvider: ResourceHelper
    ):
            BluetoothTroubleshootingViewModelFactory {
        // The constructor is positional: the stored flow and data go first, the twelve call-time
        // services follow in parameter order, and the two ids go last; passing authenticatedUserId
        // where patientId goes would still compile.
        return (
            BluetoothTroubleshootingViewModelFactory(
            bluetoothTroubleshootingFlow,
            bluetoothTroubleshootingData,
            localBroadcastManager,
            bluetoothAdapter,
            dispatcherProvider,
            bluetoothUtils,
            permissionHelper,
            locationUtils,
            analyticsHelper,
            propellerBluetoothManager,
            userRepository,
            planRepository,
            supportEmail,
            stringsProvider,
            authenticatedUserId,
            patientId
        )
        )
    }
}
