/*
 * Holds playback state and control-overlay state as two LiveData values, and each action updates
 * both together so they stay consistent. While playing, the controls are hidden and show a pause
 * icon. When paused they are visible with a play icon, and when stopped they are visible with a
 * replay icon.
 */
package zb

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.NavigationViewModel
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.common.PlaybackControlsState
import com.welnemex.android.ui.common.VideoPlaybackState

/** A view model responsible for providing video playback control states with layout updates */
class SensorBasicsVideoPlaybackViewModel : NavigationViewModel() {
  private val controlsState = MutableLiveData<PlaybackControlsState>()
  private val playbackState = MutableLiveData<VideoPlaybackState>()

  fun getPlaybackState(): LiveData<VideoPlaybackState> = playbackState

  fun getControlsState(): LiveData<PlaybackControlsState> = controlsState

  fun togglePlayback() {
    // Only PLAY leads to pause. Null before any call, PAUSE and STOP all fall to else and start
    // playback.
    when (playbackState.value) {
      VideoPlaybackState.PLAY -> {
        playbackState.value = VideoPlaybackState.PAUSE
        controlsState.value = PlaybackControlsState(View.VISIBLE, R.drawable.ic_media_play)
      }
      else -> {
        playbackState.value = VideoPlaybackState.PLAY
        controlsState.value = PlaybackControlsState(View.GONE, R.drawable.ic_media_pause)
      }
    }
  }

  fun toggleControlsVisibility() {
    // Before any other call, controlsState is null and this does nothing; otherwise it flips only
    // visibility and keeps the current icon.
    controlsState.value?.let {
      if (it.visibility != View.VISIBLE) {
        controlsState.value = PlaybackControlsState(View.VISIBLE, it.iconRes)
      } else {
        controlsState.value = PlaybackControlsState(View.GONE, it.iconRes)
      }
    }
  }

  fun play() {
    playbackState.value = VideoPlaybackState.PLAY
    controlsState.value = PlaybackControlsState(View.GONE, R.drawable.ic_media_pause)
  }

  fun stop() {
    playbackState.value = VideoPlaybackState.STOP
    controlsState.value = PlaybackControlsState(View.VISIBLE, R.drawable.ic_media_replay)
  }
}
