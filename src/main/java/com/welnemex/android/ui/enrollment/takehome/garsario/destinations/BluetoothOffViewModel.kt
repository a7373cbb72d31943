/*
 * View model for the Bluetooth-off screen. It asks the controller to enable Bluetooth, emits a
 * one-shot event when Bluetooth is on, and navigates back.
 */
package com.welnemex.android.ui.enrollment.takehome.garsario.destinations

import androidx.lifecycle.LiveData
import app.bluetooth.BluetoothController
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow

class BluetoothOffViewModel(private val bluetoothUtils: BluetoothController, takeHomeFlow: TakeHomeFlow) : NavigationViewModel() {

    val analyticsScreen: TakeHomeFlow.GarsaRioModule.BluetoothEnableScreen = takeHomeFlow.garsaRioModule.bluetoothEnableScreen

    /**
     * SingleLiveEvent keeps the privately settable source, and only the read-only LiveData view is
     * exposed.
     */
    private val mutableBluetoothEnabledEvent = SingleLiveEvent<Unit>()
    val bluetoothEnabledEvent: LiveData<Unit> = mutableBluetoothEnabledEvent

    fun onReenableBluetoothClicked() {
        bluetoothUtils.enableBluetooth()
    }

    /**
     * The event is set before navigateBack so the fragment's observer can store the dialog result
     * before this screen is popped.
     */
    fun onBluetoothEnabled() {
        mutableBluetoothEnabledEvent.value = Unit
        navigateBack()
    }
}
