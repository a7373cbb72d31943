package beltalix

import app.bluetooth.BluetoothController
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.core.eventdb.EventSync
import com.welnemex.repository.DataRepository
import com.welnemex.repository.group.GroupRepository
import com.welnemex.repository.user.UserRepository
import app.core.LocationHelper
import coroutines.CoroutineDispatchers
import app.garsario.GarsaRioDependencies
import app.garsario.GarsaRioDirections
import app.garsario.GarsaRioViewModelFactory2
import app.drarator.DraraTorState
import app.drarator.DraraTorViewModelFactory

/**
 * Holds the per-flow sync state, directions and analytics flow that are shared by every factory
 * built here.
 */
class DraraTorModule(
    private val draraTorState: DraraTorState,
    private val garsaRioDirections: GarsaRioDirections,
    private val flowAnalytics: FlowAnalytics.DraraTorFlow,
) {
    /**
     * Given the bluetooth manager interactor (that provides the
     * capability to perform bluetooth-related side effects), returns a viewmodel factory capable
     * of creating [GarsaRioViewModel]s.
     */
    fun createDraraTorBluetoothInteractor(
        bluetoothUtils: BluetoothController,
        analyticsHelper: AnalyticsHelper,
    ): GarsaRioViewModelFactory2 {
        // This factory receives only the Bluetooth controller and analytics helper. None of this
        // module's constructor values reach it.
        return GarsaRioViewModelFactory2(bluetoothUtils, analyticsHelper)
    }

    /**
     * Given the appropriate dependencies, returns a view model factory capable of creating
     * [DraraTorViewModel]s.
     */
    fun createDraraTorViewModel(
        userRepository: UserRepository,
        groupRepository: GroupRepository,
        dataRepository: DataRepository,
        eventSync: EventSync,
        networkUtils: NetworkUtils,
        locationUtils: LocationHelper,
        bluetoothUtils: BluetoothController,
        permissionHelper: PermissionHelper,
        analyticsHelper: AnalyticsHelper,
        preferenceUtils: AppPreferenceStorage,
        dispatchers: CoroutineDispatchers,
    ): DraraTorViewModelFactory {
        // The prep-for-success dependencies pair the helper utilities with this module's
        // directions. networkUtils goes both here and straight into the sync factory, so both
        // sides use the same instance.
        val garsaRioDeps = GarsaRioDependencies(
            networkUtils,
            locationUtils,
            bluetoothUtils,
            permissionHelper,
            garsaRioDirections
        )
        // draraTorState and flowAnalytics are the module's constructor values. Every view model
        // from this factory therefore shares one sync state and one analytics flow.
        return DraraTorViewModelFactory(
            draraTorState,
            garsaRioDeps,
            userRepository,
            groupRepository,
            dataRepository,
            eventSync,
            preferenceUtils,
            networkUtils,
            analyticsHelper,
            dispatchers,
            flowAnalytics
        )
    }
}
