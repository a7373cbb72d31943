/*
 * Maps a requested view model class from app.onboarding to a constructor call for one of four view
 * models, and fails fast with IllegalArgumentException for any other class.
 */
package evvitix.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bluetooth.BluetoothController
import app.onboarding.BluetoothEnableViewModel
import app.onboarding.LocationEnableViewModel
import app.onboarding.LocationPermissionViewModel2
import app.onboarding.NetworkEnableViewModel
import com.welnemex.android.analytics.generated.FlowAnalytics

/**
 * Builds the dorvaza flow's onboarding view models, all sharing one evviTix analytics object.
 * Only BluetoothEnableViewModel also receives the Bluetooth controller.
 */
class EvviTixViewModelFactory(
    private val bluetoothUtils: BluetoothController,
    private val evviTix: FlowAnalytics.EvviTix,
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Each branch tests exact class identity, so subclasses fall through to the exception.
        // Building into a local and casting once at the end keeps a single unchecked cast for all
        // four branches.
        val viewModel = when {
            modelClass == BluetoothEnableViewModel::class.java ->
                BluetoothEnableViewModel(bluetoothUtils, evviTix)

            modelClass == LocationEnableViewModel::class.java ->
                LocationEnableViewModel(evviTix)

            modelClass == NetworkEnableViewModel::class.java ->
                NetworkEnableViewModel(evviTix)

            modelClass == LocationPermissionViewModel2::class.java ->
                LocationPermissionViewModel2(evviTix)

            else ->
                throw IllegalArgumentException("Unsupported model class: $modelClass")
        }
        return viewModel as T
    }
}
