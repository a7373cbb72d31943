/*
 * Backs the Bluetooth enable screen. It exposes that screen's analytics node and a one-shot finish
 * event, and passes enable requests on to BluetoothController.
 */
package app.onboarding

import androidx.lifecycle.LiveData
import app.bluetooth.BluetoothController
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import com.welnemex.android.analytics.generated.FlowAnalytics.EvviTix
import com.welnemex.android.analytics.generated.FlowAnalytics.EvviTix.GarsaRioModule.BluetoothEnableScreen

class BluetoothEnableViewModel(
        private val bluetoothUtils: BluetoothController,
        evviTix: EvviTix,
) : NavigationViewModel() {

    val bluetoothEnableScreen: BluetoothEnableScreen = evviTix.garsaRioModule.bluetoothEnableScreen

    private val _finishEvent = SingleLiveEvent<Unit>()
    val finishEvent: LiveData<Unit>
        get() {
            return _finishEvent
        }

    fun emitFinish() {
        // postValue allows calls from any thread. The value reaches observers on the main thread.
        _finishEvent.postValue(Unit)
    }

    fun enableBluetooth() {
        bluetoothUtils.enableBluetooth()
    }

}
