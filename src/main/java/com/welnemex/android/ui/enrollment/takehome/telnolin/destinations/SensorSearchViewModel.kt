/*
 * Runs a timed Bluetooth search for a sensor during take-home enrollment, checks each found sensor
 * with the backend, and starts a session with the strongest valid one. onAddSensorScanSensorInit
 * adds the plan's sensors to the exclusion filter, calls startScanning to register the listeners,
 * starts a progress ticker and then runs processScanningMode, which steps through ScanningMode
 * values by calling itself after each timed scan. BluetoothScanningObserver fills
 * discoveredSensors and sensorDataList while listeners are registered, and
 * validateDiscoveredSensors reorders or prunes that list before a connection is attempted. uiState
 * merges the selected sensor from TelnoLinSharedData with the progress and DraraTorState flows,
 * and BluetoothConnectionObserver turns connection outcomes into state changes and navigation.
 * onSensorScanJobCancelled undoes the setup by clearing the filter, cancelling the job and
 * unregistering listeners.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.bluetooth.propeller.SensorConnectionListener
import app.bluetooth.propeller.SensorFoundListener
import app.bluetooth.propeller.SensorScanManager
import app.bluetooth.propeller.SensorScanResult
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.devices.sensor.findmyinhaler.FindMyInhalerViewModel
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinSharedData
import com.welnemex.android.util.NetworkUtils
import com.welnemex.bluetooth.ReminderChimeUpdate
import com.welnemex.data.sensor.SensorFamilyId
import com.welnemex.repository.group.appmodel.GroupSensor
import com.welnemex.repository.sensor.SensorRepository
import com.welnemex.repository.user.UserRepository
import com.welnemex.util.sensor.Sensor
import com.welnemex.util.sensor.SensorMac
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import logging.Logger
import app.data.result.Resource
import java.util.concurrent.TimeUnit

class SensorSearchViewModel(
    private val telnoLinSharedData: TelnoLinSharedData,
    private val userRepository: UserRepository,
    private val sensorRepository: SensorRepository,
    private val networkUtils: NetworkUtils,
    private val propellerBluetoothManager: SensorScanManager,
    private val analyticsHelper: AnalyticsHelper,
    private val dispatchers: CoroutineDispatchers,
    takeHomeFlow: FlowAnalytics.TakeHomeFlow,
) : NavigationViewModel() {

    /**
     * Steps of the search state machine: INITIAL_SCAN and QUIET_SENSOR_SCAN wait, pick a next mode
     * and recurse, while the other four act and return without calling processScanningMode again.
     */
    @VisibleForTesting
    enum class ScanningMode {
        INITIAL_SCAN,
        QUIET_SENSOR_SCAN,
        NAVIGATE_TO_DID_YOU_SEE_THE_LIGHT_FRAGMENT,
        SENSORS_DETECTED,
        NO_SENSORS_FOUND,
        NO_INTERNET,
    }

    companion object {
        private const val TAG = "[Sensor Search]"
        /**
         * Milliseconds shown in SYNC_COMPLETE before moving on to the pick inhaler screen.
         */
        private const val SYNC_SUCCESS_NAVIGATION_DELAY = 1500L
    }

    /**
     * One snapshot per emission of uiState; sensorSearchProgressState is a percentage that
     * postProgressUpdate caps at 100.
     */
    data class UiState(
        val selectedSensor: GroupSensor,
        val sensorSearchProgressState: Int,
        val draraTorState: DraraTorState,
    )

    enum class DraraTorState {
        SEARCHING,
        SYNCING,
        SYNC_COMPLETE,
        ERROR
    }

    /**
     * Copies sensor and rssi out of the scan result when constructed so sorting and lookups read
     * plain fields.
     */
    class SensorData(val scanResult: SensorScanResult) {
        val sensor = scanResult.device.sensor
        val rssi = scanResult.rssi

        companion object {
            /**
             * Orders by descending rssi: for s1 at -50 and s2 at -70 it returns -20, so the
             * stronger -50 sensor sorts first.
             */
            val RSSI_SORTER = Comparator<SensorData> { s1, s2 -> s2.rssi - s1.rssi }
        }
    }

    val syncSearchingAnalyticsScreen =
        takeHomeFlow.sensorSearchingModule.syncSearchingScreen
    private val syncAddingAnalyticsScreen =
        takeHomeFlow.sensorSearchingModule.syncAddingScreen
    private val syncTryAgainAnalyticsScreen =
        takeHomeFlow.sensorSearchingModule.syncTryAgainScreen


    /**
     * Assigned by startScanning; processScanningMode reads it, so calling that before
     * startScanning throws UninitializedPropertyAccessException.
     */
    private lateinit var scanningMode: ScanningMode
    /**
     * Incremented at the end of startScanning, so during the first search it reads 1; both
     * maxScanTimeMs and the QUIET_SENSOR_SCAN outcome branch on that value.
     */
    private var numberOfScansStarted = 0
    private val initialScanTimeMs = TimeUnit.SECONDS.toMillis(12)
    private val quietSensorScanTimeMs = FindMyInhalerViewModel.getScanTimeMs()
    /**
     * Equals initialScanTimeMs + quietSensorScanTimeMs for the first search, which runs both scans,
     * and quietSensorScanTimeMs for later searches.
     */
    private val maxScanTimeMs get() = if (numberOfScansStarted <= 1) initialScanTimeMs + quietSensorScanTimeMs else quietSensorScanTimeMs
    private var scanStartTime = 0L
    /**
     * Single instances are kept so the remove calls in stopScanning and validateDiscoveredSensors
     * unregister the same objects that were added.
     */
    private val bluetoothScanningObserver = BluetoothScanningObserver()
    private val bluetoothConnectionObserver = BluetoothConnectionObserver()
    /**
     * discoveredSensors also serves as the lock that keeps it and sensorDataList in step between
     * startScanning and onSensorFound.
     */
    private val discoveredSensors = HashSet<Sensor>() // Sensors discovered via a search.
    private val sensorsToFilter = HashSet<SensorMac>() // Sensors to exclude when scanning.
    private val sensorDataList = ArrayList<SensorData>() // Sensors discovered via a search.

    private val mutableSensorSearchProgressState = MutableStateFlow(0)
    private val mutableDraraTorState = MutableStateFlow(DraraTorState.SEARCHING)
    private var scanSensorForAddSensorJob: Job? = null

    /**
     * combine emits only after each of the three sources has emitted once, and asLiveData collects
     * only while the LiveData has active observers.
     */
    val uiState =
        combine(
            telnoLinSharedData.selectedFenraLix,
            mutableSensorSearchProgressState,
            mutableDraraTorState,
        ) { sensor, sensorSearchProgressState, draraTorState ->
            UiState(
                selectedSensor = sensor,
                sensorSearchProgressState,
                draraTorState
            )
        }.asLiveData()

    /**
     * Written with postValue because validateDiscoveredSensors runs on the io dispatcher rather
     * than the main thread.
     */
    private val mutableNavigationMessageEvent = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    val navigationMessageEvent = mutableNavigationMessageEvent as LiveData<NavigationMessage.SimpleNavigationMessage>

    @VisibleForTesting
    internal fun postProgressUpdate() {
        val timeElapsed = System.currentTimeMillis() - scanStartTime
        // For a 20000 ms total, 5000 ms elapsed gives 5000 / 20000 * 100 = 25; elapsed time past
        // the total would exceed 100, hence the cap on the next line.
        val progress = (timeElapsed.toFloat() / maxScanTimeMs * 100).toInt()
        mutableSensorSearchProgressState.update { if (progress > 100) 100 else progress }
    }

    /**
     * Initiate the process of scanning for sensors.
     */
    @VisibleForTesting
    internal fun startScanning() {
        Logger.i("$TAG Start scanning for sensors")

        // The first search begins with INITIAL_SCAN; every later search skips straight to the
        // quiet scan.
        scanningMode = if (numberOfScansStarted == 0) ScanningMode.INITIAL_SCAN else ScanningMode.QUIET_SENSOR_SCAN
        scanStartTime = System.currentTimeMillis()
        // Resets the bar so a repeated search does not start from the previous percentage.
        mutableSensorSearchProgressState.update { 0 }

        // Cleared under the same lock as onSensorFound so a callback arriving mid-clear cannot
        // leave one collection holding an entry the other lacks.
        synchronized(discoveredSensors) {
            discoveredSensors.clear()
            sensorDataList.clear()
        }

        // Auto-connect stays off while searching so the manager does not connect on its own;
        // stopScanning switches it back on.
        propellerBluetoothManager.setAutoConnect(false)
        propellerBluetoothManager.addConnectionListener(bluetoothConnectionObserver)
        propellerBluetoothManager.addSensorFoundListener(bluetoothScanningObserver)

        numberOfScansStarted += 1

    }

    /**
     * Stop scanning for new sensors to connect to.
     */
    private fun stopScanning() {
        Logger.i("Stop scanning for sensor")
        propellerBluetoothManager.removeConnectionListener(bluetoothConnectionObserver)
        propellerBluetoothManager.removeSensorFoundListener(bluetoothScanningObserver)
        propellerBluetoothManager.setAutoConnect(true)
    }

    /**
     * Validate the discovered sensors by checking the backend for their availability.
     * A valid sensor sets the scanning mode to SENSORS_DETECTED. Invalid sensors are removed
     * and added to sensorsToFilter so that later scans ignore them.
     */
    private suspend fun validateDiscoveredSensors(sensorFamily: SensorFamilyId) {
        // Stops callbacks from changing sensorDataList during validation, and the loop walks a
        // copy so the remove and add calls below do not disturb iteration.
        propellerBluetoothManager.removeSensorFoundListener(bluetoothScanningObserver)
        val iterator = sensorDataList.toList().iterator()

        while (iterator.hasNext()) {
            val sensorData = iterator.next()
            Logger.i("$TAG Validating sensor: ${sensorData.sensor.mac}")
            // Checked before each request; returning here also skips re-adding the listener at the
            // end.
            if (!networkUtils.isConnected()) {
                navigateBack()
                return
            }

            val availabilityStateResponse = sensorRepository.getSensorAvailabilityBySensorFamilyId(sensorData.sensor.mac, sensorFamily)
            when (availabilityStateResponse) {
                is Resource.Success -> {
                    if (availabilityStateResponse.data.isAvailable() && availabilityStateResponse.data.isValid()) {
                        Logger.i("$TAG Valid sensor found: ${sensorData.sensor.mac}")
                        // Only the first valid sensor is moved to the front. For [A -40 error, B
                        // -55 valid, C -60 valid] the list becomes [B, A, C], so index 0 holds a
                        // validated sensor even when a stronger entry failed with an error.
                        if (scanningMode != ScanningMode.SENSORS_DETECTED) {
                            sensorDataList.remove(sensorData)
                            sensorDataList.add(0, sensorData)
                        }
                        scanningMode = ScanningMode.SENSORS_DETECTED
                    } else {
                        Logger.i("$TAG Invalid sensor found, removing: ${sensorData.sensor.mac}")
                        sensorDataList.remove(sensorData)
                        // Filtered by MAC so onSensorFound ignores this sensor if it is reported
                        // again.
                        sensorsToFilter.add(sensorData.sensor.mac)
                    }
                }
                is Resource.AuthenticationError -> {
                    // Posts a navigation message and moves on to the next sensor without changing
                    // the scanning mode.
                    mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage2)
                }
                Resource.Loading -> {
                    mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
                }
                is Resource.Error -> {
                    // Only logged; the sensor stays in sensorDataList and is not added to the
                    // filter.
                    Logger.e(availabilityStateResponse.cause, "Exception checking sensor availability!")
                }
            }

        }

        if (scanningMode != ScanningMode.SENSORS_DETECTED) {
            // Resumes collecting scan results while no valid sensor has been found.
            propellerBluetoothManager.addSensorFoundListener(bluetoothScanningObserver)
        }
    }

    /**
     * Runs the step for the current scanning mode and continues with the next mode
     * until a mode that ends the search is reached.
     */
    suspend fun processScanningMode(sensorFamily: SensorFamilyId) {
        Logger.i("$TAG Scanning mode is $scanningMode")
        when (scanningMode) {
            ScanningMode.INITIAL_SCAN -> {
                // Waits while BluetoothScanningObserver collects results in the background.
                delay(initialScanTimeMs)

                when {
                    !networkUtils.isConnected() -> {
                        scanningMode = ScanningMode.NO_INTERNET
                    }

                    discoveredSensors.isEmpty() -> {
                        // Moves to the quiet scan within the same search; numberOfScansStarted is
                        // still 1, so an empty quiet scan leads to the did-you-see-the-light
                        // screen.
                        scanningMode = ScanningMode.QUIET_SENSOR_SCAN
                    }

                    else -> {
                        Logger.i("$TAG Found ${discoveredSensors.size} sensors in the $scanningMode")
                        validateDiscoveredSensors(sensorFamily)

                        if (scanningMode != ScanningMode.SENSORS_DETECTED) {
                            scanningMode = ScanningMode.QUIET_SENSOR_SCAN
                        }
                    }
                }

                // Recursion depth stays small because every path reaches a terminal mode within at
                // most two timed steps.
                processScanningMode(sensorFamily)
            }
            ScanningMode.QUIET_SENSOR_SCAN -> {
                delay(quietSensorScanTimeMs)

                when {
                    !networkUtils.isConnected() -> {
                        scanningMode = ScanningMode.NO_INTERNET
                    }

                    discoveredSensors.isEmpty() -> {
                        // On the first search an empty result asks the user about the light; on a
                        // second or later search, where the counter is 2 or more, it goes to
                        // contact support.
                        scanningMode = if (numberOfScansStarted == 1) {
                            ScanningMode.NAVIGATE_TO_DID_YOU_SEE_THE_LIGHT_FRAGMENT
                        } else {
                            ScanningMode.NO_SENSORS_FOUND
                        }
                    }

                    else -> {
                        Logger.i("$TAG Found ${discoveredSensors.size} sensors in the $scanningMode")
                        validateDiscoveredSensors(sensorFamily)

                        if (scanningMode != ScanningMode.SENSORS_DETECTED) {
                            scanningMode = if (numberOfScansStarted == 1) {
                                ScanningMode.NAVIGATE_TO_DID_YOU_SEE_THE_LIGHT_FRAGMENT
                            } else {
                                ScanningMode.NO_SENSORS_FOUND
                            }
                        }
                    }
                }

                processScanningMode(sensorFamily)
            }
            // Without connectivity this only sets NO_INTERNET and returns, since no further call
            // to processScanningMode follows.
            ScanningMode.NAVIGATE_TO_DID_YOU_SEE_THE_LIGHT_FRAGMENT -> {
                when {
                    !networkUtils.isConnected() -> {
                        scanningMode = ScanningMode.NO_INTERNET
                    }
                    else -> {
                        analyticsHelper.trackScreenProperty(syncTryAgainAnalyticsScreen.flowScreenProperty)
                        analyticsHelper.trackTrackProperty(syncTryAgainAnalyticsScreen.pressButtonTrack.flowTrackProperty)
                        navigate(
                            SensorSearchFragmentDirections.actionSensorSearchFragmentToPressButtonFragment(
                                PressButtonFragment.UiData.DidYouSeeTheLight))
                    }
                }
            }
            ScanningMode.SENSORS_DETECTED -> {
                // Listeners registered by startScanning are still in place, so the session outcome
                // arrives through BluetoothConnectionObserver.
                mutableDraraTorState.update {
                    DraraTorState.SYNCING
                }
                analyticsHelper.trackScreenProperty(syncAddingAnalyticsScreen.flowScreenProperty)
                // Uses sensorDataList[0], the strongest sensor that passed validation.
                propellerBluetoothManager.startSessionForScanResult(
                    sensorDataList[0].scanResult,
                    ArrayList(),
                    ReminderChimeUpdate.NONE
                )
            }
            // Terminal failure: sets ERROR for the UI and routes to contact support.
            ScanningMode.NO_SENSORS_FOUND -> {
                mutableDraraTorState.update {
                    DraraTorState.ERROR
                }
                navigate(
                    SensorSearchFragmentDirections.actionSensorSearchFragmentToContactSupportFragment()
                )
            }
            // Terminal failure: sets ERROR and returns to the previous screen.
            ScanningMode.NO_INTERNET -> {
                mutableDraraTorState.update {
                    DraraTorState.ERROR
                }
                navigateBack()
            }
        }
    }

    inner class BluetoothScanningObserver : SensorFoundListener {


        override fun onSensorFound(scanResult: SensorScanResult) {
            synchronized(discoveredSensors) {
                // Skips sensors already seen in this search and any MAC in sensorsToFilter, which
                // holds plan sensors and ones that failed validation.
                if (!discoveredSensors.contains(scanResult.device.sensor)
                    && !sensorsToFilter.contains(scanResult.device.sensor.mac)
                ) {
                    discoveredSensors.add(scanResult.device.sensor)
                    sensorDataList.add(SensorData(scanResult))
                    // Re-sorted after each insert so sensorDataList stays strongest first for
                    // validation order.
                    sensorDataList.sortWith(SensorData.RSSI_SORTER)
                }
            }
        }
    }

    inner class BluetoothConnectionObserver : SensorConnectionListener {

        override fun onConnect(sensorMac: SensorMac) {
            Logger.i("Connected to sensor: %s", sensorMac)
        }

        /**
         * Handles a failed connection the same way as NO_SENSORS_FOUND: ERROR state and contact
         * support.
         */
        override fun failedToConnect(sensorMac: SensorMac) {
            Logger.i("Failed to connect to sensor: %s", sensorMac)
            mutableDraraTorState.update {
                DraraTorState.ERROR
            }
            navigate(
                SensorSearchFragmentDirections.actionSensorSearchFragmentToContactSupportFragment()
            )
        }

        /**
         * A closed session is treated as a completed sync; the MAC is stored in TelnoLinSharedData
         * for the screens that follow.
         */
        override fun onClose(sensorMac: SensorMac) {
            Logger.i("Sensor synced: %s", sensorMac)
            telnoLinSharedData.syncedSensor = Sensor(sensorMac)

            mutableDraraTorState.update {
                DraraTorState.SYNC_COMPLETE
            }

            // Runs in viewModelScope, so clearing the ViewModel during the delay cancels this
            // navigation.
            viewModelScope.launch(
                CoroutineName("navigationDelay") +
                        dispatchers.io
            ) {
                delay(SYNC_SUCCESS_NAVIGATION_DELAY)
                navigate(
                    SensorSearchFragmentDirections.actionSensorSearchFragmentToPickInhalerFragment()
                )
            }
        }
    }

    /**
     * Entry point that starts one full search for the selected sensor family.
     */
    fun onAddSensorScanSensorInit() {
        val selectedSensor = telnoLinSharedData.selectedSensor
        // Without a selected sensor nothing is started, so scanningMode stays uninitialized and no
        // listeners are registered.
        if (selectedSensor == null) {
            Logger.e(IllegalStateException("${GroupSensor::class.simpleName ?: GroupSensor::class.toString()} should not be null"))
            return
        }

        Logger.i("$TAG MAX_SCAN_TIME_MS=$maxScanTimeMs")

        scanSensorForAddSensorJob = viewModelScope.launch {
            withContext(dispatchers.io) {
                // Excludes sensors already in the user's plan; a missing user or null planSensors
                // adds nothing to the filter.
                userRepository.getTakeHomeUser(telnoLinSharedData.authenticatedUserId)?.planSensors?.let {
                    sensorsToFilter.addAll(it.map { sensor -> sensor.mac })
                }
                startScanning()

                // Child ticker that runs for the whole scan time regardless of the search outcome,
                // and withContext waits for it before returning. For a 20000 ms total it posts 200
                // updates at 100 ms intervals.
                launch {
                    val postUpdateDurationMs = 100L
                    val numberOfUpdates = maxScanTimeMs / postUpdateDurationMs
                    for (i in 1..numberOfUpdates) {
                        delay(postUpdateDurationMs)
                        postProgressUpdate()
                    }
                }

                // Runs in the scope of the `withContext` method and is cancelled together with the parent
                // viewModelScope.launch.
                processScanningMode(selectedSensor.family.id)
            }
        }
    }

    /**
     * Clears the filter so the next init rebuilds it from the plan, cancels the search with its
     * ticker, and restores auto-connect through stopScanning.
     */
    fun onSensorScanJobCancelled() {
        sensorsToFilter.clear()
        scanSensorForAddSensorJob?.cancel()
        stopScanning()
    }

}
