/*
 * Plays a muted instructional video for the sensor model being configured and asks whether the
 * sensor's light flashed; continuing moves on to the sensor search. The video view reports
 * preparation, completion and taps to the fragment. Taps and completion are forwarded to
 * DidLightFlashViewModel, which publishes a playback state and an overlay state that the fragment
 * applies to the video view and its icon. The sensor model comes from the activity-wide model,
 * while this screen's own view model comes from the host's factory.
 */
package com.welnemex.android.ui.devices.sensor.config.destinations

import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.sensor.reminder.SensorAssets
import com.welnemex.android.ui.ViewModelBindingFragment
import com.welnemex.android.ui.common.PlaybackControlsState
import com.welnemex.android.ui.common.VideoPlaybackState
import sensorconfig.SensorConfigHost
import app.ui.binding.SensorConfigLightFlashBinding
import app.sensorconfig.DidLightFlashViewModel

class SensorConfigDidLightFlashFragment : ViewModelBindingFragment<DidLightFlashViewModel, SensorConfigLightFlashBinding>() {

    override fun getAnalyticsScreenName(): String = "screen_sensor_config_did_see_light"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = SensorConfigLightFlashBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // retrieve the current config state
        val model = (requireActivity() as SensorConfigHost).getActivityViewModel()

        // create and use the view model
        val configProvider = requireActivity() as SensorConfigHost
        val viewModelFactory = configProvider.getSensorConfigComponent().viewModel
        viewModel = ViewModelProvider(this, viewModelFactory)[DidLightFlashViewModel::class.java]

        // resolve the video for the sensor model
        val videoUrl = SensorAssets.getSensorVideoUrl(model.sensorModel)

        binding?.apply {
            // The spinner stays visible until the player reports that it is prepared, at which
            // point onVideoPrepared hides it.
            progressBar.visibility = View.VISIBLE

            videoView.setVideoURI(Uri.parse(videoUrl))
            // The binding is captured here so the prepared callback can change views without going
            // through the nullable binding property.
            videoView.setOnPreparedListener { onVideoPrepared(this, it) }
            videoView.setOnCompletionListener(::onVideoCompleted)
            videoView.setOnClickListener(::onVideoClicked)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26, AUDIOFOCUS_NONE stops playback from requesting audio focus, so
                // other audio on the device keeps playing; older versions skip the call.
                videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
            }

            // Tapping the overlay icon toggles play and pause through the view model, which then
            // drives the video view through playbackState.
            videoIconImageView.setOnClickListener(::onSkipClicked)
            pushedAuxButton.setOnClickListener(::onContinueClicked)
        }

        viewModel.playbackState.observe(viewLifecycleOwner, ::onPlaybackStateChanged)
        viewModel.controlsState.observe(viewLifecycleOwner, ::onOverlayChanged)
    }

    private fun onContinueClicked(view: View) {
        viewModel.navigateToFindingSensor()
    }

    private fun onSkipClicked(view: View) = viewModel.togglePlayback()

    private fun onVideoClicked(view: View) = viewModel.toggleControlsVisibility()

    private fun onVideoCompleted(player: MediaPlayer?) = viewModel.stopPlayback()

    private fun onVideoPrepared(binding: SensorConfigLightFlashBinding, player: MediaPlayer) {
        // the player is ready to display; turn off the wait indicator
        binding.progressBar.visibility = View.GONE

        // the player is ready to display; show the overlay
        binding.videoViewLayout.visibility = View.VISIBLE

        // silence the video
        player.setVolume(0f, 0f)
    }

    private fun onOverlayChanged(overlay: PlaybackControlsState) {
        binding?.apply {
            videoIconImageView.setImageResource(overlay.iconRes)
            videoIconImageView.visibility = overlay.visibility
        }
    }

    /**
     * Only PLAY and PAUSE act on the video; null and any other state leave it as it is.
     */
    private fun onPlaybackStateChanged(state: VideoPlaybackState?) {
        when (state) {
            VideoPlaybackState.PLAY -> binding?.videoView?.start()
            VideoPlaybackState.PAUSE -> binding?.videoView?.pause()
            else -> {}
        }
    }
}
