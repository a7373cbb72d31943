/*
 * Creates the ViewModels of the DraraTor sensor flow by matching the requested class against a
 * fixed list and calling that ViewModel's constructor with the factory's stored dependencies.
 * ViewModelProvider calls create when a screen first asks for its ViewModel, and each branch
 * passes only the dependencies that screen's constructor takes. ToggleBluetoothViewModel and
 * AttachSensorViewModel also receive objects built at creation time rather than stored in the
 * factory. A class missing from the list ends in an IllegalArgumentException.
 */
package app.drarator

import android.bluetooth.BluetoothAdapter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.garsario.GarsaRioDependencies
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.DraraTorFlow
import com.welnemex.android.ui.devices.sensor.sync.destinations.ConnectingViewModel
import com.welnemex.android.ui.devices.sensor.sync.destinations.StartViewModel
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.android.workers.SetSensorReadyWorker
import com.welnemex.core.eventdb.EventSync
import com.welnemex.repository.DataRepository
import com.welnemex.repository.group.GroupRepository
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers
import drarator.AttachSensorViewModel
import drarator.ContactSupportViewModel2
import drarator.DidYouSeeTheLightViewModel
import drarator.FindYourInhalerViewModel
import drarator.GetYourSensorViewModel
import drarator.GarsaRioViewModel
import drarator.SelectSensorMacViewModel
import drarator.SelectSensorModelViewModel
import drarator.DraraTorSuccessViewModel
import drarator.SetupSuccessViewModel
import drarator.ToggleBluetoothViewModel

/**
 * Builds every ViewModel of the sensor sync flow from one set of dependencies. All screens receive
 * the same draraTorState and flowAnalytics instances, so a value one screen writes to the state
 * is what the next screen reads.
 */
class DraraTorViewModelFactory(
    private val draraTorState: DraraTorState,
    private val garsaRioDependencies: GarsaRioDependencies,
    private val userRepository: UserRepository,
    private val groupRepository: GroupRepository,
    private val dataRepository: DataRepository,
    private val eventSync: EventSync,
    private val preferenceUtils: AppPreferenceStorage,
    private val networkUtils: NetworkUtils,
    private val analyticsHelper: AnalyticsHelper,
    private val dispatchers: CoroutineDispatchers,
    private val flowAnalytics: DraraTorFlow
) : ViewModelProvider.NewInstanceFactory() {

    // Logic to create the ViewModel based on the class type.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches by exact class equality, not isAssignableFrom, so a subclass of a listed
        // ViewModel falls to the else branch and throws. The result of the whole when is cast to T
        // once; the cast is unchecked, but each branch returns an instance of the very class it
        // matched, so it holds. A new screen needs its own branch here.
        return when {
            modelClass == StartViewModel::class.java -> {
                // StartViewModel is the only branch that gets the repositories and network checks,
                // and the only one without flowAnalytics; its constructor names the shared state
                // draraTorData.
                StartViewModel(
                    draraTorData = draraTorState,
                    userRepository = userRepository,
                    groupRepository = groupRepository,
                    dataRepository = dataRepository,
                    networkUtils = networkUtils,
                    dispatchers = dispatchers
                )
            }

            // GetYourSensor, GarsaRio and DidYouSeeTheLight share the one
            // garsaRioDependencies instance.
            modelClass == GetYourSensorViewModel::class.java -> {
                GetYourSensorViewModel(
                    draraTorState = draraTorState,
                    garsaRioDependencies = garsaRioDependencies,
                    flowAnalytics = flowAnalytics
                )
            }

            // Like FindYourInhalerViewModel further down, the two selection screens need only the
            // shared state and flowAnalytics.
            modelClass == SelectSensorMacViewModel::class.java -> {
                SelectSensorMacViewModel(
                    draraTorState = draraTorState,
                    flowAnalytics = flowAnalytics
                )
            }

            modelClass == SelectSensorModelViewModel::class.java -> {
                SelectSensorModelViewModel(
                    draraTorState = draraTorState,
                    flowAnalytics = flowAnalytics
                )
            }

            modelClass == GarsaRioViewModel::class.java -> {
                GarsaRioViewModel(
                    draraTorState = draraTorState,
                    garsaRioDependencies = garsaRioDependencies,
                    flowAnalytics = flowAnalytics
                )
            }

            modelClass == ConnectingViewModel::class.java -> {
                // Apart from StartViewModel, ConnectingViewModel is the only screen given
                // dispatchers, alongside eventSync.
                ConnectingViewModel(
                    draraTorState = draraTorState,
                    eventSync = eventSync,
                    dispatchers = dispatchers,
                    flowAnalytics = flowAnalytics
                )
            }

            modelClass == DidYouSeeTheLightViewModel::class.java -> {
                DidYouSeeTheLightViewModel(
                    draraTorState = draraTorState,
                    garsaRioDependencies = garsaRioDependencies,
                    flowAnalytics = flowAnalytics
                )
            }

            modelClass == ContactSupportViewModel2::class.java -> {
                // Same shared state.
                ContactSupportViewModel2(
                    draraTorState = draraTorState,
                    preferenceUtils = preferenceUtils,
                    analyticsHelper = analyticsHelper,
                    flowAnalytics = flowAnalytics
                )
            }

            modelClass == ToggleBluetoothViewModel::class.java -> {
                // getDefaultAdapter is read on each creation and returns null on hardware without
                // Bluetooth, so the constructor gets whatever the platform reports. This is the
                // only branch that does not pass draraTorState.
                ToggleBluetoothViewModel(
                    bluetoothAdapter = BluetoothAdapter.getDefaultAdapter(),
                    analyticsHelper = analyticsHelper,
                    flowAnalytics = flowAnalytics
                )
            }

            modelClass == FindYourInhalerViewModel::class.java -> {
                FindYourInhalerViewModel(
                    draraTorState = draraTorState,
                    flowAnalytics = flowAnalytics
                )
            }

            modelClass == AttachSensorViewModel::class.java -> {
                // A new SetSensorReadyWorker.Enqueuer is made for each AttachSensorViewModel instead of
                // being passed into the factory.
                AttachSensorViewModel(
                    draraTorState = draraTorState,
                    setSensorReadyWorkerScheduler = SetSensorReadyWorker.Enqueuer(),
                    flowAnalytics = flowAnalytics
                )
            }

            // DraraTorSuccessViewModel and SetupSuccessViewModel take the same three arguments and
            // differ only in the class requested.
            modelClass == DraraTorSuccessViewModel::class.java -> {
                DraraTorSuccessViewModel(
                    draraTorState = draraTorState,
                    analyticsHelper = analyticsHelper,
                    flowAnalytics = flowAnalytics
                )
            }

            modelClass == SetupSuccessViewModel::class.java -> {
                SetupSuccessViewModel(
                    draraTorState = draraTorState,
                    analyticsHelper = analyticsHelper,
                    flowAnalytics = flowAnalytics
                )
            }

            else -> throw IllegalArgumentException("Unsupported model class: $modelClass")
        } as T
    }
}
