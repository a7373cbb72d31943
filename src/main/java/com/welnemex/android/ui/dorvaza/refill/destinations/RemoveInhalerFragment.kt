/*
 * Shows a demo video in a WebView for removing the old inhaler and moves the flow on when the user
 * confirms. In onViewCreated the view model comes from the host activity's refill component
 * factory. The fragment then observes two LiveData streams: the state stream gives the medication
 * id and sensor model used to look up a video URL, and the progress stream toggles the spinner.
 * The spinner starts visible and is hidden either by a non-PROGRESS state or by the WebView
 * finishing a page. The confirm button hands navigation to the view model.
 */
package com.welnemex.android.ui.dorvaza.refill.destinations

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.dorvaza.refill.CyleNixFlowActivity
import app.ui.binding.DorvazaRemoveInhalerBinding
import logging.Logger as Logger2
import app.sensor.reminder.SensorAssets

class RemoveInhalerFragment : AnalyticsScreenFragment<RemoveInhalerViewModel, DorvazaRemoveInhalerBinding>() {
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.removeOldInhalerScreen.screenProperty

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflatedBinding = DorvazaRemoveInhalerBinding.inflate(inflater, container, false)
        // Later callbacks reach the view through the nullable binding and do nothing once it is
        // null.
        binding = inflatedBinding
        return inflatedBinding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host must be CyleNixFlowActivity; any other host, or a null activity, throws
        // here.
        val refillFlowComponent = (activity as CyleNixFlowActivity).refillFlowComponent
        // Scoped to this fragment, so the factory builds the view model only on first creation and
        // later calls reuse it.
        viewModel = ViewModelProvider(this, refillFlowComponent.cyleNixViewModelFactory())[RemoveInhalerViewModel::class.java]

        binding?.let { binding ->
            binding.progressBar.visibility = View.VISIBLE

            binding.webView.apply {
                // Passing true also drops disk-cached files, so each new view fetches the page
                // again.
                clearCache(true)
                webViewClient = ProgressHidingWebViewClient(binding)
                settings.javaScriptEnabled = true
            }

            binding.inhalerRemovedButton.setOnClickListener(::onRemoveClick)

            // Observers are tied to the view lifecycle, so a re-created view gets the latest
            // StateData again and reloads the video.
            viewModel.stateLiveData.observe(viewLifecycleOwner, ::onStateChanged)
            viewModel.progressErrorState.observe(viewLifecycleOwner, ::onProgressErrorChanged)
        }
    }

    private fun onRemoveClick(v: View) {
        viewModel.onNextClicked()
    }

    private fun onStateChanged(state: RemoveInhalerViewModel.StateData) {
        loadVideo(state)
    }

    private fun onProgressErrorChanged(state: ProgressErrorState) {
        updateProgressErrorState(state)
    }

    private fun loadVideo(state: RemoveInhalerViewModel.StateData) {
        binding?.let { binding ->
            val demoVideo = SensorAssets.getDemoVideoUrl(state.medicationId, state.sensorModel)
            // When no URL exists for this medication and sensor model, nothing is loaded and the
            // WebView stays blank.
            if (demoVideo != null) {
                Logger2.log("Video URL: $demoVideo")
                binding.webView.loadUrl(demoVideo)
            }
        }
    }

    private fun updateProgressErrorState(state: ProgressErrorState) {
        binding?.let { binding ->
            when (state.visibility) {
                ProgressErrorVisibility.PROGRESS -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                // ERROR is handled like HIDDEN here: both only hide the spinner.
                ProgressErrorVisibility.HIDDEN, ProgressErrorVisibility.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Keeps the binding it was created with and hides the spinner each time the WebView reports a
     * page finished.
     */
    private class ProgressHidingWebViewClient(val binding: DorvazaRemoveInhalerBinding) : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            binding.progressBar.visibility = View.GONE
        }
    }
}
