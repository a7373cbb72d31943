/*
 * Shows the sensor basics start screen. It gets the activity-scoped SensorBasicsStartViewModel and
 * wires the two video drawers straight away. The repeat-prescription and silent-mode drawers are
 * revealed only when the observed StateData asks for them. Every tap is handed to a view-model
 * method, which decides whether to navigate.
 */
package com.welnemex.android.ui.devices.sensor.basics.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.ViewModelBindingFragment
import app.ui.binding.SensorBasicsStartBinding
import app.sensor.basics.HasNavigator

class SensorBasicsStartFragment : ViewModelBindingFragment<SensorBasicsStartViewModel, SensorBasicsStartBinding>() {

    override fun getAnalyticsScreenName() = "sensor_basics"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = SensorBasicsStartBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().setTitle(R.string.medicationSettingsSensorBasicsLabel)

        // The host activity must implement HasNavigator or this cast throws. Its flowViewModel is
        // the factory, and scoping to the activity lets other screens of the flow share the same
        // view-model instance.
        val navigator = (activity as HasNavigator).navigator
        viewModel = ViewModelProvider(requireActivity(), navigator.flowViewModel).get(SensorBasicsStartViewModel::class.java)

        binding?.apply {
            attachmentDrawerView.setOnClickListener(this@SensorBasicsStartFragment::onAttachmentVideoClicked)
            removalDrawerView.setOnClickListener(this@SensorBasicsStartFragment::onRemovalVideoClicked)
        }

        // State is posted from a background load, so it can arrive after the view exists. LiveData
        // replays the last value when the view is recreated, and viewLifecycleOwner stops delivery
        // once the view is gone.
        viewModel.state.observe(viewLifecycleOwner) { data ->
            applyViewState(data)
        }
    }

    private fun onAttachmentVideoClicked(view: View) {
        viewModel.showAttachmentVideo()
    }

    private fun onRemovalVideoClicked(view: View) {
        viewModel.showRemovalVideo()
    }

    /**
     * Flags only ever show a drawer and attach its listener; a false flag leaves the drawer as the
     * layout declared it. For example, a state with medicationName "X" fills the formatted body
     * text with X before the drawer is shown.
     */
    private fun applyViewState(state: SensorBasicsStartViewModel.StateData) {
        binding?.apply {
            if (state.showRepeatPrescription) {
                val descriptionText = getString(R.string.sensorBasicsRepeatPrescriptionMedFmtText, state.medicationName)
                setUpRepeatPrescriptionDrawerView.bodyText = descriptionText
                setUpRepeatPrescriptionDrawerView.isVisible = true
                setUpRepeatPrescriptionDrawerView.setOnClickListener(this@SensorBasicsStartFragment::onRepeatPrescriptionClicked)
            }

            if (state.showSilentModeInstructions) {
                sensorSilentModeDrawerView.isVisible = true
                sensorSilentModeDrawerView.setOnClickListener(this@SensorBasicsStartFragment::onSilentModeClicked)
            }
        }
    }

    private fun onRepeatPrescriptionClicked(view: View) {
        viewModel.showRepeatPrescriptionRefill()
    }

    private fun onSilentModeClicked(view: View) {
        viewModel.showReminderSettings()
    }
}
