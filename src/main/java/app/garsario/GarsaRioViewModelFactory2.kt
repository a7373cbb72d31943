/*
 * Maps a requested view model class to a new instance, handing the Bluetooth controller or
 * analytics helper to the view models that need them.
 */
package app.garsario

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bluetooth.BluetoothController
import app.orphan.BluetoothEnableViewModel
import app.orphan.LocationEnableViewModel
import app.orphan.LocationPermissionViewModel2
import app.orphan.NetworkEnableViewModel
import com.welnemex.android.analytics.AnalyticsHelper

// Creates the prep for success view models with their dependencies
class GarsaRioViewModelFactory2(private val bluetoothUtils: BluetoothController, private val analytics: AnalyticsHelper) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Matching uses class equality, so only these four exact classes are built and any other
     * class, even a subclass, throws; the cast to T holds because each branch builds the class it
     * matched.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        BluetoothEnableViewModel::class.java -> BluetoothEnableViewModel(bluetoothUtils)
        LocationEnableViewModel::class.java -> LocationEnableViewModel()
        LocationPermissionViewModel2::class.java -> LocationPermissionViewModel2(analytics)
        NetworkEnableViewModel::class.java -> NetworkEnableViewModel()
        else -> throw IllegalArgumentException("Unsupported model class: $modelClass")
    } as T
}
