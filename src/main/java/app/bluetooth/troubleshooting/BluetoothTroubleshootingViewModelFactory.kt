/*
 * Builds each view model of the Bluetooth troubleshooting screens from one set of dependencies
 * passed into the constructor. create compares the requested class with each supported view model
 * class and gives each one only the dependencies it uses. Every screen view model gets its own
 * analytics object, taken from the flow's troubleshooting module. The first five view models all
 * receive the same troubleshootingData object held by the factory, while the log and report view
 * models get only analytics. Any other class throws IllegalArgumentException.
 */
package app.bluetooth.troubleshooting

import android.bluetooth.BluetoothAdapter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.bluetooth.BluetoothController
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.ui.ResourceHelper
import com.welnemex.android.ui.settings.troubleshooting.BluetoothTroubleshootingData
import com.welnemex.android.ui.settings.troubleshooting.BluetoothTroubleshootingViewModel
import com.welnemex.android.ui.settings.troubleshooting.destinations.OverviewViewModel
import com.welnemex.android.ui.settings.troubleshooting.destinations.SensorConnectViewModel
import com.welnemex.android.ui.settings.troubleshooting.destinations.ShareDataViewModel
import com.welnemex.datautil.UserId
import com.welnemex.repository.plan.PlanRepository
import com.welnemex.repository.user.UserRepository
import app.core.LocationHelper
import app.core.SupportEmailSender
import coroutines.CoroutineDispatchers
import app.di.bluetooth.BluetoothScanViewModel
import app.di.bluetooth.ViewLogViewModel
import app.di.bluetooth.ViewReportViewModel
import app.bluetooth.propeller.SensorScanManager

/**
 * Creates the view models of the Bluetooth troubleshooting screens.
 */
class BluetoothTroubleshootingViewModelFactory(
  private val flowAnalytics: FlowAnalytics.BluetoothTroubleshootingFlow,
  private val troubleshootingData: BluetoothTroubleshootingData,
  private val localBroadcastManager: LocalBroadcastManager,
  private val bluetoothAdapter: BluetoothAdapter,
  private val dispatcherProvider: CoroutineDispatchers,
  private val bluetoothUtils: BluetoothController,
  private val permissionHelper: PermissionHelper,
  private val locationUtils: LocationHelper,
  private val analyticsHelper: AnalyticsHelper,
  private val propellerBluetoothManager: SensorScanManager,
  private val userRepository: UserRepository,
  private val planRepository: PlanRepository,
  private val supportEmail: SupportEmailSender,
  private val stringsProvider: ResourceHelper,
  private val authenticatedUserId: UserId,
  private val patientId: UserId?
) : ViewModelProvider.NewInstanceFactory() {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Matching uses class equality rather than isAssignableFrom, so a request for a subclass of a
    // supported view model falls through to the else branch and throws.
    val viewModel = when {
      // This view model is the only one built without a screen analytics object, and the only one
      // given the permission and location helpers.
      modelClass == BluetoothTroubleshootingViewModel::class.java -> {
        BluetoothTroubleshootingViewModel(
            troubleshootingData,
            dispatcherProvider,
            localBroadcastManager,
            bluetoothUtils,
            permissionHelper,
            locationUtils,
            propellerBluetoothManager
        )
      }
      modelClass == OverviewViewModel::class.java -> {
        OverviewViewModel(
            flowAnalytics.bluetoothTroubleshootingModule.bluetoothTroubleshootingScreen,
            troubleshootingData,
            dispatcherProvider,
            bluetoothAdapter,
            analyticsHelper,
            userRepository
        )
      }
      modelClass == BluetoothScanViewModel::class.java -> {
        BluetoothScanViewModel(
            flowAnalytics.bluetoothTroubleshootingModule.bluetoothScanScreen,
            troubleshootingData,
            bluetoothAdapter,
            analyticsHelper
        )
      }
      // patientId may be null and is passed on unchanged. Only this view model receives it, while
      // ShareDataViewModel receives the authenticated user id instead.
      modelClass == SensorConnectViewModel::class.java -> {
        SensorConnectViewModel(
            flowAnalytics.bluetoothTroubleshootingModule.sensorConnectScreen,
            troubleshootingData,
            dispatcherProvider,
            bluetoothAdapter,
            analyticsHelper,
            propellerBluetoothManager,
            planRepository,
            patientId
        )
      }
      modelClass == ShareDataViewModel::class.java -> {
        ShareDataViewModel(
            flowAnalytics.bluetoothTroubleshootingModule.shareDataScreen,
            troubleshootingData,
            analyticsHelper,
            supportEmail,
            stringsProvider,
            authenticatedUserId
        )
      }
      // The log and report screens need nothing beyond their own analytics objects.
      modelClass == ViewLogViewModel::class.java -> ViewLogViewModel(flowAnalytics.bluetoothTroubleshootingModule.viewLogScreen)
      modelClass == ViewReportViewModel::class.java -> ViewReportViewModel(flowAnalytics.bluetoothTroubleshootingModule.viewReportScreen)
      else -> throw IllegalArgumentException("Unsupported model class: $modelClass")
    }
    // The unchecked cast holds because each branch builds an instance of exactly the requested
    // class.
    return viewModel as T
  }
}
