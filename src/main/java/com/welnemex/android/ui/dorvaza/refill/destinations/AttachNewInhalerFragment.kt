/*
 * Shows the attach-new-inhaler step, where a web view plays a usage video chosen from the
 * medication and its sensor model. The view model comes from the host activity's factory in
 * onViewCreated. It emits a StateData that drives the video URL and a progress state that shows or
 * hides the progress bar. The Cancel menu item finishes the activity through the finish event,
 * while the inhaler-attached button moves on to the prescription success step.
 */
package com.welnemex.android.ui.dorvaza.refill.destinations

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import app.sensor.reminder.SensorAssets
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.dorvaza.DorvazaUtils
import com.welnemex.android.ui.dorvaza.refill.CyleNixFlowActivity
import app.ui.binding.FragmentDorvazaAttachNewInhalerBinding
import logging.Logger as Logger2

class AttachNewInhalerFragment : AnalyticsScreenFragment<AttachNewInhalerViewModel, FragmentDorvazaAttachNewInhalerBinding>() {

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.analyticsScreen.screenProperty

    /**
     * The Unit parameter lets this method match the finish event's observer type.
     */
    private fun finishActivity(unit: Unit) {
        activity?.finish()
    }

    /**
     * Wired to the inhaler-attached button, this moves forward to the prescription success step
     * rather than finishing.
     */
    private fun onCancelClicked(view: View) {
        viewModel.navigateToAttach()
    }

    private fun onStateDataChanged(stateData: AttachNewInhalerViewModel.StateData) {
        showVideo(stateData)
    }

    private fun onProgressErrorChanged(progressErrorState: ProgressErrorState) {
        updateProgressErrorState(progressErrorState)
    }

    /**
     * When no video URL exists for this medication and sensor model, nothing is loaded.
     */
    private fun showVideo(stateData: AttachNewInhalerViewModel.StateData) {
        binding?.let {
            val url = SensorAssets.getUsageVideoUrl(stateData.medicationId, stateData.sensorModel)
            if (url != null) {
                Logger2.log("Video URL: $url")
                it.webView.loadUrl(url)
            }
        }
    }

    private fun updateProgressErrorState(progressErrorState: ProgressErrorState) {
        binding?.apply {
            // PROGRESS shows the bar and HIDDEN or ERROR removes it. ProgressWebViewClient also
            // removes it when the video page finishes loading.
            when (progressErrorState.visibility) {
                ProgressErrorVisibility.PROGRESS -> progressBar.visibility = View.VISIBLE
                ProgressErrorVisibility.HIDDEN,
                ProgressErrorVisibility.ERROR -> progressBar.visibility = View.GONE
                else -> {
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cancel, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentDorvazaAttachNewInhalerBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == R.id.action_cancel) {
        viewModel.requestFinish()
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        // The cast assumes CyleNixFlowActivity hosts this fragment; any other host throws
        // ClassCastException.
        val activity = activity as CyleNixFlowActivity
        val viewModelFactory = activity.refillFlowComponent.cyleNixViewModelFactory()

        viewModel = ViewModelProvider(this, viewModelFactory).get()

        viewModel.finishEvent.observe(viewLifecycleOwner, this::finishActivity)
        binding?.apply {
            // Only the three listed refill types replace the header; any other type keeps the
            // layout's header text.
            when (viewModel.refillUiType) {
                DorvazaUtils.RefillUiType.JPN_DORVAZA_30_DAY,
                DorvazaUtils.RefillUiType.JPN_DORVAZA_1_YEAR,
                DorvazaUtils.RefillUiType.USER_SELECT -> headerTextView.text = getString(R.string.dorvazaTelnoLinInitialAttachInhalerGenericHeader)
                else -> {
                }
            }
            // The bar is shown up front and is hidden later either by a HIDDEN or ERROR state or
            // by the page finishing.
            progressBar.visibility = View.VISIBLE
            // Inside apply, this is the binding, which the client needs to reach the progress bar;
            // that is why the observers below name the fragment explicitly.
            webView.webViewClient = ProgressWebViewClient(this)
            webView.settings.javaScriptEnabled = true
            inhalerAttachedButton.setOnClickListener { onCancelClicked(it) }
            // These observers sit inside binding?.apply, so they are registered only when a
            // binding exists, unlike the finish event observer above.
            viewModel.stateData.observe(viewLifecycleOwner, this@AttachNewInhalerFragment::onStateDataChanged)
            viewModel.progressErrorState.observe(viewLifecycleOwner, this@AttachNewInhalerFragment::onProgressErrorChanged)
        }
    }
}
