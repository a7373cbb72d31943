/*
 * Drives the Bluetooth troubleshooting scan screen: toggleScan starts or stops a Bluetooth LE scan
 * depending on the scan status held in mutableUiState, and onCleared stops a scan that is still
 * running. While a scan runs, ScanResultCallback adds each newly seen device address to
 * discoveredDevices and republishes the list. Stopping hands that list, with the start and end
 * times, to bluetoothTroubleshootingData as an end step that pairs with the start step recorded
 * when scanning began. Both flows are exposed as LiveData, and messageId carries a string resource
 * id for a status message until clearMessage resets it to 0.
 */
package app.di.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import androidx.lifecycle.asLiveData
import app.livedata.NavigationViewModel
import logging.Logger as Logger2
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.BluetoothTroubleshootingFlow
import com.welnemex.android.ui.settings.troubleshooting.BluetoothTroubleshootingData
import com.welnemex.android.ui.settings.troubleshooting.BluetoothTroubleshootingData.EndTroubleshootingStep
import com.welnemex.android.ui.settings.troubleshooting.BluetoothTroubleshootingData.StartTroubleshootingStep
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.threeten.bp.OffsetDateTime

/**
 * Runs a Bluetooth LE scan for the troubleshooting flow and collects the
 * addresses of the devices found.
 */
class BluetoothScanViewModel constructor(val bluetoothScanScreen: BluetoothTroubleshootingFlow.BluetoothTroubleshootingModule.BluetoothScanScreen, private val bluetoothTroubleshootingData: BluetoothTroubleshootingData, private val bluetoothAdapter: BluetoothAdapter, private val analyticsHelper: AnalyticsHelper) : NavigationViewModel() {

    /**
     * Idle is only the initial state; after a stop the status stays Completed, and toggleScan
     * treats Completed like Idle, so the next toggle starts a fresh scan.
     */
    sealed class ScanStatus {
        object Idle : ScanStatus()
        data class Started(val startTimestamp: OffsetDateTime) : ScanStatus()
        data class Completed(val startTimestamp: OffsetDateTime, val endTimestamp: OffsetDateTime) : ScanStatus()
    }

    data class UiState(val scanStatus: ScanStatus, val deviceList: List<String>)

    /**
     * Built once and reused for every scan; low latency mode delivers results fastest.
     */
    private val scanSettings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
    private val scanCallback = ScanResultCallback()
    /**
     * LinkedHashSet drops repeated addresses and keeps first-seen order, so the published list
     * shows each device once, in discovery order.
     */
    private val discoveredDevices : LinkedHashSet<String> = LinkedHashSet()
    private val mutableUiState : MutableStateFlow<UiState> = MutableStateFlow(UiState(ScanStatus.Idle, listOf()))
    val uiState = mutableUiState.asLiveData()
    /**
     * 0 stands for no message; any other value is a string resource id.
     */
    private val mutableMessageId : MutableStateFlow<Int> = MutableStateFlow(0)
    val messageId = mutableMessageId.asLiveData()

    @SuppressLint("MissingPermission")
    private fun startScan() {
        mutableUiState.update {
            // An edge case, but in case the user re-runs the scan multiple times, clear the list
            discoveredDevices.clear()

            val startScanDateTimeStamp = OffsetDateTime.now()

            bluetoothTroubleshootingData.addStartStep(StartTroubleshootingStep.BluetoothScan(startScanDateTimeStamp))
            Logger2.i("[TBX] start bluetooth scan")

            try {
                // A null filter list reports every advertising device; if the adapter gives no
                // scanner the call is skipped, yet the status below still becomes Started.
                bluetoothAdapter.bluetoothLeScanner?.startScan(null, scanSettings, scanCallback)
            } catch (ex: IllegalStateException) {
                Logger2.e(ex, "[TBX] unable to start scan")
            }

            // The start timestamp stored here is what toggleScan later passes to stopScan, so the
            // end step pairs with this start.
            it.copy(scanStatus = ScanStatus.Started(startScanDateTimeStamp), deviceList = listOf())
        }

        mutableMessageId.update {
            R.string.bluetoothTroubleshootingBluetoothScanScanStartedMessage
        }
    }

    @SuppressLint("MissingPermission")
    private fun stopScan(startTimestamp: OffsetDateTime) {
        mutableUiState.update {
            Logger2.i("[TBX] stop bluetooth scan")

            try {
                bluetoothAdapter.bluetoothLeScanner?.stopScan(scanCallback)
            } catch (ex: IllegalStateException) {
                Logger2.e(ex, "[TBX] unable to stop scan")
            }

            val endScanDateTimeStamp = OffsetDateTime.now()

            // toList() snapshots the set, so the recorded step is not changed when a later scan
            // clears it.
            bluetoothTroubleshootingData.addEndStep(EndTroubleshootingStep.BluetoothScan(startTimestamp, endScanDateTimeStamp, discoveredDevices.toList()))

            // deviceList is left as it is, so the found devices stay visible after the scan ends.
            it.copy(scanStatus = ScanStatus.Completed(startTimestamp, endScanDateTimeStamp))
        }

        mutableMessageId.update {
            R.string.bluetoothTroubleshootingBluetoothScanScanCompletedMessage
        }
    }

    fun toggleScan() {
        // The current status decides the action: Started means stop, while Idle or Completed means
        // start.
        val scanStatus = mutableUiState.value.scanStatus

        if (scanStatus is ScanStatus.Started) {
            // Analytics are tracked before the scan itself changes.
            analyticsHelper.trackTrackProperty(bluetoothScanScreen.stopScanTrack.trackProperty)

            stopScan(scanStatus.startTimestamp)
        } else {
            analyticsHelper.trackTrackProperty(bluetoothScanScreen.startScanTrack.trackProperty)

            startScan()
        }
    }

    fun clearMessage() {
        mutableMessageId.update { 0 }
    }

    override fun onCleared() {
        super.onCleared()

        val scanStatus = mutableUiState.value.scanStatus

        // Stops a scan left running when the model is destroyed, so the callback does not keep
        // receiving results; this path tracks no analytics event but still records the end step
        // and the completion message.
        if (scanStatus is ScanStatus.Started) {
            stopScan(scanStatus.startTimestamp)
        }
    }

    private inner class ScanResultCallback : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val device = result.device

            // if a new device was added to the device set, update the UI
            if (discoveredDevices.add(device.address)) {
                // Publishing a copy keeps the list in UiState unchanged by later additions to the
                // set.
                mutableUiState.update {
                    it.copy(deviceList = discoveredDevices.toList())
                }
            }
        }
    }
}
