/*
 * Shows the step where the user presses the sensor's button. It plays a muted instruction video
 * for the sensor model and uses text that matches the reminder state held by the activity's shared
 * config view model. PressAuxViewModel drives playback and the info overlay: clicks and video
 * completion call into it, and its playbackState and controlsState LiveData come back to start,
 * pause and restyle the view. The progress bar stays visible until the video is prepared, and the
 * continue button hands navigation to the view model.
 */
package com.welnemex.android.ui.devices.sensor.config.destinations

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.sensor.reminder.SensorAssets
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.ViewModelBindingFragment
import com.welnemex.android.ui.common.PlaybackControlsState
import com.welnemex.android.ui.common.VideoPlaybackState
import sensorconfig.SensorConfigHost
import app.ui.binding.SensorConfigPressAuxBinding
import app.sensorconfig.PressAuxViewModel
import android.net.Uri

class SensorConfigPressAuxFragment : ViewModelBindingFragment<PressAuxViewModel, SensorConfigPressAuxBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SensorConfigPressAuxBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val configViewModel = (requireActivity() as SensorConfigHost).getActivityViewModel()

        val viewModelFactory = (requireActivity() as SensorConfigHost).getSensorConfigComponent().viewModel
        // This must be assigned before the observers at the end of this method read viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PressAuxViewModel::class.java)

        val videoUrl = SensorAssets.getSensorVideoUrl(configViewModel.sensorModel)

        // The label lets the prepared listener pass this binding, because inside videoView.apply
        // the receiver is the VideoView.
        binding?.apply pressAuxBinding@{
            titleTextView.text =
                if (configViewModel.isRemindersEnabled) getString(R.string.sensorConfigWhenEnabledTitle)
                else getString(R.string.sensorConfigWhenDisabledTitle)

            sensorConfigReminderStateTextView.text =
                if (configViewModel.isRemindersEnabled) getString(R.string.sensorConfigPressAuxWhenEnabled)
                else getString(R.string.sensorConfigPressAuxWhenDisabled)

            progressBar.visibility = View.VISIBLE

            videoView.apply {
                setVideoURI(Uri.parse(videoUrl))
                setOnPreparedListener { onVideoPrepared(binding = this@pressAuxBinding, mediaPlayer = it) }
                setOnCompletionListener(::onVideoCompleted)
                setOnClickListener(::onVideoClicked)
                // On API 26 and later the muted video requests no audio focus, so it does not
                // interrupt other audio; older versions lack this call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
                }
            }

            videoIconImageView.setOnClickListener(::onInfoClicked)

            pushedAuxButton.setOnClickListener(::onContinueClicked)
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even if the
        // fragment lives on.
        viewModel.playbackState.observe(viewLifecycleOwner, ::onVideoPlaybackStateChanged)
        viewModel.controlsState.observe(viewLifecycleOwner, ::updateOverlay)
    }

    override fun getAnalyticsScreenName() = "screen_sensor_config_press_aux_button"

    /**
     * A null state or any other state leaves the video as it is.
     */
    private fun onVideoPlaybackStateChanged(state: VideoPlaybackState?) {
        when (state) {
            VideoPlaybackState.PLAY -> binding?.videoView?.start()
            VideoPlaybackState.PAUSE -> binding?.videoView?.pause()
            else -> {
            }
        }
    }

    private fun updateOverlay(controls: PlaybackControlsState) {
        binding?.apply {
            this.videoIconImageView.setImageResource(controls.iconRes)
            this.videoIconImageView.visibility = controls.visibility
        }
    }

    /**
     * Swaps the loading indicator for the video once it is ready. Setting both channels to zero
     * volume mutes it.
     */
    private fun onVideoPrepared(binding: SensorConfigPressAuxBinding, mediaPlayer: MediaPlayer) {
        binding.apply {
            progressBar.visibility = View.GONE
            videoViewLayout.visibility = View.VISIBLE
        }
        mediaPlayer.setVolume(0f, 0f)
    }

    /**
     * Completion is reported to the view model rather than handled in the view, so the playback
     * state stays in one place.
     */
    private fun onVideoCompleted(mediaPlayer: MediaPlayer?) {
        viewModel.stopPlayback()
    }

    private fun onVideoClicked(view: View) {
        viewModel.togglePlayback()
    }

    private fun onInfoClicked(view: View) {
        viewModel.toggleControlsVisibility()
    }

    private fun onContinueClicked(view: View) {
        viewModel.navigateToFindingSensor()
    }
}
