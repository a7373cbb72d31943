/*
 * Shows the sensor attachment instructions for the sync flow and, when one exists, a muted
 * instruction video. The view model comes from the component the host activity provides. The
 * fragment forwards taps to the view model and renders three LiveData streams: the screen state
 * sets the texts and loads the video, the overlay state sets the play icon, and the playback state
 * starts or pauses the VideoView. Playback begins only after the video is prepared, when
 * onVideoPrepared asks the view model to play.
 */
package com.welnemex.android.ui.devices.sensor.sync.destinations

import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.sensor.reminder.SensorAssets
import app.sensor.reminder.SensorTextResources
import app.ui.binding.DraraTorAttachSensorBinding
import beltalix.DraraTorComponent
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.common.PlaybackControlsState
import com.welnemex.android.ui.common.VideoPlaybackState
import com.welnemex.android.ui.devices.sensor.sync.DraraTorProvider
import drarator.AttachSensorViewModel

/**
 * Sync step that shows how to attach the sensor to the inhaler found on the previous screen, with
 * the attachment video of the sensor model. "Got it" confirms the sensor is ready.
 */
class AttachSensorFragment :
    AnalyticsScreenFragment<AttachSensorViewModel, DraraTorAttachSensorBinding>() {

    /**
     * Assigned in onViewCreated; reading it any earlier throws.
     */
    private lateinit var draraTorComponent: DraraTorComponent

    /**
     * Depends on the view model assigned in onViewCreated.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.flowScreenProperty

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val frameBinding = DraraTorAttachSensorBinding.inflate(inflater, container, false)
        // The binding is kept in the base class field so later callbacks can reach the views; each
        // callback checks it for null first.
        binding = frameBinding
        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity must implement DraraTorProvider, or this cast throws.
        draraTorComponent = (activity as DraraTorProvider).draraTorComponent
        viewModel = ViewModelProvider(this, draraTorComponent.draraTorViewModelFactory())
            .get(AttachSensorViewModel::class.java)

        binding?.run {
            gotSensorButton.setOnClickListener { viewModel.confirmSensorReady() }
            videoView.setOnClickListener { viewModel.toggleButtonVisibility() }
            videoIconImageView.setOnClickListener { viewModel.toggleVideoPlayback() }
        }

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not doubled when the view is recreated.
        viewModel.attachSensorState.observe(viewLifecycleOwner) { renderState(it) }
        viewModel.buttonState.observe(viewLifecycleOwner) { applyOverlayState(it) }
        viewModel.videoPlaybackState.observe(viewLifecycleOwner) { applyPlaybackState(it) }
    }

    private fun renderState(state: AttachSensorViewModel.AttachSensorState) {
        // Returns quietly if the view is already gone.
        val frameBinding = binding ?: return

        frameBinding.headerTextView.setText(R.string.sensorBasicsAttachmentVideoHeader)
        frameBinding.bodyTextView.setText(SensorTextResources.getAttachmentTextResId(state.sensorModel))

        // Without a video for this medication and model, only the texts and the button are shown.
        val videoUrl = SensorAssets.getUsageVideoUrl(state.medicationId, state.sensorModel)
        if (videoUrl == null) {
            frameBinding.progressBar.isVisible = false
            frameBinding.videoViewLayout.isVisible = false
            return
        }

        // The spinner stays visible until onVideoPrepared hides it and shows the video layout.
        frameBinding.progressBar.isVisible = true
        frameBinding.videoView.setVideoURI(Uri.parse(videoUrl))
        frameBinding.videoView.setOnPreparedListener(::onVideoPrepared)
        // Completion is reported to the view model, and what the screen shows next comes back
        // through its LiveData streams.
        frameBinding.videoView.setOnCompletionListener { viewModel.stopVideo() }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Don't take audio focus from other apps
            frameBinding.videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
        }
    }

    private fun onVideoPrepared(mediaPlayer: MediaPlayer) {
        binding?.run {
            progressBar.isVisible = false
            videoViewLayout.isVisible = true
        }
        // The video is muted. Playback does not start here: applyPlaybackState starts it when
        // videoPlaybackState reports PLAY.
        mediaPlayer.setVolume(0.0f, 0.0f)
        viewModel.playVideo()
    }

    private fun applyOverlayState(state: PlaybackControlsState) {
        binding?.run {
            // The icon and its visibility both come from the view model, so a tap on the video
            // only changes state there.
            videoIconImageView.setImageResource(state.iconRes)
            videoIconImageView.visibility = state.visibility
        }
    }

    private fun applyPlaybackState(state: VideoPlaybackState) {
        val videoView = binding?.videoView ?: return
        when (state) {
            VideoPlaybackState.PLAY -> videoView.start()
            VideoPlaybackState.PAUSE -> videoView.pause()
            // A completed video stays on its last frame; toggling starts it again.
            VideoPlaybackState.STOP -> {}
        }
    }
}
