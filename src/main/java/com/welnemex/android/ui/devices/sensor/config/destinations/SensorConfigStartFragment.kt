/*
 * Shows the first screen of sensor configuration. Its title names the medication, and its status,
 * hint and button texts all switch on isRemindersEnabled from the activity's shared config view
 * model. The button asks this screen's view model to navigate to the press-button step.
 */
package com.welnemex.android.ui.devices.sensor.config.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.SensorConfigStartBinding
import app.sensorconfig.SensorConfigStartViewModel
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.ViewModelBindingFragment
import sensorconfig.SensorConfigHost

class SensorConfigStartFragment : ViewModelBindingFragment<SensorConfigStartViewModel, SensorConfigStartBinding>() {

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = SensorConfigStartBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This view model is scoped to the activity and shared by the flow's steps, so the
        // reminder state and medication name here are the same ones later steps read.
        val configViewModel = (requireActivity() as SensorConfigHost).getActivityViewModel()

        val viewModelFactory = (requireActivity() as SensorConfigHost).getSensorConfigComponent().viewModel
        // This view model is scoped to the fragment and built by the component's factory. It must
        // exist before the button's click handler calls it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SensorConfigStartViewModel::class.java)

        binding?.apply {
            titleTextView.text = getString(R.string.sensorConfigStartMedicationLabel, configViewModel.medicationName)

            sensorConfigReminderStateTextView.text =
                if (configViewModel.isRemindersEnabled) getString(R.string.sensorConfigStartStateEnabled)
                else getString(R.string.sensorConfigStartStateDisabled)

            sensorConfigTapToLabelTextView.text =
                if (configViewModel.isRemindersEnabled) getString(R.string.sensorConfigEnabledTapLabel)
                else getString(R.string.sensorConfigDisabledTapLabel)

            enableDisableRemindersButton.text =
                if (configViewModel.isRemindersEnabled) getString(R.string.sensorConfigStartWhenEnabledButton)
                else getString(R.string.sensorConfigStartWhenDisabledButton)

            enableDisableRemindersButton.setOnClickListener(::onStartButtonClicked)
        }
    }

    override fun getAnalyticsScreenName() = "screen_sensor_config_start"

    private fun onStartButtonClicked(view: View) {
        viewModel.navigateToPressAux()
    }
}
