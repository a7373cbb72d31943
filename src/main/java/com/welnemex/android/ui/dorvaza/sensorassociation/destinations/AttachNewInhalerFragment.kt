/*
 * Shows a sensor usage video in a WebView, with a cancel menu item and a button to continue. The
 * view model comes from the host activity's factory. The fragment observes three LiveData streams
 * from it: state data loads the video URL, progress state toggles the spinner, and the finish
 * event closes the activity. When the host reports that it is searching, the header, body and
 * button switch to refill wording.
 */
package com.welnemex.android.ui.dorvaza.sensorassociation.destinations

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.onboarding.ConnectivityGateFragment
import app.sensor.reminder.SensorAssets
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import dorvaza.sensor.DorvazaSensorState
import logging.Logger as Logger2

/**
 * Shows a usage video for the medication's sensor and lets the user continue or cancel. The host
 * activity must implement DorvazaSensorState.
 */
class AttachNewInhalerFragment : ConnectivityGateFragment<AttachNewInhalerViewModel>() {

    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar
    private lateinit var inhalerAttachedButton: Button

    /**
     * Only PROGRESS shows the bar; HIDDEN and ERROR both hide it, because this screen has no
     * separate error view.
     */
    private fun updateProgressErrorState(state: ProgressErrorState) {
        when (state.visibility) {
            ProgressErrorVisibility.PROGRESS -> progressBar.setVisibility(View.VISIBLE)
            ProgressErrorVisibility.HIDDEN,
            ProgressErrorVisibility.ERROR -> progressBar.setVisibility(View.GONE)
        }
    }

    /**
     * When SensorAssets returns null for the medication and sensor model pair, nothing is loaded
     * and the WebView stays blank.
     */
    private fun loadVideo(stateData: AttachNewInhalerViewModel.StateData) {
        val videoUrl = SensorAssets.getUsageVideoUrl(stateData.medicationId, stateData.sensorModel)
        if (videoUrl != null) {
            Logger2.d("Video URL: $videoUrl")
            webView.loadUrl(videoUrl)
        }
    }

    /**
     * The cancel action appears only because onViewCreated calls setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cancel, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dorvaza_attach_new_inhaler, container, false)
    }

    /**
     * Cancel goes to the view model, which emits a finish event; the observer in onViewCreated
     * turns that event into finishing the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_cancel) {
            viewModel.cancel()
            true
        } else super.onOptionsItemSelected(item)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // This cast throws if the host activity does not implement DorvazaSensorState.
        val dorvazaState = activity as DorvazaSensorState
        val vmFactory = dorvazaState.viewModelFactory
        // The view model is scoped to this fragment and built with the host's factory, so it
        // outlives view recreation.
        viewModel = ViewModelProvider(this, vmFactory).get(AttachNewInhalerViewModel::class.java)

        inhalerAttachedButton = view.findViewById(R.id.inhalerAttachedButton)!!
        // When isSearching is true, refill strings replace the header, body and button text;
        // otherwise the layout's own text stays.
        if (dorvazaState.isSearching) {
            view.findViewById<TextView>(R.id.header)!!.text = getString(R.string.dorvazaTelnoLinAttachInhalerRefillHeader)
            view.findViewById<TextView>(R.id.body1)!!.text = getString(R.string.dorvazaTelnoLinAttachInhalerRefillBody)
            inhalerAttachedButton.text = getString(R.string.dorvazaTelnoLinAttachInhalerAttachedRefillButton)
        }
        progressBar = view.findViewById(R.id.progressBar)!!
        // The bar starts visible. Either onPageFinished or a HIDDEN or ERROR progress state can
        // hide it.
        progressBar.setVisibility(View.VISIBLE)
        webView = view.findViewById(R.id.webView)!!
        webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                progressBar.setVisibility(View.GONE)
            }
        })
        val webSettings = webView.getSettings()
        // The video page needs JavaScript, and the SuppressLint annotation on onViewCreated
        // silences the lint warning for this call.
        webSettings.setJavaScriptEnabled(true)

        inhalerAttachedButton.setOnClickListener {
            viewModel.goToNextScreen()
        }
        // LiveData delivers its latest value to a new view lifecycle owner, so the video is loaded
        // again after the view is recreated.
        viewModel.getState().observe(viewLifecycleOwner, Observer {
            loadVideo(it)
        })
        viewModel.getProgressErrorState().observe(viewLifecycleOwner, Observer {
            updateProgressErrorState(it)
        })
        // A finish event closes the whole host activity, not just this fragment; the null-safe
        // call skips it when the fragment is detached.
        viewModel.getFinishEvent().observe(viewLifecycleOwner, Observer {
            activity?.finish()
        })
    }

    /**
     * Reads the attach sensor screen that the view model cached when it was constructed.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() =
        viewModel.getAnalyticsScreen().screenProperty
}
