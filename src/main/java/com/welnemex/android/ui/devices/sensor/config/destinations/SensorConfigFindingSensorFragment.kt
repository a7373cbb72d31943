/*
 * Runs the sensor search step. On view creation it builds its view model, shows the sensor id
 * derived from the view model's MAC address, and observes sync progress and navigation messages.
 * The search is tied to visibility: it starts in onStart with values from the activity-wide model
 * and is cancelled in onStop, so each return to the screen calls startSensorSearch again.
 */
package com.welnemex.android.ui.devices.sensor.config.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.ViewModelBindingFragment
import com.welnemex.android.ui.devices.sensor.config.SensorConfigActivityViewModel
import com.welnemex.util.sensor.SensorId
import sensorconfig.SensorConfigHost
import app.ui.binding.SensorConfigFindingBinding
import app.sensorconfig.SensorConfigFindingSensorFragmentArgs

class SensorConfigFindingSensorFragment : ViewModelBindingFragment<SensorConfigFindingSensorViewModel, SensorConfigFindingBinding>() {

    /**
     * Set in onViewCreated and read in onStart, which works because onStart runs after view
     * creation.
     */
    private lateinit var activityViewModel: SensorConfigActivityViewModel

    override fun getAnalyticsScreenName(): String = "screen_sensor_config_scan_for_sensor"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = SensorConfigFindingBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navArgs: SensorConfigFindingSensorFragmentArgs by navArgs()

        // create and use the view model
        val configProvider = requireActivity() as SensorConfigHost
        val viewModelFactory = configProvider.getSensorConfigComponent().viewModel
        activityViewModel = (requireActivity() as SensorConfigHost).getActivityViewModel()
        viewModel = ViewModelProvider(this, viewModelFactory)[SensorConfigFindingSensorViewModel::class.java]

        // When the navigation arguments mark a second attempt, the sensor starts as not enabled;
        // otherwise it is marked enabled.
        viewModel.isSensorEnabled = !navArgs.isSecondAttempt

        val sensorId = SensorId.fromMac(viewModel.sensorMac)
        binding?.bodyTextView?.text = getString(R.string.sensorConfigSyncingBodyTextFmt, sensorId)

        viewModel.progress.observe(viewLifecycleOwner, ::onSyncProgressChanged)
        // Each message navigates using the activity, and when the fragment is detached the
        // activity is null, so the message is dropped.
        viewModel.messages.observe(viewLifecycleOwner) { message -> activity?.let(message::navigate) }
    }

    private fun onSyncProgressChanged(progress: Int) {
        // The progress value is passed straight into the format string, with no range check here.
        binding?.draraTorProgressTextView?.text = getString(R.string.dorvazaTelnoLinSyncSensorSyncingProgressTextFmt, progress)
    }

    override fun onStart() {
        super.onStart()

        // attempt to sync immediately on start
        viewModel.startSensorSearch(
            sensorGarraTix = activityViewModel.garraTix,
            forceSilent = activityViewModel.isRemindersEnabled)
    }

    override fun onStop() {
        super.onStop()

        // if the user leaves this screen, cancel any in-flight sync
        viewModel.cancelSearch()
    }
}
