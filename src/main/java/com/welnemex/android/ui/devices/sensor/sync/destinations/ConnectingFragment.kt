/*
 * Shows a connecting screen. It inflates its binding and gets ConnectingViewModel from the factory
 * of the activity's DraraTorComponent. It then renders two observed values: state sets the body
 * text using a sensor id derived from the sensor MAC, and progress shows or hides the progress
 * container and its percentage text. onResume asks the view model to start watching the sensor
 * MAC, which is only possible because onViewCreated, which runs earlier in the fragment lifecycle,
 * has already assigned viewModel.
 */
package com.welnemex.android.ui.devices.sensor.sync.destinations

import com.welnemex.android.ui.devices.sensor.sync.DraraTorProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import app.ui.binding.DraraTorConnectingFragmentBinding
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.util.sensor.SensorId
import beltalix.DraraTorComponent

class ConnectingFragment : AnalyticsScreenFragment<ConnectingViewModel, DraraTorConnectingFragmentBinding>() {

    private lateinit var draraTorComponent: DraraTorComponent

    /**
     * The analytics screen is read from the view model, so it is only available once onViewCreated
     * has assigned viewModel.
     */
    override val analyticsScreenProperty get() = viewModel.flowProperty

    private fun showSensorIdBody(state: ConnectingViewModel.ConnectingState) {
        binding?.run {
            // The id shown to the user is computed from the MAC in each state rather than stored
            // alongside it.
            val sensorId = SensorId.fromMac(state.sensorMac)
            body1TextView.text = getString(R.string.draraTorConnectingBody1, sensorId)
        }
    }

    private fun updateProgress(progress: ConnectingViewModel.ConnectingProgress) {
        binding?.run {
            if (progress is ConnectingViewModel.ConnectingProgress.Progress) {
                // A null percentText hides only the text view, while the container itself still
                // becomes visible.
                progress.percentText?.let {
                    progressContainer.progressText.text = it
                    // announceForAccessibility lets screen readers speak each new percentage as it
                    // arrives.
                    progressContainer.progressText.announceForAccessibility(it)
                    progressContainer.progressText.visibility = View.VISIBLE
                }?: run { progressContainer.progressText.visibility = View.GONE }
                progressContainer.container.visibility = View.VISIBLE
            } else if (progress is ConnectingViewModel.ConnectingProgress.Idle) {
                progressContainer.container.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val connectingBinding = DraraTorConnectingFragmentBinding.inflate(inflater, container, false)
        // The binding is stored in the base class field, which the helpers read as nullable, so
        // they do nothing when no view exists.
        binding = connectingBinding
        return connectingBinding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so watching starts again each time the screen returns to the
        // foreground.
        viewModel.startWatchingSensorMac()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity must implement DraraTorProvider, or this cast throws
        // ClassCastException.
        val draraTorProvider = activity as DraraTorProvider
        draraTorComponent = draraTorProvider.draraTorComponent
        // The factory comes from the shared component, so the view model is scoped to this
        // fragment but built with that component's dependencies.
        val viewModelFactory = draraTorComponent.draraTorViewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory)
                .get(ConnectingViewModel::class.java)

        // Observing with viewLifecycleOwner ends delivery when the view is destroyed and avoids
        // duplicate observers when the view is recreated.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            showSensorIdBody(state)
        }

        viewModel.progress.observe(viewLifecycleOwner) { progress ->
            updateProgress(progress)
        }
    }
}
