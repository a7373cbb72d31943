/*
 * Backs the toggle-Bluetooth screen. It can switch Bluetooth off through the adapter, and it
 * navigates to the press-button screen or to contact support. Analytics events are tracked for the
 * disable and contact-support actions, not for the press-button path. Unlike the other flow view
 * models, it always uses the resync screen property, whatever the flow mode.
 */
package drarator

import android.bluetooth.BluetoothAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.NavigationViewModel
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.analytics.generated.FlowAnalytics

class ToggleBluetoothViewModel(
    private val bluetoothAdapter: BluetoothAdapter,
    private val analyticsHelper: AnalyticsHelper,
    flowAnalytics: FlowAnalytics.DraraTorFlow
) : NavigationViewModel() {

    private val toggleBluetoothScreen = flowAnalytics.draraTorModule.toggleBluetoothScreen

    val flowScreenProperty: ScreenProperty.FlowScreenProperty = toggleBluetoothScreen.resyncSyncTypeProperty

    private val mutableState = MutableLiveData<ToggleBluetoothState>()
    val state: LiveData<ToggleBluetoothState> = mutableState

    fun navigateToPressButton() {
        navigate(ToggleBluetoothFragmentDirections.toPressButton())
    }

    fun navigateToContactSupport() {
        analyticsHelper.trackTrackProperty(toggleBluetoothScreen.nextTrack.nextTrackProperty)
        navigate(ToggleBluetoothFragmentDirections.toContactSupport())
    }

    fun disableBluetooth() {
        analyticsHelper.trackTrackProperty(toggleBluetoothScreen.toggleBluetoothTrack.toggleBluetoothTrackProperty)
        // The analytics event fires on every call, but the state update and disable() run only
        // while the adapter reports enabled. If Bluetooth is already off, state is left unchanged.
        // The state is set before disable() is requested.
        if (bluetoothAdapter.isEnabled) {
            mutableState.value = ToggleBluetoothState.BluetoothTurnedOff
            bluetoothAdapter.disable()
        }
    }

    /**
     * Only one state exists, so state holds no value until disableBluetooth finds the adapter
     * enabled.
     */
    sealed class ToggleBluetoothState {
        object BluetoothTurnedOff : ToggleBluetoothState()
    }
}
