/*
 * Renders the success screen shown after a sensor is synced, choosing header and body text from
 * the flow type, the position of the sensor in the sync sequence and whether a patient or
 * caregiver is using the app. onViewCreated gets the view model through the host activity's
 * component, observes its state and passes each emitted state to renderState. renderState sets the
 * texts and then calls showInhalers to draw the sensor images. The next button only reports the
 * click to the view model. binding is set in onCreateView and read null-safely everywhere else, so
 * rendering with no binding draws nothing.
 */
package com.welnemex.android.ui.devices.sensor.sync.destinations

import com.welnemex.android.ui.devices.sensor.sync.DraraTorProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.devices.sensor.sync.FlowType
import com.welnemex.android.ui.devices.sensor.sync.SensorToSyncIndex
import com.welnemex.android.ui.devices.sensor.sync.UserRole
import app.ui.binding.DraraTorSuccessFragmentBinding
import app.sensor.reminder.SensorAssets
import app.drarator.SensorImageData
import drarator.DraraTorSuccessViewModel
import drarator.DraraTorSuccessViewModel.DraraTorSuccessState

class DraraTorSuccessFragment : AnalyticsScreenFragment<DraraTorSuccessViewModel, DraraTorSuccessFragmentBinding>() {

    /**
     * Writes header and body for the given state. Branches that set nothing leave the views as
     * they were, so text from an earlier state stays on screen.
     */
    private fun renderState(state: DraraTorSuccessState) {
        binding?.apply {
            when {
                // Both two-sensor flow types share one header, and the body depends only on the
                // user role. A patient's string gets the previous and then the current medication
                // name as its two format arguments. A caregiver's string gets the previous name,
                // the patient's given name and the current name, in that order.
                state.flowType is FlowType.TwoSensorsSameFormFactor ||
                        state.flowType is FlowType.TwoSensorsDifferentFormFactors -> {
                    headerTextView.text =
                        getString(R.string.draraTorDraraTorSuccessTwoSensorsHeader)
                    // Used as an expression without an else, so it compiles only while it covers
                    // every UserRole value; adding a role forces a new branch here.
                    bodyTextView.text = when (state.userRole) {
                        UserRole.PATIENT -> getString(
                            R.string.draraTorDraraTorSuccessTwoSensorsPatientBody,
                            state.previousMedicationName,
                            state.currentMedicationName
                        )
                        UserRole.CAREGIVER -> getString(
                            R.string.draraTorDraraTorSuccessTwoSensorsCaregiverBody,
                            state.previousMedicationName,
                            state.patientGivenName,
                            state.currentMedicationName
                        )
                    }
                }
                // Multi-sensor flows pick text by where the just-synced sensor falls in the
                // sequence. FIRST gets its own header, while OTHER and LAST share the almost-there
                // header and differ only in body.
                state.flowType is FlowType.MultipleSensorsSameFormFactor ||
                        state.flowType is FlowType.MultipleSensorsDifferentFormFactors -> {
                    // Any index other than FIRST, OTHER or LAST falls to the empty else and leaves
                    // header and body unchanged.
                    when (state.sensorToSyncIndex) {
                        SensorToSyncIndex.FIRST -> {
                            headerTextView.text =
                                getString(R.string.draraTorDraraTorSuccessMultipleSensorsFirstSensorHeader)
                            when (state.userRole) {
                                UserRole.PATIENT -> bodyTextView.text = getString(
                                    R.string.draraTorDraraTorSuccessMultipleSensorsFirstSensorToSyncPatientBody,
                                    state.previousMedicationName
                                )
                                UserRole.CAREGIVER -> bodyTextView.text = getString(
                                    R.string.draraTorDraraTorSuccessMultipleSensorsFirstSensorToSyncCaregiverBody,
                                    state.previousMedicationName,
                                    state.patientGivenName
                                )
                            }
                        }
                        SensorToSyncIndex.OTHER -> {
                            headerTextView.text =
                                getString(
                                    R.string.draraTorDraraTorSuccessMultipleSensorsAlmostThereHeader
                                )
                            when (state.userRole) {
                                UserRole.PATIENT -> bodyTextView.text = getString(
                                    R.string.draraTorDraraTorSuccessMultipleSensorsOtherSensorsToSyncPatientBody,
                                    state.previousMedicationName
                                )
                                UserRole.CAREGIVER -> bodyTextView.text = getString(
                                    R.string.draraTorDraraTorSuccessMultipleSensorsOtherSensorsToSyncCaregiverBody,
                                    state.previousMedicationName,
                                    state.patientGivenName
                                )
                            }
                        }
                        // Only the last sensor's body also gets the current medication name, as
                        // the final format argument.
                        SensorToSyncIndex.LAST -> {
                            headerTextView.text =
                                getString(
                                    R.string.draraTorDraraTorSuccessMultipleSensorsAlmostThereHeader
                                )
                            when (state.userRole) {
                                UserRole.PATIENT -> bodyTextView.text = getString(
                                    R.string.draraTorDraraTorSuccessMultipleSensorsLastSensorToSyncPatientBody,
                                    state.previousMedicationName,
                                    state.currentMedicationName
                                )
                                UserRole.CAREGIVER -> bodyTextView.text = getString(
                                    R.string.draraTorDraraTorSuccessMultipleSensorsLastSensorToSyncCaregiverBody,
                                    state.previousMedicationName,
                                    state.patientGivenName,
                                    state.currentMedicationName
                                )
                            }
                        }
                        else -> {
                            // no-op
                        }
                    }
                }
                // These two flows set no text here; showInhalers runs next but also does nothing
                // for them.
                state.flowType is FlowType.OneSensor -> {
                    // no-op
                }
                state.flowType is FlowType.NoSensorsFound -> {
                    // no-op
                }
            }

            // sensor images and medication names
            showInhalers(
                state.flowType,
                state.rightSensorImageData,
                state.leftSensorImageData
            )
        }
    }

    /**
     * Draws each sensor image as the top compound drawable of an inhaler text view; a 0 in
     * setCompoundDrawablesWithIntrinsicBounds means no drawable on that side. A null
     * SensorImageData skips that side, leaving its view as the layout or an earlier call left it.
     */
    private fun showInhalers(
        flowType: FlowType,
        rightSensorImageData: SensorImageData?,
        leftSensorImageData: SensorImageData?
    ) {
        binding?.apply {
            when {
                // In the two-sensor flows the right view gets the not-synced image and the left
                // view the synced one, each labelled with its medication name.
                flowType is FlowType.TwoSensorsSameFormFactor ||
                        flowType is FlowType.TwoSensorsDifferentFormFactors -> {
                    // right inhaler
                    rightSensorImageData?.let { sensorImageData ->
                        rightInhalerTextView.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            SensorAssets.getNotSyncedImageResId(sensorImageData.sensorModel),
                            0,
                            0
                        )
                        rightInhalerTextView.text = sensorImageData.medicationName
                        rightInhalerTextView.visibility = View.VISIBLE
                    }

                    // left inhaler
                    leftSensorImageData?.let { sensorImageData ->
                        leftInhalerTextView.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            SensorAssets.getSyncedImageResId(sensorImageData.sensorModel),
                            0,
                            0
                        )
                        leftInhalerTextView.text = sensorImageData.medicationName
                        leftInhalerTextView.visibility = View.VISIBLE
                    }
                }
                // This branch hides the right view and gives the left view only the synced image
                // and visibility; the left view's text is not set here.
                flowType is FlowType.MultipleSensorsSameFormFactor ||
                        flowType is FlowType.MultipleSensorsDifferentFormFactors -> {
                    // there must always be only a left
                    // and no right inhaler for this
                    // flow type
                    rightInhalerTextView.visibility = View.GONE

                    // show left sensor
                    leftSensorImageData?.let { sensorImageData ->
                        leftInhalerTextView.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            SensorAssets.getSyncedImageResId(sensorImageData.sensorModel),
                            0,
                            0
                        )
                        leftInhalerTextView.visibility = View.VISIBLE
                    }
                }
                flowType is FlowType.OneSensor -> {
                    // no-op
                }
                flowType is FlowType.NoSensorsFound -> {
                    // no-op
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val inflatedBinding = DraraTorSuccessFragmentBinding.inflate(inflater, container, false)
        binding = inflatedBinding
        return inflatedBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity must implement DraraTorProvider, or this cast throws.
        val draraTorComponent = (activity as DraraTorProvider).draraTorComponent
        // The factory comes from the activity's component, but the view model is scoped to this
        // fragment, so a new view on the same fragment instance gets the same view model.
        viewModel = ViewModelProvider(this, draraTorComponent.draraTorViewModelFactory()).get(DraraTorSuccessViewModel::class.java)

        // Observing with viewLifecycleOwner ties the observer to the view, so renderState runs
        // only while the view exists and receives the latest state again after the view is
        // recreated.
        viewModel.state.observe(viewLifecycleOwner, { state ->
            renderState(state)
        })

        binding?.nextButton?.setOnClickListener {
            viewModel.onContinueClicked()
        }
    }

    /**
     * Reads viewModel, so it is only usable after onViewCreated has assigned it.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() = viewModel.screenProperty
}
