/*
 * Drives a sensor sync connecting screen: it waits about twenty seconds for a sensor usage
 * matching the current sensor's MAC to show up in the shared sync state, publishing progress once
 * per second. startWatchingSensorMac launches a background coroutine that collects a timer flow.
 * On each tick it posts progress and searches for a matching usage. A match cancels the watch and
 * starts a main-thread coroutine that sends the usage, navigates by flow mode and resets progress
 * to Idle. If the timer runs out first, the completion handler records a failure in the shared
 * state and navigates to a retry or support screen.
 */
package com.welnemex.android.ui.devices.sensor.sync.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.livedata.NavigationViewModel
import app.drarator.DraraTorState
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.devices.sensor.sync.FlowMode
import com.welnemex.bluetooth.SensorUsage
import com.welnemex.core.eventdb.EventSync
import com.welnemex.util.sensor.SensorMac
import coroutines.CoroutineDispatchers
import drarator.ConnectingFragmentDirections

import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class ConnectingViewModel(
    private val draraTorState: DraraTorState,
    private val eventSync: EventSync,
    private val dispatchers: CoroutineDispatchers,
    flowAnalytics: FlowAnalytics.DraraTorFlow
    ) : NavigationViewModel() {
    /**
     * Non-null only while a watch runs. Both the match and failure paths clear it, which lets a
     * new attempt start and keeps the failure path from running after a match.
     */
    private var watchJob: Job? = null

    private val mutableState =
        MutableLiveData<ConnectingState>()
    val state: LiveData<ConnectingState> = mutableState

    private val mutableProgress =
        MutableLiveData<ConnectingProgress>()
    val progress: LiveData<ConnectingProgress> = mutableProgress

    val flowProperty: ScreenProperty.FlowScreenProperty =
        when (draraTorState.flowMode) {
            is FlowMode.FirstSync -> flowAnalytics.draraTorModule.connectingScreen.firstSyncSyncTypeProperty
            is FlowMode.Resync -> flowAnalytics.draraTorModule.connectingScreen.resyncSyncTypeProperty
        }

    private lateinit var currentSensorMac: SensorMac

    /**
     * With no next sensor, state stays unset and currentSensorMac stays uninitialized, so
     * startWatchingSensorMac must not be called then: the first tick would throw when reading it.
     */
    init {
        draraTorState.nextSensorToSync?.let {
            mutableState.value =
                ConnectingState(it.sensorMac)
            this.currentSensorMac = it.sensorMac
        }
    }

    private fun createTimerFlow(): Flow<ConnectingProgress> {
        // Ticks once per second; the initial 0 is emitted right away and its repeat from the range is dropped
        val timerFlow =
            (0 until NUM_INCREMENTS)
                .asFlow()
                .onEach { delay(TimeUnit.SECONDS.toMillis(1)) }
                .onStart { emit(0) }
                .distinctUntilChanged()
        // Each tick emits its progress first, then looks for the current MAC among usages already
        // added to the event DB. The lookup repeats every tick until a match is found or the timer
        // ends.
        val progressFlow = timerFlow
            .transform<Int, ConnectingProgress> { elapsedSeconds ->
                emit(ConnectingProgress.Progress(elapsedSeconds))
                val completion = draraTorState.sensorUsagesAddedToEventDb.toList().find { usage ->
                    usage.macAddressString == currentSensorMac.value
                }
                completion?.let { handleSensorUsage(it) }
            }
        return progressFlow
    }

    private fun handleSensorUsage(usage: SensorUsage) {
        // Cancelling ends timer collection. Clearing watchJob right after means the onCompletion
        // handler that then runs finds it null and skips the failure path.
        watchJob?.cancel()
        watchJob = null
        // Launched in viewModelScope rather than inside the watch, so it survives the cancellation
        // above. The main dispatcher allows setting value directly.
        viewModelScope.launch(context = CoroutineName("onSensorUsageForCurrentSensorMacFound") + dispatchers.main()) {
            mutableProgress.value =
                ConnectingProgress.Progress()
            eventSync.sendUsage(usage)
            when (draraTorState.flowMode) {
                is FlowMode.FirstSync ->
                    navigate(ConnectingFragmentDirections.toFindYourInhaler())
                is FlowMode.Resync -> {
                    draraTorState.completeNextDraraTor()
                    navigate(ConnectingFragmentDirections.toStart())
                }
            }
            mutableProgress.value =
                ConnectingProgress.Idle
        }
    }

    private fun onAttemptFailed() {
        // onCompletion also fires on cancellation. This check counts a failure only when the timer
        // ran out while the watch was still live.
        if (watchJob != null && !watchJob!!.isCancelled) {
            watchJob!!.cancel()
            watchJob = null
            // postValue because this runs on the watch coroutine's background dispatcher.
            mutableProgress.postValue(
                ConnectingProgress.Idle)
            // The counter lives in draraTorState, so it keeps counting across retries. FirstSync
            // goes 1 to first and 2 or more to final failure. Resync adds a second-failure screen
            // at 2 and goes to final at 3 or more.
            draraTorState.numSensorAssociationFailures++
            when (draraTorState.flowMode) {
                is FlowMode.FirstSync ->
                    when (draraTorState.numSensorAssociationFailures) {
                        1 -> navigate(ConnectingFragmentDirections.toToggleBluetooth())
                        else -> navigate(ConnectingFragmentDirections.toContactSupport())
                    }
                is FlowMode.Resync ->
                    when (draraTorState.numSensorAssociationFailures) {
                        1 -> navigate(ConnectingFragmentDirections.toToggleBluetooth())
                        2 -> navigate(ConnectingFragmentDirections.toDidYouSeeTheLight())
                        else -> navigate(ConnectingFragmentDirections.toContactSupport())
                    }
            }
        }
    }

    fun startWatchingSensorMac() {
        // A call while a watch runs is ignored. A new attempt starts only after a match or failure
        // clears watchJob.
        if (watchJob == null) {
            watchJob =
                viewModelScope.launch(context = CoroutineName("watchForCurrentSensorMac") + dispatchers.background()) {
                    createTimerFlow()
                        // Once the timer ends while the watch is still active, the attempt has failed
                        .onCompletion {
                            onAttemptFailed()
                        }
                        .collect {
                            mutableProgress.postValue(it)
                        }
                }
        }
    }

    data class ConnectingState(val sensorMac: SensorMac)

    sealed class ConnectingProgress {
        object Idle :
            ConnectingProgress()

        data class Progress(
            val elapsedSeconds: Int = 0
        ) : ConnectingProgress() {
            /**
             * For elapsedSeconds 5 this is 1 - 5/20 = 0.75, and percentText formats 0.25, shown as
             * 25% in an English locale. The timer's last value, 19, gives 95%.
             */
            private val remainingProgress: Float = 1F - (elapsedSeconds / NUM_INCREMENTS_FLOAT)
            val percentText: String? =
                if (remainingProgress != 0f) {
                    NumberFormat
                        .getPercentInstance(Locale.getDefault())
                        .format(1 - remainingProgress)
                } else {
                    null
                }
        }
    }

    companion object {
        // Number of one-second timer ticks per connection attempt
        private const val NUM_INCREMENTS = 20

        /**
         * Float so the division in Progress is not integer division, which would give 0 for every
         * elapsed value below 20.
         */
        private const val NUM_INCREMENTS_FLOAT = NUM_INCREMENTS.toFloat()
    }
}
