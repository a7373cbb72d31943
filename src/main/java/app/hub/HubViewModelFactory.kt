/*
 * Builds HubViewModel for ViewModelProvider. Each create call makes a new instance from the same
 * dispatchers, Bluetooth controller, scan manager and user repository that the factory holds.
 */
package app.hub

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bluetooth.BluetoothController
import app.bluetooth.propeller.SensorScanManager
import com.welnemex.android.ui.hub.HubViewModel
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers

class HubViewModelFactory(
    private val dispatchers: CoroutineDispatchers,
    private val bluetoothUtils: BluetoothController,
    private val propellerBluetoothManager: SensorScanManager,
    private val userRepository: UserRepository,
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The unchecked cast is sound because this branch runs only when modelClass is exactly
     * HubViewModel. Any other class, a subclass included, throws IllegalArgumentException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass == HubViewModel::class.java) {
            HubViewModel(dispatchers, bluetoothUtils, propellerBluetoothManager, userRepository) as T
        } else {
            throw IllegalArgumentException("Unsupported model class: $modelClass")
        }
    }
}
