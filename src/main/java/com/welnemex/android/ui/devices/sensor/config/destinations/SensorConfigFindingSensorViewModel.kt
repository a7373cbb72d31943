/*
 * Runs the step that waits for a Bluetooth sensor to sync after it has been locked with new
 * reminder settings, then saves the chime setting and picks the next screen. startSensorSearch
 * registers the listener, locks the sensor and starts a coroutine that polls the sensorSynced
 * flag; only the listener's onClose sets that flag. cancelSearch undoes the listener registration,
 * the lock and the coroutine. Progress is published through progress, and login-related outcomes
 * through the one-shot messages stream.
 */
package com.welnemex.android.ui.devices.sensor.config.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bluetooth.propeller.SensorConnectionListener
import app.bluetooth.propeller.SensorScanManager
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.plan.PlanRepository
import com.welnemex.util.sensor.SensorMac
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import logging.Logger
import org.threeten.bp.LocalTime
import app.data.result.Resource
import app.sensorconfig.SensorConfigFindingSensorFragmentDirections

class SensorConfigFindingSensorViewModel(
    private val patientId: UserId,
    private val medicationId: MedicationId,
    val sensorMac: SensorMac,
    private val dispatchers: CoroutineDispatchers,
    private val propellerBluetoothManager: SensorScanManager,
    private val planRepository: PlanRepository
) : NavigationViewModel() {

    /**
     * Chooses the fallback screen after a timeout or a failed save. It is read only at that point,
     * so it must be set before the search ends.
     */
    var isSensorEnabled = false
    /**
     * Written by the listener callback and polled by the search loop. It is reset at each start so
     * that an earlier sync cannot end a new search at once.
     */
    private var sensorSynced = false
    private var searchJob: Job? = null
    /**
     * A single instance is kept, so the listener removed in cancelSearch is the same one added in
     * startSensorSearch.
     */
    private val connectionListener = SearchConnectionListener()

    private val mutableMessages = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    val messages: LiveData<NavigationMessage.SimpleNavigationMessage> = mutableMessages

    private val mutableProgress = MutableLiveData<Int>()
    val progress: LiveData<Int> = mutableProgress


    /**
     * Undoes what startSensorSearch set up; progress keeps its last posted value.
     */
    fun cancelSearch() {
        propellerBluetoothManager.unlockSensor()
        propellerBluetoothManager.removeConnectionListener(connectionListener)
        searchJob?.cancel()
    }

    fun startSensorSearch(sensorGarraTix: List<LocalTime>, forceSilent: Boolean) {
        sensorSynced = false
        propellerBluetoothManager.addConnectionListener(connectionListener)
        // A silent lock sends no reminder times, so the given list is dropped.
        if (forceSilent) {
            propellerBluetoothManager.lockSensor(sensorMac, emptyList(), forceSilent)
        } else {
            propellerBluetoothManager.lockSensor(sensorMac, sensorGarraTix, forceSilent)
        }

        searchJob = viewModelScope.launch(context = CoroutineName("SensorSearch") + dispatchers.main) {
            // Advance the progress every 200 ms until the sensor has synced or 100 steps have passed
            delay(200)
            var attemptCount = 1
            while (true) {
                mutableProgress.postValue(attemptCount)

                // The flag is checked before the increment, so a sync stops the loop without
                // counting. Otherwise progress runs from 1 to 100: after 100 is posted the count
                // reaches 101 and the loop ends. That makes 100 waits of 200 ms, about 20 seconds
                // in all.
                if (sensorSynced || ++attemptCount >= 101) {
                    break
                }

                delay(200)
            }

            // On a timeout no save is attempted, and the route depends on whether reminders were
            // meant to be enabled.
            if (!sensorSynced) {
                if (isSensorEnabled) {
                    navigate(SensorConfigFindingSensorFragmentDirections.toDidLightFlash())
                } else {
                    navigate(SensorConfigFindingSensorFragmentDirections.toCallExperts())
                }
                return@launch
            }

            // Runs only after a sync and stores the same forceSilent choice that was sent to the
            // sensor.
            val resource = planRepository.setSensorChimesForceSilent(patientId, medicationId, sensorMac, forceSilent)

            when (resource) {
                is Resource.Success -> navigate(SensorConfigFindingSensorFragmentDirections.toConfirmation())
                is Resource.Error -> {
                    Logger.error(
                            Throwable(
                                    "Sensor update failed: $patientId, $medicationId, ${sensorMac.value}",
                                    resource.cause
                            )
                    )
                    // A failed save takes the same route as a timeout.
                    if (isSensorEnabled) {
                        navigate(SensorConfigFindingSensorFragmentDirections.toDidLightFlash())
                    } else {
                        navigate(SensorConfigFindingSensorFragmentDirections.toCallExperts())
                    }
                }
                is Resource.AuthenticationError -> {
                    Logger.error(
                            resource.cause,
                            "Sensor update failed: $sensorMac"
                    )
                    // An authentication failure sends the user to log in rather than moving within
                    // the flow.
                    mutableMessages.postValue(KickUserToLoginNavigationMessage)
                }
                Resource.Loading -> mutableMessages.postValue(KickUserToLoginNavigationMessage2)
            }
        }

    }

    /**
     * Connect and failure events only log. onClose is the only callback that changes state, and it
     * is taken as the end of a successful sync.
     */
    inner class SearchConnectionListener : SensorConnectionListener {
        override fun failedToConnect(sensorMac: SensorMac) {
            Logger.info("Failed to connect to sensor: %s", sensorMac)
        }

        override fun onClose(sensorMac: SensorMac) {
            Logger.info("Sensor synced: %s", sensorMac)
            sensorSynced = true
        }

        override fun onConnect(sensorMac: SensorMac) {
            Logger.info("Connected to sensor: %s", sensorMac)
        }
    }
}
