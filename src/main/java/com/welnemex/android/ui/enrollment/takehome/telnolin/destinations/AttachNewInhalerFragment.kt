/*
 * Runs the screen that asks the user to attach the new inhaler while an instructional video plays.
 * onViewCreated gets the view model from the host activity's factory, wires clicks and back
 * presses to it, and observes its UI state, dialog and navigation events. Each UI state emission
 * goes through updateUiState, which sets the body text, calls initVideoView, then applies play or
 * pause, the icon and the progress bar. The isVideoViewUriSet flag links these steps: the URI is
 * set at most once until the flag is reset, and play or pause commands are skipped until it is
 * true.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.common.VideoPlaybackState
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinProvider
import app.ui.binding.AttachNewInhalerBinding
import app.dialog.DialogHost
import androidx.navigation.fragment.NavHostFragment
import logging.Logger

class AttachNewInhalerFragment : AnalyticsScreenFragment<AttachNewInhalerViewModel, AttachNewInhalerBinding>() {

    /**
     * True once the URI has been passed to the VideoView, so later state emissions reuse the
     * loaded video instead of setting it again; cleared when the attached button is pressed.
     */
    private var isVideoViewUriSet: Boolean = false

    /**
     * Runs on every UI state emission, so it must tolerate repeated calls; a null URL goes
     * straight to the error path and leaves the flag unset.
     */
    private fun initVideoView(attachVideoUrl: String?) {
        binding?.also { binding ->
            if (attachVideoUrl == null) {
                handleVideoLoadError()
            } else {
                val videoView = binding.videoView
                val uri = Uri.parse(attachVideoUrl)

                // Example: the first emission with a URL logs it, sets the flag and the URI; a
                // second emission with the same URL skips this block and only reassigns the
                // listeners below.
                if (!isVideoViewUriSet) {
                    Logger.log("Video URL: $attachVideoUrl")
                    isVideoViewUriSet = true
                    videoView.setVideoURI(uri)
                }

                // Preparing the video only notifies the view model; the actual start() happens in
                // updateUiState when the state says PLAY.
                videoView.setOnPreparedListener { viewModel.onStartVideoPlayback() }

                videoView.setOnCompletionListener { viewModel.onVideoFinished() }

                videoView.setOnClickListener { viewModel.onVideoViewClicked() }

                // Returning true means the VideoView shows no error dialog of its own and does not
                // go on to call the completion listener.
                videoView.setOnErrorListener { _, _, _ ->
                    handleVideoLoadError()
                    true // Handle the error ourselves at the UI level
                }

                videoView.contentDescription = getString(R.string.takeHomeEnrollmentPressButtonImageContentDescription)
            }
        }
    }

    /**
     * Keeps the video container visible but hides both the spinner and the VideoView, leaving the
     * space empty rather than collapsing the layout.
     */
    private fun handleVideoLoadError() {
        viewModel.onVideoError()
        binding?.also { binding ->
            binding.progressBar.visibility = View.GONE
            binding.videoViewLayout.visibility = View.VISIBLE
            binding.videoView.visibility = View.GONE
        }
    }

    /**
     * Renders one UI state; the statements run top to bottom, so later assignments override
     * earlier ones for the same view.
     */
    private fun updateUiState(uiState: AttachNewInhalerViewModel.UiState) {
        binding?.also { binding ->
            binding.bodyTextView.text = getString(R.string.takeHomeEnrollmentAttachInhalerBodyTextView, uiState.medication.name)

            // Runs before the flag check so that the first emission carrying a URL can set the URI
            // and act on PLAY in the same pass.
            initVideoView(uiState.attachVideoUrl)
            // Playback state only applies once a video URI has been set
            if (isVideoViewUriSet) {
                when (uiState.videoState.videoPlaybackState) {
                    VideoPlaybackState.PLAY -> {
                        binding.progressBar.visibility = View.GONE
                        binding.videoViewLayout.visibility = View.VISIBLE
                        binding.videoView.visibility = View.VISIBLE
                        binding.videoView.start()
                    }
                    // Any other playback state leaves the VideoView as it is.
                    VideoPlaybackState.PAUSE -> binding.videoView.pause()
                    else -> {
                    }
                }
            }
            binding.videoIconImageView.setImageResource(uiState.videoState.videoPlaybackIconState.iconRes)
            binding.videoIconImageView.visibility = uiState.videoState.videoPlaybackIconState.visibility

            // Assigned last, so it overrides the PLAY branch above: a PLAY state with PROGRESS
            // visibility still ends with the spinner shown.
            binding.progressBar.visibility = when (uiState.progressErrorState.visibility) {
                ProgressErrorVisibility.PROGRESS -> View.VISIBLE
                ProgressErrorVisibility.ERROR, ProgressErrorVisibility.HIDDEN -> View.GONE
            }
        }
    }

    /**
     * Inflated without attaching to the container; the binding is kept for the other methods,
     * which all read it through a null check.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AttachNewInhalerBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cancel, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Cancel pops back to pickSensorFragment without removing it, dropping every screen above it,
     * this one included.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_cancel -> {
                NavHostFragment.findNavController(this).popBackStack(R.id.pickSensorFragment, false)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * The view model must be assigned here, before the listeners and observers below that call
     * into it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // The host activity must implement TelnoLinProvider, otherwise the cast throws
        // ClassCastException.
        viewModel = ViewModelProvider(
                this,
                (activity as TelnoLinProvider).telnoLinComponent.telnoLinViewModelFactory
        ).get(AttachNewInhalerViewModel::class.java)

        binding?.also { binding ->
            binding.videoIconImageView.setOnClickListener { viewModel.onVideoIconClicked() }
            binding.inhalerAttachedButton.setOnClickListener {
                // Cleared before notifying the view model, so the next state that carries a URL
                // sets the URI again instead of reusing the old video.
                isVideoViewUriSet = false
                viewModel.onInhalerAttachedClicked()
            }
        }

        // Tied to the view lifecycle; back removes the plan medication through the view model
        // rather than popping the stack directly.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.deletePlanMedicationAndNavigateBack()
            }
        })

        viewModel.uiState.observe(viewLifecycleOwner) { updateUiState(it) }
        viewModel.dialogEvent.observe(viewLifecycleOwner) {
            // The host activity must implement DialogHost for dialog events to be shown.
            it.navigate(activity as DialogHost)
        }

        // Navigation messages are run against the host activity.
        viewModel.navigationMessageEvent.observe(viewLifecycleOwner) {
            it.navigate(requireActivity())
        }

        // Passes this destination's id and the view model to the base class's dialog result
        // handling.
        addDialogResultObserver(R.id.attachNewInhalerFragment, viewModel)
    }

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() = viewModel.analyticsScreen.flowScreenProperty
}
