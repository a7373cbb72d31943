/*
 * Drives the attach-sensor screen from the shared DraraTorState. At construction it copies the
 * next sensor to sync into attachSensorState. It also exposes two LiveData values that every
 * playback method sets together: the video playback state, and the controls' visibility and icon.
 * confirmSensorReady enqueues SetSensorReadyWorker for that sensor, advances the shared state and
 * navigates to the start screen. If no sensor is pending, it logs instead of enqueueing, and still
 * navigates.
 */
package drarator

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.NavigationViewModel
import app.drarator.DraraTorState
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.common.PlaybackControlsState
import com.welnemex.android.ui.common.VideoPlaybackState
import com.welnemex.android.ui.devices.sensor.sync.FlowMode
import com.welnemex.android.workers.SetSensorReadyWorker
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.datautil.MedicationId
import com.welnemex.util.sensor.SensorMac
import logging.Logger as Logger2

class AttachSensorViewModel(
    private val draraTorState: DraraTorState,
    private val setSensorReadyWorkerScheduler: SetSensorReadyWorker.Enqueuer,
    flowAnalytics: FlowAnalytics.DraraTorFlow
) : NavigationViewModel() {

    /**
     * Evaluated once at construction. A later change to draraTorState.flowMode does not update it.
     */
    val flowScreenProperty: ScreenProperty.FlowScreenProperty = when (draraTorState.flowMode) {
        is FlowMode.FirstSync -> flowAnalytics.draraTorModule.attachYourSensorScreen.firstSyncSyncTypeProperty
        is FlowMode.Resync -> flowAnalytics.draraTorModule.attachYourSensorScreen.resyncSyncTypeProperty
    }

    private val mutableAttachSensorState = MutableLiveData<AttachSensorState>()
    val attachSensorState: LiveData<AttachSensorState> = mutableAttachSensorState

    private val mutableButtonState = MutableLiveData<PlaybackControlsState>()
    val buttonState: LiveData<PlaybackControlsState> = mutableButtonState

    private val mutableVideoPlaybackState = MutableLiveData<VideoPlaybackState>()
    val videoPlaybackState: LiveData<VideoPlaybackState> = mutableVideoPlaybackState

    init {
        // When no sensor is pending, attachSensorState is never assigned, so observers receive no
        // value. The raw medicationId is wrapped in MedicationId here, while sensorMac is copied
        // as is.
        draraTorState.nextSensorToSync?.let { sensor ->
            mutableAttachSensorState.value = AttachSensorState(
                sensorModel = sensor.sensorModel,
                sensorMac = sensor.sensorMac,
                medicationName = sensor.medicationName,
                medicationId = MedicationId(sensor.medicationId)
            )
        }
    }

    /**
     * Sets PLAY whatever the current state is. The controls are hidden and show the pause icon,
     * the same pair toggleVideoPlayback sets when it resumes.
     */
    fun playVideo() {
        mutableVideoPlaybackState.value = VideoPlaybackState.PLAY
        mutableButtonState.value = PlaybackControlsState(View.GONE, R.drawable.ic_media_pause)
    }

    fun toggleVideoPlayback() {
        // Any value other than PLAY switches to PLAY. This covers PAUSE, STOP, and no value yet,
        // so toggling after stopVideo also switches to PLAY with hidden controls.
        if (videoPlaybackState.value == VideoPlaybackState.PLAY) {
            mutableVideoPlaybackState.value = VideoPlaybackState.PAUSE
            mutableButtonState.value = PlaybackControlsState(View.VISIBLE, R.drawable.ic_media_play)
        } else {
            mutableVideoPlaybackState.value = VideoPlaybackState.PLAY
            mutableButtonState.value = PlaybackControlsState(View.GONE, R.drawable.ic_media_pause)
        }
    }

    /**
     * Unlike pause, a stop shows the replay icon, and the controls stay visible so it can be
     * tapped.
     */
    fun stopVideo() {
        mutableVideoPlaybackState.value = VideoPlaybackState.STOP
        mutableButtonState.value = PlaybackControlsState(View.VISIBLE, R.drawable.ic_media_replay)
    }

    fun toggleButtonVisibility() {
        // Does nothing until one of the playback methods has set a button state. The icon is kept,
        // and only visibility flips: VISIBLE becomes GONE, and anything else, INVISIBLE included,
        // becomes VISIBLE.
        buttonState.value?.let {
            if (it.visibility != View.VISIBLE) {
                mutableButtonState.value = PlaybackControlsState(View.VISIBLE, it.iconRes)
            } else {
                mutableButtonState.value = PlaybackControlsState(View.GONE, it.iconRes)
            }
        }
    }

    fun confirmSensorReady() {
        // The sensor is captured before completeNextDraraTor, so the enqueued values stay those
        // of the sensor just confirmed.
        val currentSensorToSync = draraTorState.nextSensorToSync
        if (currentSensorToSync != null) {
            setSensorReadyWorkerScheduler.enqueue(
                userId = draraTorState.patientId.value,
                medicationId = currentSensorToSync.medicationId,
                sensorMac = currentSensorToSync.sensorMac
            )
            // Called only after the worker is enqueued. Both branches end with the same
            // navigation, so the screen always leaves, whether or not a sensor was pending.
            draraTorState.completeNextDraraTor()
            navigate(AttachSensorFragmentDirections.actionToStart())
        } else {
            // The exception is only logged, never thrown, so a missing sensor skips the worker and
            // completeNextDraraTor but does not stop the flow.
            Logger2.d(IllegalStateException("currentSensorToSync is null, readyDate was not set"))
            navigate(AttachSensorFragmentDirections.actionToStart())
        }
    }

    /**
     * Screen data for one sensor: its model, MAC, medication name and id, all taken from
     * nextSensorToSync in init.
     */
    data class AttachSensorState(
        val sensorModel: SensorModel,
        val sensorMac: SensorMac,
        val medicationName: String,
        val medicationId: MedicationId
    )
}
