/*
 * Builds a HubViewModelFactory by handing the dispatchers, Bluetooth controller, sensor scan
 * manager and user repository straight to its constructor, in that order.
 */
package bluetooth

import app.bluetooth.BluetoothController
import app.bluetooth.propeller.SensorScanManager
import app.hub.HubViewModelFactory
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers

class BluetoothViewModelFactory {
    fun create(
        dispatchers: CoroutineDispatchers,
        bluetoothUtils: BluetoothController,
        propellerBluetoothManager: SensorScanManager,
        userRepository: UserRepository
    ): HubViewModelFactory {
        // Each call makes a new HubViewModelFactory, and nothing is cached between calls.
        return HubViewModelFactory(dispatchers, bluetoothUtils, propellerBluetoothManager, userRepository)
    }
}
