/*
 * Shows the "get your sensor" step of the sync flow. Its header, body, button text and sensor
 * picture depend on three state values: first sync versus resync, the flow type (one, two or
 * multiple sensors, with the same or different form factors), and which sensor in the sequence is
 * current (FIRST, OTHER or LAST). The view model comes from the host's sync component factory, and
 * every published state goes through renderState. The button tells the view model to move to the
 * press-button step. Each branch sets only some of the views, so anything it skips keeps the
 * layout's text or the value left by an earlier state.
 */
package com.welnemex.android.ui.devices.sensor.sync.destinations

import com.welnemex.android.ui.devices.sensor.sync.DraraTorProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.sensor.reminder.SensorAssets
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.devices.sensor.sync.FlowMode
import com.welnemex.android.ui.devices.sensor.sync.FlowType
import com.welnemex.android.ui.devices.sensor.sync.SensorToSyncIndex
import com.welnemex.util.sensor.SensorId
import app.ui.binding.GetYourSensorBinding
import drarator.GetYourSensorViewModel

class GetYourSensorFragment : AnalyticsScreenFragment<GetYourSensorViewModel, GetYourSensorBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val frameBinding: GetYourSensorBinding =
            GetYourSensorBinding.inflate(inflater, container, false)
        binding = frameBinding
        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel =
            ViewModelProvider(
                this,
                (activity as DraraTorProvider)
                    .draraTorComponent
                    .draraTorViewModelFactory()
            ).get(GetYourSensorViewModel::class.java)

        binding?.gotSensorButton?.setOnClickListener { viewModel.navigateToPressButton() }

        viewModel.state.observe(viewLifecycleOwner) { renderState(it) }
    }

    private fun renderState(state: GetYourSensorViewModel.GetYourSensorState) {
        val frameBinding = binding ?: return

        // This is null when there is no current sensor to sync; every image update below checks
        // for that and then leaves the previous image in place.
        val currentSensorModel = state.currentSensorToSync?.sensorModel

        when (state.flowMode) {
            is FlowMode.FirstSync -> {
                // On first sync the flow type picks the text set, and the sensorToSyncIndex
                // matters only for the two-sensor types.
                when (state.flowType) {
                    is FlowType.OneSensor -> {
                        // With one sensor the header, body and button use fixed strings, and the
                        // image is the model's large icon.
                        frameBinding.headerTextView.text =
                            getString(R.string.draraTorGetSensorFirstSyncHeader)

                        frameBinding.bodyTextView.text =
                            getString(R.string.draraTorGetSensorFirstSyncSingleSensorBody)

                        frameBinding.gotSensorButton.text =
                            getString(R.string.draraTorGetSensorFirstSyncSingleSensorButton)

                        if (currentSensorModel != null) {
                            frameBinding.sensorImageView.setImageResource(
                                SensorAssets.getLargeSensorIconResId(currentSensorModel)
                            )
                        }
                    }
                    is FlowType.MultipleSensorsDifferentFormFactors,
                    is FlowType.MultipleSensorsSameFormFactor -> {
                        // Both multiple-sensor types use the "last sensor" texts whatever the
                        // sensorToSyncIndex is.
                        frameBinding.headerTextView.text =
                            getString(R.string.draraTorGetLastSensorHeader)

                        frameBinding.bodyTextView.text =
                            getString(R.string.draraTorGetLastSensorFirstSyncBody)
                        frameBinding.gotSensorButton.text =
                            getString(R.string.draraTorGetLastSensorFirstSyncButton)

                        if (currentSensorModel != null) {
                            frameBinding.sensorImageView.setImageResource(
                                SensorAssets.getLargeSensorIconResId(currentSensorModel)
                            )
                        }
                    }
                    is FlowType.TwoSensorsDifferentFormFactors,
                    is FlowType.TwoSensorsSameFormFactor -> {
                        // FIRST gets the first-sync header, while OTHER and LAST both fall to the
                        // other-sensor header.
                        when (state.sensorToSyncIndex) {
                            SensorToSyncIndex.FIRST ->
                                frameBinding.headerTextView.text =
                                    getString(R.string.draraTorGetSensorFirstSyncHeader)
                            else ->
                                frameBinding.headerTextView.text =
                                    getString(R.string.draraTorGetOtherSensorHeader)
                        }

                        frameBinding.bodyTextView.text =
                            getString(R.string.draraTorGetSensorFirstSyncTwoSensorBody)

                        // The button names the sensor by the id derived from its MAC, and without
                        // a current sensor the button keeps its previous text.
                        state.currentSensorToSync?.sensorMac?.let {
                            frameBinding.gotSensorButton.text =
                                getString(
                                    R.string.draraTorGetSensorForSensorButton,
                                    SensorId.fromMac(it).toString()
                                )
                        }

                        if (currentSensorModel != null) {
                            // In this branch the MAC-address image is shown instead of the large
                            // icon used by the other first-sync branches.
                            frameBinding.sensorImageView.setImageResource(
                                SensorAssets.getMacAddressImageResId(currentSensorModel)
                            )
                        }
                    }
                    is FlowType.NoSensorsFound -> {}
                }
            }
            is FlowMode.Resync -> {
                when (state.flowType) {
                    is FlowType.MultipleSensorsDifferentFormFactors,
                    is FlowType.MultipleSensorsSameFormFactor -> {
                        // Each of the three indices gets its own resync header.
                        when (state.sensorToSyncIndex) {
                            SensorToSyncIndex.FIRST -> {
                                frameBinding.headerTextView.text =
                                    getString(R.string.draraTorGetInhalerResyncHeader)
                            }
                            SensorToSyncIndex.OTHER -> {
                                frameBinding.headerTextView.text =
                                    getString(R.string.draraTorGetOtherSensorHeader)
                            }
                            SensorToSyncIndex.LAST -> {
                                frameBinding.headerTextView.text =
                                    getString(R.string.draraTorGetLastSensorHeader)
                            }
                        }

                        // The body (naming the current sensor's medication) and the button text
                        // are set only when a current sensor exists.
                        state.currentSensorToSync?.let {
                            frameBinding.bodyTextView.text =
                                getString(
                                    R.string.draraTorGetLastSensorResyncBody,
                                    it.medicationName
                                )
                            frameBinding.gotSensorButton.text =
                                getString(R.string.draraTorGetLastSensorResyncButton)
                        }

                        if (currentSensorModel != null) {
                            // The sync-status image is set here and then set again by the block
                            // after this when, which covers every resync flow type.
                            frameBinding.sensorImageView.setImageResource(
                                SensorAssets.getSyncStatusImageResId(currentSensorModel)
                            )
                        }
                    }
                    is FlowType.TwoSensorsDifferentFormFactors,
                    is FlowType.TwoSensorsSameFormFactor,
                    is FlowType.OneSensor -> {
                        // For one or two sensors, FIRST gets the resync header and any other index
                        // gets the other-sensor header.
                        when (state.sensorToSyncIndex) {
                            SensorToSyncIndex.FIRST ->
                                frameBinding.headerTextView.text =
                                    getString(R.string.draraTorGetInhalerResyncHeader)
                            else ->
                                frameBinding.headerTextView.text =
                                    getString(R.string.draraTorGetOtherSensorHeader)
                        }

                        // Unlike the multiple-sensor branch, the body is set even when there is no
                        // current sensor, with a null medication name passed as the argument.
                        frameBinding.bodyTextView.text =
                            getString(
                                R.string.draraTorGetSensorResyncSyncBody,
                                state.currentSensorToSync?.medicationName
                            )

                        frameBinding.gotSensorButton.text =
                            getString(R.string.draraTorGetSensorResyncButton)
                    }
                    is FlowType.NoSensorsFound -> {}
                }

                // This runs for every resync flow type, NoSensorsFound included. The !! below
                // holds because a non-null model can only have come from a non-null
                // currentSensorToSync.
                if (currentSensorModel != null) {
                    frameBinding.sensorImageView.setImageResource(
                        SensorAssets.getSyncStatusImageResId(currentSensorModel)
                    )
                    frameBinding.sensorImageView.contentDescription =
                        getString(
                            R.string.draraTorGetSensorResyncImageContentDescriptionFormatter,
                            state.currentSensorToSync!!.medicationFormFactor
                        )
                }
            }
        }
    }

    /**
     * Only valid after onViewCreated has assigned viewModel.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.flowScreenProperty
}
