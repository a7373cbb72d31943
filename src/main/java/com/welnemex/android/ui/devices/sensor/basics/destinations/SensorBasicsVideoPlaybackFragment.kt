/*
 * Plays one sensor video whose title, optional subtitle, URL and optional accessibility text
 * arrive as navigation arguments. Arguments are resolved in onCreate and the VideoView is
 * configured in onViewCreated. Once the media is prepared, the player is muted and the
 * activity-scoped view model is told to play. Actual start and pause happen only when the observed
 * playback state changes. Taps on the video and the icon go to the view model, and their effects
 * come back through the playback and controls state observers.
 */
package com.welnemex.android.ui.devices.sensor.basics.destinations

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
import androidx.navigation.fragment.navArgs
import com.welnemex.android.ui.ViewModelBindingFragment
import com.welnemex.android.ui.common.PlaybackControlsState
import com.welnemex.android.ui.common.VideoPlaybackState
import app.ui.binding.SensorVideoPlaybackBinding
import logging.Logger as Logger2
import zb.SensorBasicsVideoPlaybackFragmentArgs
import zb.SensorBasicsVideoPlaybackViewModel
import app.sensor.basics.HasNavigator

class SensorBasicsVideoPlaybackFragment : ViewModelBindingFragment<SensorBasicsVideoPlaybackViewModel, SensorVideoPlaybackBinding>() {

    override fun getAnalyticsScreenName() = "sensor_basics"

    /**
     * Both lateinit fields are set in onCreate, which runs before onViewCreated reads them.
     */
    private lateinit var videoTitle: String
    private var videoSubtitle: String? = null
    private lateinit var videoUrl: String
    private var contentDescription: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: SensorBasicsVideoPlaybackFragmentArgs by navArgs()
        videoTitle = getString(args.videoTitle)
        // A resource id of 0 marks an optional text as absent and leaves its field null. The title
        // has no such check, so it must always be a real string id.
        if (args.videoDescription != 0) {
            videoSubtitle = getString(args.videoDescription)
        }
        videoUrl = args.videoUrl
        if (args.videoContentDescriptionRes != 0) {
            contentDescription = getString(args.videoContentDescriptionRes)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = SensorVideoPlaybackBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Logger2.log("Video URL: $videoUrl")

        val navigator = (activity as HasNavigator).navigator
        viewModel = ViewModelProvider(requireActivity(), navigator.flowViewModel).get(SensorBasicsVideoPlaybackViewModel::class.java)

        binding?.apply {
            headerTextView.text = videoTitle
            bodyTextView.text = videoSubtitle
            progressBar.isVisible = true

            videoView.setVideoURI(Uri.parse(videoUrl))
            // The lambda keeps the binding from this apply block, so the prepare callback updates
            // the same views it was registered on.
            videoView.setOnPreparedListener { mediaPlayer -> onVideoPrepared(this, mediaPlayer) }
            videoView.setOnCompletionListener(this@SensorBasicsVideoPlaybackFragment::onVideoCompleted)
            videoView.setOnClickListener(this@SensorBasicsVideoPlaybackFragment::onVideoClicked)
            // setAudioFocusRequest exists only from API 26; on older versions the VideoView keeps
            // its default audio-focus behaviour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Don't take audio focus from other apps
                videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
            }

            // Callers that pass 0 for the description id reach the else branch, as both video
            // actions of the start screen do. The video is then skipped by accessibility services.
            if (contentDescription != null) {
                videoView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                videoView.contentDescription = contentDescription
            } else {
                videoView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }

            videoIconImageView.setOnClickListener(this@SensorBasicsVideoPlaybackFragment::onMuteClicked)
            viewModel.getPlaybackState().observe(viewLifecycleOwner) { state ->
                applyPlaybackState(this, state)
            }
            viewModel.getControlsState().observe(viewLifecycleOwner) { state ->
                applyOverlayState(this, state)
            }
        }
    }

    /**
     * The spinner is hidden and the video layout shown only at this point, so an unprepared player
     * is never visible. Volume is set to zero on both channels before playback is requested.
     */
    private fun onVideoPrepared(binding: SensorVideoPlaybackBinding, mediaPlayer: MediaPlayer) {
        binding.progressBar.isVisible = false
        binding.videoViewLayout.isVisible = true
        mediaPlayer.setVolume(0.0f, 0.0f)
        viewModel.play()
    }

    private fun onVideoClicked(view: View) {
        viewModel.toggleControlsVisibility()
    }

    private fun onMuteClicked(view: View) {
        viewModel.togglePlayback()
    }

    private fun onVideoCompleted(mediaPlayer: MediaPlayer) {
        viewModel.stop()
    }

    private fun applyOverlayState(binding: SensorVideoPlaybackBinding, state: PlaybackControlsState) {
        binding.videoIconImageView.setImageResource(state.iconRes)
        binding.videoIconImageView.visibility = state.visibility
    }

    /**
     * Only PLAY and PAUSE act on the VideoView; null and any other state leave it unchanged.
     */
    private fun applyPlaybackState(binding: SensorVideoPlaybackBinding, state: VideoPlaybackState?) {
        when (state) {
            VideoPlaybackState.PLAY -> binding.videoView.start()
            VideoPlaybackState.PAUSE -> binding.videoView.pause()
            else -> {}
        }
    }
}
