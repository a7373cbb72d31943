/*
 * Drives a video screen by holding playback state and on-screen controls state as LiveData that
 * observers can only read and only this class writes. togglePlayback and stopPlayback update both
 * values together, so the controls' icon and visibility match the playback state.
 * toggleControlsVisibility flips only the visibility and keeps the current icon.
 * navigateToFindingSensor leaves the screen and marks the coming sensor search as a second
 * attempt.
 */
package app.sensorconfig

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.NavigationViewModel
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.common.PlaybackControlsState
import com.welnemex.android.ui.common.VideoPlaybackState

class DidLightFlashViewModel : NavigationViewModel() {

    private val controlsMutable = MutableLiveData<PlaybackControlsState>()
    val controlsState: LiveData<PlaybackControlsState> = controlsMutable

    private val playbackMutable = MutableLiveData<VideoPlaybackState>()
    val playbackState: LiveData<VideoPlaybackState> = playbackMutable

    fun navigateToFindingSensor() {
        navigate(DidLightFlashFragmentDirections.Companion.createAction(true))
    }

    fun toggleControlsVisibility() {
        // There is no initial controls state, so this does nothing until togglePlayback or
        // stopPlayback has set one.
        controlsMutable.value?.let {
            if (it.visibility != View.VISIBLE) {
                controlsMutable.value = PlaybackControlsState(View.VISIBLE, it.iconRes)
            }
            else {
                controlsMutable.value = PlaybackControlsState(View.GONE, it.iconRes)
            }
        }
    }

    fun togglePlayback() {
        // A null state, before any playback, is treated like PAUSE, so the first call moves null
        // to PLAY with hidden controls showing the pause icon; STOP also resumes to PLAY.
        when(playbackMutable.value) {
            null, VideoPlaybackState.PAUSE -> {
                playbackMutable.value = VideoPlaybackState.PLAY
                controlsMutable.value = PlaybackControlsState(View.GONE, R.drawable.ic_media_pause)
            }
            VideoPlaybackState.PLAY -> {
                playbackMutable.value = VideoPlaybackState.PAUSE
                controlsMutable.value = PlaybackControlsState(View.VISIBLE, R.drawable.ic_media_play)
            }
            VideoPlaybackState.STOP -> {
                playbackMutable.value = VideoPlaybackState.PLAY
                controlsMutable.value = PlaybackControlsState(View.GONE, R.drawable.ic_media_pause)
            }
        }
    }

    fun stopPlayback() {
        playbackMutable.value = VideoPlaybackState.STOP
        controlsMutable.value = PlaybackControlsState(View.VISIBLE, R.drawable.ic_media_replay)
    }

}
