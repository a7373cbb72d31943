/*
 * Builds each troubleshooting view model from one shared set of helpers, the guide flow and the
 * signed-in user id given at construction. create matches the requested class exactly and passes
 * each model only the dependencies it takes, and every model gets this factory's single guide flow
 * instance.
 */
package troubleshooting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bluetooth.BluetoothController
import app.core.LocationHelper
import app.troubleshoot.NetworkCheckViewModel
import app.troubleshoot.LocationCheckViewModel
import app.troubleshoot.PermissionViewModel
import app.troubleshoot.ContactSupportViewModel2
import app.troubleshoot.BluetoothCheckViewModel
import app.troubleshoot.TroubleshootingStatusViewModel
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.ui.troubleshootingguide.TroubleshootingGuideActivity
import com.welnemex.android.util.NetworkUtils
import com.welnemex.datautil.UserId

class TroubleshootingViewModelFactory(
  private val bluetoothUtils: BluetoothController,
  private val networkUtils: NetworkUtils,
  private val locationUtils: LocationHelper,
  private val permissionHelper: PermissionHelper,
  private val troubleShootingGuideFlow: TroubleshootingGuideActivity.TroubleShootingGuideFlow,
  private val authenticatedUserId: UserId
) : ViewModelProvider.Factory {
  /**
   * Matching compares Class objects by equality, so a subclass of a listed model falls to the else
   * branch and throws. The result is cast unchecked to T, which holds because each branch builds
   * exactly the requested class.
   */
  override fun <T: ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
    NetworkCheckViewModel::class.java -> NetworkCheckViewModel(
      networkUtils, locationUtils, permissionHelper, troubleShootingGuideFlow
    )
    LocationCheckViewModel::class.java -> LocationCheckViewModel(
      locationUtils, permissionHelper, troubleShootingGuideFlow
    )
    PermissionViewModel::class.java -> PermissionViewModel(
      permissionHelper, troubleShootingGuideFlow
    )
    // Only this model receives the user id.
    ContactSupportViewModel2::class.java -> ContactSupportViewModel2(
      authenticatedUserId, troubleShootingGuideFlow
    )
    BluetoothCheckViewModel::class.java -> BluetoothCheckViewModel(
      bluetoothUtils, networkUtils, locationUtils, permissionHelper, troubleShootingGuideFlow
    )
    // Takes the same five dependencies as the Bluetooth check model.
    TroubleshootingStatusViewModel::class.java -> TroubleshootingStatusViewModel(
      bluetoothUtils, networkUtils, locationUtils, permissionHelper, troubleShootingGuideFlow
    )
    else -> throw IllegalArgumentException("Unsupported model class: $modelClass")
  } as T
}
