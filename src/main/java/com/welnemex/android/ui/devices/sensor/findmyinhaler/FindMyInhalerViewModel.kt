/*
 * Drives the search for one sensor. startScanningIfReady checks Bluetooth, location and
 * permission, then filters the scan manager to the sensor's serial number and listens for
 * connections. Connection callbacks move scanningMode between scanning and ringing and emit
 * navigation. Two count-down timers publish progress and navigate away when they expire.
 * sensorModel must be set before any method reads it, and stopScanning undoes what
 * startScanningIfReady set up.
 */
package com.welnemex.android.ui.devices.sensor.findmyinhaler

import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.bluetooth.BluetoothController
import app.bluetooth.propeller.SensorConnectionListener
import app.bluetooth.propeller.SensorScanManager
import app.core.LocationHelper
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import app.navigation3.ScanningInRoomDirections
import app.navigation3.SensorRingingDirections
import app.navigation6.LastSyncDirections
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.bottomnav.messages.RequestAlternatePermissionsNavigationMessage
import com.welnemex.util.sensor.SensorMac
import logging.Logger as Logger2
import java.util.Locale

class FindMyInhalerViewModel(private val propellerBluetoothManager : SensorScanManager,
                             private val bluetoothUtils : BluetoothController,
                             private val locationUtils: LocationHelper,
                             private val permissionHelper: PermissionHelper) : NavigationViewModel() {

    /**
     * Every navigate helper except navigateToScanComplete sets the mode, and failedToConnect reads
     * it to decide whether to retry.
     */
    enum class ScanningMode {
        INACTIVE,
        SENSOR_SCANNING,
        SENSOR_RINGING
    }

    lateinit var sensorModel  : FindMyInhalerModel

    private var scanningMode : ScanningMode = ScanningMode.INACTIVE

    // Timeout Config
    companion object TimeoutConfig {
        /**
         * Both timers run for 40000 ms and tick every 10 ms, so maxTicks is 4000. maxTicks is
         * computed once, when the companion initialises.
         */
        private var timeoutMillis = 40000
        private var tickMillis = 10

        private var maxTicks = timeoutMillis / tickMillis

        fun getMaxProgress(): Int = maxTicks

        /**
         * The search timeout in milliseconds, for screens that scan as long as this one does.
         */
        fun getScanTimeMs(): Long = timeoutMillis.toLong()
    }

    fun observeSearchProgress(owner: LifecycleOwner, observer: Observer<Int>) {
        this.ringProgress.observe(owner, observer)
    }

    fun observeRingProgress(owner: LifecycleOwner, observer: Observer<Int>) {
        this.searchProgress.observe(owner, observer)
    }

    fun releaseBluetooth() {
        bluetoothUtils.enableBluetooth()
    }

    val resultLiveData = MutableLiveData<Int>()

    // Timeout for the ringing state
    private val ringTimer : CountDownTimer = object : CountDownTimer(timeoutMillis.toLong(), tickMillis.toLong()) {
        override fun onTick(millisUntilFinished: Long) {
            // Progress counts elapsed ticks. With 30000 ms left, it is 4000 - 30000 / 10 = 1000, a
            // quarter of the way.
            ringProgress.postValue(maxTicks - (millisUntilFinished.toInt() / tickMillis))
        }

        // When ringing times out, progress is forced to the full 4000 and the flow moves to the
        // sensor-found screen.
        override fun onFinish() {
            ringProgress.postValue(maxTicks)
            navigateToLocationTimeout()
        }
    }

    // Timeout for the general search
    private val searchTimer : CountDownTimer = object : CountDownTimer(timeoutMillis.toLong(), tickMillis.toLong()) {
        override fun onTick(millisUntilFinished: Long) {
            searchProgress.postValue(maxTicks - (millisUntilFinished.toInt() / tickMillis))
        }

        // A search that runs out ends on the not-found screen, with progress shown as full.
        override fun onFinish() {
            searchProgress.postValue(maxTicks)
            navigateToSearchTimeout()
        }
    }

    private val searchProgress = MutableLiveData<Int>()

    private val ringProgress = MutableLiveData<Int>()

    val navigationEvents = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()

    // Reacts to sensor connection events from the bluetooth manager
    inner class BluetoothConnectionListener : SensorConnectionListener {
        // A failed connection restarts scanning unless the sensor is already ringing, so a late
        // failure cannot pull the flow out of the ringing screen.
        override fun failedToConnect(sensorMac: SensorMac) {
            if (scanningMode == ScanningMode.INACTIVE || scanningMode == ScanningMode.SENSOR_SCANNING) {
                startScanningIfReady()
            }
        }

        // Every connection reported here switches the mode to SENSOR_RINGING and opens the ringing
        // screen. The MAC address is not checked.
        override fun onConnect(sensorMac: SensorMac) {
            navigateToSensorRinging()
        }

        override fun onClose(sensorMac: SensorMac) {}
    }

    private val bluetoothListener = BluetoothConnectionListener()

    fun createMapsIntent() : Intent? {
        if (this.hasSensorLocation()) {
            // Locale.US keeps the decimal separator a dot. The same two stored coordinates fill
            // both the geo point and its query.
            val locationString = String.format(Locale.US, "geo:%1\$f,%2\$f?q=%1\$f,%2\$f", this.sensorModel.address.coordinates[0], this.sensorModel.address.coordinates[1])
            val gmmIntentUri = Uri.parse(locationString)
            val intent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            intent.setPackage("com.google.android.apps.maps")
            return intent
        }
        return null
    }

    private fun navigateToBluetoothOff() {
        scanningMode = ScanningMode.INACTIVE
        navigate(ScanningInRoomDirections.toBluetoothDisabled())
    }

    private fun navigateToLocationOff() {
        scanningMode = ScanningMode.INACTIVE
        navigate(ScanningInRoomDirections.toLocationDeactivated())
    }

    private fun navigateToSensorRinging() {
        scanningMode = ScanningMode.SENSOR_RINGING
        navigate(ScanningInRoomDirections.toSensorRinging())
    }

    fun navigateToSensorResult() {
        scanningMode = ScanningMode.INACTIVE
        // The result screen depends on the stored location: last-synced when one exists,
        // location-unknown otherwise.
        if (this.hasSensorLocation()) {
            navigate(LastSyncDirections.lastSynced())
        } else {
            navigate(LastSyncDirections.locationUnknown())
        }
    }

    fun navigateToLocationTimeout() {
        scanningMode = ScanningMode.INACTIVE
        navigate(SensorRingingDirections.toSensorFound())
    }

    fun navigateToSearchTimeout() {
        scanningMode = ScanningMode.INACTIVE
        navigate(ScanningInRoomDirections.toSensorNotFound())
    }

    fun navigateToScanComplete() {
        navigate(LastSyncDirections.scanningInRoom())
    }

    fun hasPermissions() : Boolean {
        return permissionHelper.hasFineLocationPermission()
    }

    fun isBluetoothDisabled() : Boolean {
        return !bluetoothUtils.isBluetoothEnabled()
    }

    fun isLocationOff() : Boolean {
        return !locationUtils.isLocationEnabled()
    }

    fun hasSensorLocation() : Boolean {
        // A null address or coordinate list makes the size comparison false, so this returns false
        // rather than throwing.
        return this.sensorModel.lastLocationDate != null && this.sensorModel.address?.coordinates?.size == 2
    }

    fun observeResult(owner : LifecycleOwner, observer: Observer<Int>) {
        this.resultLiveData.observe(owner, observer)
    }

    fun handlePermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, permissionRequestCallback: PermissionHelper.PermissionCallback) : Boolean {
        return permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, permissionRequestCallback)
    }

    fun postPermissionRequest() {
        navigationEvents.postValue(RequestAlternatePermissionsNavigationMessage(permissionHelper))
    }

    fun restartRingTimer() {
        ringTimer.cancel()
        // Cancelling first stops the old countdown. Progress is reset to 0 at once, before the new
        // countdown posts its first tick.
        ringProgress.value = 0
        ringTimer.start()
    }

    fun restartSearchTimer() {
        searchTimer.cancel()
        searchProgress.value = 0
        searchTimer.start()
    }

    fun startScanningIfReady() {
        // Bluetooth is checked first, so it wins when both Bluetooth and location are off.
        // Location being off and fine-location permission being missing lead to the same screen.
        if (this.isBluetoothDisabled()) {
            this.navigateToBluetoothOff()
            return
        } else if (this.isLocationOff() || !this.hasPermissions()) {
            this.navigateToLocationOff()
            return
        }

        Logger2.info("Start scanning for sensors")

        // The mode is set only after every check passes.
        this.scanningMode = ScanningMode.SENSOR_SCANNING
        propellerBluetoothManager.addConnectionListener(bluetoothListener)
        propellerBluetoothManager.setSensorIdFilter(this.sensorModel.serialNumber)
    }

    fun cancelRingTimer() {
        ringTimer.cancel()
    }

    fun cancelSearchTimer() {
        searchTimer.cancel()
    }

    /**
     * Does not change scanningMode or stop either timer.
     */
    fun stopScanning() {
        propellerBluetoothManager.clearSensorFilter()
        propellerBluetoothManager.removeConnectionListener(bluetoothListener)
    }
}
