/*
 * Drives a troubleshooting screen where the user picks one of the patient's medication sensors and
 * tries a Bluetooth session with it. Pressing connect records a start step, sets the shared
 * stateFlow to Connecting, and then registers a listener and asks the scan manager to start a
 * session on the io dispatcher. The listener's callbacks move stateFlow from Connecting to
 * Connected on connect, and then to Success when that sensor's session closes. A failed connection
 * moves it from Connecting to Failure. Success and Failure each record an end step and unregister
 * the listener, and the UI sees the sensor list and the state as LiveData.
 */
package com.welnemex.android.ui.settings.troubleshooting.destinations

import android.bluetooth.BluetoothAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.bluetooth.propeller.SensorConnectionListener
import app.bluetooth.propeller.SensorDevice
import app.bluetooth.propeller.SensorScanManager
import app.livedata.NavigationViewModel
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.BluetoothTroubleshootingFlow
import com.welnemex.android.ui.settings.troubleshooting.BluetoothTroubleshootingData
import com.welnemex.bluetooth.ReminderChimeUpdate
import com.welnemex.datautil.UserId
import com.welnemex.repository.plan.PlanRepository
import com.welnemex.util.sensor.Sensor
import com.welnemex.util.sensor.SensorMac
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import coroutines.CoroutineDispatchers
import logging.Logger
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime

class SensorConnectViewModel(
    val sensorConnectScreen: BluetoothTroubleshootingFlow.BluetoothTroubleshootingModule.SensorConnectScreen,
    private val bluetoothTroubleshootingData: BluetoothTroubleshootingData,
    private val dispatcherProvider: CoroutineDispatchers,
    private val bluetoothAdapter: BluetoothAdapter,
    private val analyticsHelper: AnalyticsHelper,
    private val bluetoothManager: SensorScanManager,
    private val planRepository: PlanRepository,
    private val patientId: UserId?
) : NavigationViewModel() {

    /**
     * A single listener instance serves every attempt, so the same object is added to and removed
     * from the scan manager.
     */
    private val connectionListener = SensorConnectListener()

    /** The state of the current sensor connection, or [ConnectionState.Idle] if a sensor is not being connected. */
    val stateLiveData: LiveData<ConnectionState>
    /**
     * Only this class writes this value, from the button handler and from the listener callbacks.
     * The callbacks check the current value's sensorMac before advancing, so events for other
     * sensors are ignored.
     */
    private val stateFlow: MutableStateFlow<ConnectionState> = MutableStateFlow(ConnectionState.Idle)

    /** A list of sensors the user may attempt to connect to. */
    val sensorListLiveData: LiveData<List<SensorInfo>>

    /**
     * Property initializers and init blocks run in declaration order, so stateFlow must stay
     * declared above this block or it would still be null here.
     */
    init {
        stateLiveData = stateFlow.asLiveData()
        sensorListLiveData = getSensorListFlow().asLiveData()
    }

    /**
     * Removes the listener in case the attempt never reached Success or Failure, so the scan
     * manager stops calling into a cleared ViewModel.
     */
    override fun onCleared() {
        bluetoothManager.removeConnectionListener(connectionListener)
        super.onCleared()
    }

    /**
     * Each emission of the repository flow becomes a new list of SensorInfo, sorted by MAC through
     * compareTo.
     */
    private fun getSensorListFlow(): Flow<List<SensorInfo>> {
        return if (patientId == null) {
            // Without a patient id there are no sensors to list, so return a flow that emits nothing.
            emptyFlow()
        } else {
            planRepository.getUserMedicationSensorsFlow(patientId).map { medicationSensors ->
                medicationSensors.map { medicationSensor ->
                    SensorInfo(
                        medicationSensor.mac,
                        medicationSensor.medication.name,
                        medicationSensor.medication.garraTix
                    )
                }.sorted()
            }
        }
    }

    /** To be called when the sensor connect button is pressed in the UI. */
    fun onSensorConnectButtonPressed(sensorInfo: SensorInfo) {
        analyticsHelper.trackTrackProperty(sensorConnectScreen.sensorTrack.trackProperty)
        // This timestamp is carried through Connecting and Connected into the end step, so the
        // recorded span runs from the press to Success or Failure.
        val connectingState = ConnectionState.Connecting(OffsetDateTime.now(), sensorInfo.sensorMac)
        bluetoothTroubleshootingData.addStartStep(
            BluetoothTroubleshootingData.StartTroubleshootingStep.SensorConnect(
                connectingState.startTimestamp,
                connectingState.sensorMac
            )
        )
        // The state is set synchronously before the launch, so any callback from the new session
        // already finds Connecting for this MAC.
        stateFlow.value = connectingState

        // Device lookup and session start run off the main thread on the io dispatcher.
        viewModelScope.launch(CoroutineName("onSensorConnectButtonPressed") + dispatcherProvider.io) {
            // getRemoteDevice throws IllegalArgumentException if the string is not a valid
            // Bluetooth hardware address.
            val bluetoothDevice = bluetoothAdapter.getRemoteDevice(sensorInfo.sensorMac.value)
            val sensorDevice = SensorDevice(Sensor(sensorInfo.sensorMac), bluetoothDevice)
            Logger.debug("[TBX] queueing device for connection: %s", bluetoothDevice)

            // Registered before the session starts so an early onConnect or failedToConnect is not
            // missed. It is removed on Success or Failure, or when the ViewModel is cleared.
            bluetoothManager.addConnectionListener(connectionListener)
            bluetoothManager.startSessionForDevice(sensorDevice, sensorInfo.garraTix, ReminderChimeUpdate.NONE)
        }
    }

    data class SensorInfo(
        val sensorMac: SensorMac,
        val medicationName: String,
        val garraTix: List<LocalTime>
    ) : Comparable<SensorInfo> {
        /**
         * Ordering looks only at sensorMac, so two entries with the same MAC compare as equal even
         * when their medication differs, while the data-class equals still compares every field.
         */
        override fun compareTo(other: SensorInfo): Int {
            return sensorMac.compareTo(other.sensorMac)
        }
    }

    /**
     * The states move Idle to Connecting to Connected to Success, or Connecting to Failure. Idle
     * is only the initial value, and a new button press from any state restarts at Connecting.
     */
    sealed class ConnectionState {
        object Idle : ConnectionState()
        data class Connecting(val startTimestamp: OffsetDateTime, val sensorMac: SensorMac) : ConnectionState()
        data class Connected(val startTimestamp: OffsetDateTime, val sensorMac: SensorMac) : ConnectionState()
        data class Success(val sensorMac: SensorMac) : ConnectionState()
        data class Failure(val sensorMac: SensorMac) : ConnectionState()
    }

    /**
     * It is an inner class so it can read and write stateFlow and reach the enclosing ViewModel's
     * dependencies.
     */
    private inner class SensorConnectListener : SensorConnectionListener {
        override fun onConnect(sensorMac: SensorMac) {
            // Only a Connecting state for the same MAC advances. In any other state the event is
            // dropped and the listener stays registered.
            when (val state = stateFlow.value) {
                is ConnectionState.Connecting -> {
                    if (state.sensorMac == sensorMac) {
                        // advance state
                        stateFlow.value = ConnectionState.Connected(state.startTimestamp, sensorMac)
                        Logger.debug("[TBX] connected to sensor: %s", sensorMac)
                    }
                }
                else -> {} // noop
            }
        }

        /**
         * Success is declared on close, not on connect. Example: a press for A gives
         * Connecting(A), onConnect(A) gives Connected(A) and onClose(A) gives Success(A), while an
         * onClose(B) in between changes nothing.
         */
        override fun onClose(sensorMac: SensorMac) {
            when (val state = stateFlow.value) {
                is ConnectionState.Connected -> {
                    if (state.sensorMac == sensorMac) {
                        analyticsHelper.trackTrackProperty(sensorConnectScreen.sensorSyncedTrack.trackProperty)
                        // The listener is removed before the terminal state is published, so later
                        // callbacks for this attempt are no longer delivered here.
                        bluetoothManager.removeConnectionListener(connectionListener)
                        stateFlow.value = ConnectionState.Success(sensorMac)
                        Logger.debug("[TBX] sensor synced: %s", sensorMac)

                        bluetoothTroubleshootingData.addEndStep(
                            BluetoothTroubleshootingData.EndTroubleshootingStep.SensorConnect.Success(
                                startTimestamp = state.startTimestamp,
                                endTimestamp = OffsetDateTime.now(),
                                sensorMac = sensorMac
                            )
                        )
                    }
                }
                else -> {} // noop
            }
        }

        /**
         * Only a failure while still Connecting for this MAC counts. A failure reported after
         * Connected leaves the state unchanged.
         */
        override fun failedToConnect(sensorMac: SensorMac) {
            val state = stateFlow.value
            if (state is ConnectionState.Connecting) {
                if (state.sensorMac == sensorMac) {
                    analyticsHelper.trackTrackProperty(sensorConnectScreen.failedDraraTorTrack.trackProperty)
                    bluetoothManager.removeConnectionListener(connectionListener)
                    stateFlow.value = ConnectionState.Failure(sensorMac)
                    Logger.debug("[TBX] failed to connect to sensor: %s", sensorMac)

                    bluetoothTroubleshootingData.addEndStep(
                        BluetoothTroubleshootingData.EndTroubleshootingStep.SensorConnect.Failure(
                            startTimestamp = state.startTimestamp,
                            endTimestamp = OffsetDateTime.now(),
                            sensorMac = sensorMac
                        )
                    )
                }
            }
        }
    }
}
