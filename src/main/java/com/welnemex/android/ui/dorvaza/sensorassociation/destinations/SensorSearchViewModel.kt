/*
 * Runs a timed Bluetooth sensor search and picks the next screen from what it finds. Startup loads
 * the selected patient's plan MACs as an exclusion set, registers SensorScanCallback, then counts
 * down on the IO dispatcher before deciding. The callback records each new sensor that is not in
 * the plan, under the foundSensors lock, into sets shared with the countdown coroutine. Once
 * waitState changes after the countdown, later finds are published straight to LiveData.
 * stopScanning removes the listener and turns auto-connect back on; it runs on selection, on
 * cancellation and when the ViewModel is cleared.
 */
package com.welnemex.android.ui.dorvaza.sensorassociation.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bluetooth.propeller.SensorFoundListener
import app.bluetooth.propeller.SensorScanManager
import app.bluetooth.propeller.SensorScanResult
import app.livedata.SingleLiveEvent
import logging.Logger
import app.onboarding.GateViewModel
import app.telnolin.SensorSearchFragmentDirections
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.EvviTix
import com.welnemex.data.user.UserDataManager
import com.welnemex.util.sensor.Sensor
import com.welnemex.util.sensor.SensorMac
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SensorSearchViewModel(
      private val userDataManager: UserDataManager,
      private val propellerBluetoothManager: SensorScanManager,
      private val analyticsHelper: AnalyticsHelper,
      override val evviTix: EvviTix
) : GateViewModel() {

    private val syncSearchingScreen: EvviTix.SensorSearchingModule.SyncSearchingScreen = evviTix.sensorSearchingModule.syncSearchingScreen
    private val sensorListScreen: EvviTix.SensorAccountAssociationModule.SensorListScreen = evviTix.sensorAccountAssociationModule.sensorListScreen


    /**
     * We're using this approach for the countdown
     *  1. Collect sensors found in the background
     *  2. Countdown
     *  3. Show the list
     */
    private enum class WaitState {
        WAITING_FOR_TIMER,
        READY_TO_SHOW_SENSORS
    }

    /**
     * Stage of the sensor search flow
     */
    enum class ScanningMode {
        INITIAL_SCAN,
        QUIET_SENSOR_SCAN,
        SENSORS_DETECTED,
        NO_SENSORS_FOUND
    }

    /**
     * Kept so that onSensorScanJobCancelled can cancel a countdown that is still running.
     */
    private var searchJob: Job? = null
    /**
     * Set by the countdown coroutine and read by the scan callback. Nothing shown resets it, so
     * once READY_TO_SHOW_SENSORS it stays that way for later runs.
     */
    private var waitState = WaitState.WAITING_FOR_TIMER
    /**
     * Persists across calls to onAddSensorScanSensorInit. After an empty first search it is
     * QUIET_SENSOR_SCAN, so a second run decides between the list and the support screen. In
     * SENSORS_DETECTED or NO_SENSORS_FOUND a finished countdown does nothing.
     */
    private var scanningMode = ScanningMode.INITIAL_SCAN

    private val scanCallback = SensorScanCallback()
    /**
     * Also the lock object that guards addedMacs and sensorDataList.
     */
    private val foundSensors = HashSet<Sensor>()
    private val addedMacs = HashSet<SensorMac>() //Stores all the sensors currently in the plan
    /**
     * Holds each sensor with its RSSI in discovery order; nothing here sorts it.
     */
    private val sensorDataList = ArrayList<SensorData>()

    private val sensors = MutableLiveData<List<SensorData>>()
    private val readyEvent = SingleLiveEvent<Any?>()
    private val countdown = SingleLiveEvent<Int>()
    private val sensorsDetected = MutableLiveData<Boolean>()
    private val finishEvent = SingleLiveEvent<Unit>()


    fun getCountdown(): LiveData<Int> = countdown
    fun getSensors(): LiveData<List<SensorData>> = sensors
    fun getSensorsDetected(): LiveData<Boolean> = sensorsDetected
    fun getSyncSearchingScreenField() = syncSearchingScreen
    fun getReadyEvent(): LiveData<Any?> = readyEvent

    fun onSensorSelected(sensor: Sensor) {
        // Stops the scan first, so the listener is gone and auto-connect is restored before
        // leaving the screen.
        stopScanning()
        navigate(SensorSearchFragmentDirections.actionToAddSensorToAccount(sensor))
    }

    fun getFinishEvent(): LiveData<Unit> = finishEvent
    fun emitFinish() {
        finishEvent.postValue(Unit)
    }

    fun onNextClicked(hasSensorFound: Boolean) {
        // Tracked on both branches, before the navigation target is chosen.
        analyticsHelper.trackTrackProperty(sensorListScreen.findSensorNameTrack.trackProperty)
        if (hasSensorFound) {
            navigate(SensorSearchFragmentDirections.actionToFindMySensorStep1())
        } else {
            navigate(SensorSearchFragmentDirections.actionToFindMySensorGeneric())
        }
    }

    /**
     * Collects the plan's sensor MACs, scans during a countdown and then
     * chooses the next screen from the sensors found.
     */
    fun onAddSensorScanSensorInit() {
        searchJob = viewModelScope.launch {

            withContext(Dispatchers.IO) {

                userDataManager.getSelectedPatient()?.apply {
                    // MACs that fail to parse are dropped rather than failing the search.
                    val planMacs = plan.getAllSensors().mapNotNull {
                        SensorMac.parseOrNull(it.mac)
                    }
                    synchronized(foundSensors) {
                        addedMacs.addAll(planMacs)
                    }
                }

                // Runs after the plan MACs are loaded, so sensors already in the plan are excluded
                // from the first result.
                startScanning()

                (1..100).forEach { second ->
                    delay(110) // 110ms * 100 = 11s
                    // postValue is used because this runs off the main thread. Ticks go 1 to 100,
                    // one every 110 ms, so the full countdown takes about 11 s.
                    countdown.postValue(second)
                }

                // From here on the callback publishes each newly found sensor itself.
                waitState = WaitState.READY_TO_SHOW_SENSORS

                when (scanningMode) {
                    ScanningMode.INITIAL_SCAN -> {
                        if (foundSensors.isNotEmpty()) {
                            scanningMode = ScanningMode.SENSORS_DETECTED
                            analyticsHelper.trackScreenProperty(sensorListScreen.screenProperty)
                            sensorsDetected.postValue(true)
                            // Publishes a snapshot copy, so later additions to sensorDataList do
                            // not change the list already handed out.
                            sensors.postValue(synchronized(foundSensors) { sensorDataList.toList() })
                        } else {
                            scanningMode = ScanningMode.QUIET_SENSOR_SCAN
                            // The mode is left at QUIET_SENSOR_SCAN, so the next search escalates
                            // to the support screen if it also finds nothing.
                            navigate(SensorSearchFragmentDirections.actionToNoSensorFound())
                        }
                    }
                    ScanningMode.QUIET_SENSOR_SCAN -> {
                        if (foundSensors.isNotEmpty()) {
                            scanningMode = ScanningMode.SENSORS_DETECTED
                            analyticsHelper.trackScreenProperty(sensorListScreen.screenProperty)
                            // Unlike the initial branch, only the detected flag is posted here.
                            sensorsDetected.postValue(true)
                        } else {
                            scanningMode = ScanningMode.NO_SENSORS_FOUND
                            navigate(SensorSearchFragmentDirections.actionToCallSupport())
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Restores auto-connect even if the user leaves during the countdown.
        stopScanning()
    }

    fun onSensorScanJobCancelled() {
        synchronized(foundSensors) {
            addedMacs.clear()
        }
        // Cancelling before the countdown ends skips the mode decision and its navigation.
        searchJob?.cancel()
        stopScanning()
    }

    private fun startScanning() {
        Logger.log("Start scanning for sensors")
        synchronized(foundSensors){
            // Each run starts empty, so the result reflects only sensors heard during that
            // countdown.
            foundSensors.clear()
            sensorDataList.clear()
        }
        // Auto-connect is switched off for the length of the scan and switched back on in
        // stopScanning.
        propellerBluetoothManager.setAutoConnect(false)
        propellerBluetoothManager.addSensorFoundListener(scanCallback)
    }

    private fun stopScanning() {
        Logger.log("Stop scanning for sensors")
        propellerBluetoothManager.removeSensorFoundListener(scanCallback)
        propellerBluetoothManager.setAutoConnect(true)
    }

    data class SensorData(
            val sensor: Sensor,
            val rssi: Int
    ) {
        companion object {
            /**
             * Orders by RSSI, strongest first. For a = -40 and b = -70, b - a = -30, so a sorts
             * ahead.
             */
            private val RSSI_COMPARATOR = Comparator<SensorData> { a, b ->
                b.rssi - a.rssi
            }
        }
    }

    inner class SensorScanCallback : SensorFoundListener {

        override fun onSensorFound(scanResult: SensorScanResult) {
            synchronized(foundSensors) {
                // Skips duplicates and sensors already in the plan. A sensor reported several
                // times keeps the RSSI from its first report.
                if (!foundSensors.contains(scanResult.device.sensor) &&
                        !addedMacs.contains(scanResult.device.sensor.mac)
                ) {
                    foundSensors.add(scanResult.device.sensor)
                    sensorDataList.add(SensorData(scanResult.device.sensor, scanResult.rssi))
                    if (waitState == WaitState.READY_TO_SHOW_SENSORS) {
                        sensors.postValue(sensorDataList.toList())
                        sensorsDetected.postValue(true)
                        // Its null payload only signals that a sensor arrived after the countdown.
                        readyEvent.postValue(null)
                    }
                }
            }
        }
    }
}
