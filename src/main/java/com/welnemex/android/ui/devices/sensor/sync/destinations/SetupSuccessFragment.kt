/*
 * Shows the final setup-success screen of the sync flow and closes the host activity with a result
 * when the view model signals it. onViewCreated builds the view model, wires the done button to
 * onContinueClicked and removes the toolbar's navigation icon. It observes state, which
 * renderState turns into header, body and sensor images, and finishEvent, which calls
 * finishWithResult. The activity closes only in response to finishEvent, not directly from the
 * button click.
 */
package com.welnemex.android.ui.devices.sensor.sync.destinations

import com.welnemex.android.ui.devices.sensor.sync.DraraTorProvider
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.devices.sensor.sync.FlowMode
import com.welnemex.android.ui.devices.sensor.sync.FlowType
import com.welnemex.android.ui.devices.sensor.sync.UserRole
import app.ui.binding.DraraTorSetupSuccessBinding
import app.sensor.reminder.SensorAssets
import app.drarator.SensorImageData
import drarator.SetupSuccessViewModel
import drarator.SetupSuccessViewModel.SetupSuccessState

class SetupSuccessFragment : AnalyticsScreenFragment<SetupSuccessViewModel, DraraTorSetupSuccessBinding>() {

    /**
     * Returns RESULT_OK with the boolean extra arg_needs_card_reload set to true, then finishes
     * the activity. When the fragment has no activity, nothing happens.
     */
    private fun finishWithResult() {
        activity?.let { activity ->
            val intent = Intent()
            intent.putExtra("arg_needs_card_reload", true)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    /**
     * FirstSync and Resync are the only flow modes handled. Any other mode leaves the header and
     * body texts untouched, though showInhalers still runs.
     */
    private fun renderState(state: SetupSuccessState) {
        binding?.apply {
            when {
                state.flowMode is FlowMode.FirstSync -> {
                    headerTextView.text =
                        getString(R.string.draraTorSetupSuccessFirstSyncHeader)
                    // For a caregiver the body gets the caregiver's given name first and the
                    // patient's given name second; a patient's body gets only the patient's given
                    // name.
                    when (state.userRole) {
                        UserRole.PATIENT -> {
                            body1TextView.text = getString(
                                R.string.draraTorSetupSuccessFirstSyncPatientBody1,
                                state.patientGivenName
                            )
                        }
                        UserRole.CAREGIVER -> {
                            body1TextView.text = getString(
                                R.string.draraTorSetupSuccessFirstSyncCaregivercBody1,
                                state.caregiverGivenName,
                                state.patientGivenName
                            )
                        }
                    }
                    // The second body paragraph is hidden for a first sync and shown for a resync.
                    // Each branch sets its visibility explicitly so a new state on the same view
                    // never inherits the other mode's setting.
                    body2TextView.visibility = View.GONE
                }
                state.flowMode is FlowMode.Resync -> {
                    headerTextView.text = getString(R.string.draraTorSetupSuccessResyncHeader)
                    body1TextView.text = getString(R.string.draraTorSetupSuccessResyncBody1)
                    body2TextView.visibility = View.VISIBLE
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
     * Unlike showInhalers in DraraTorSuccessFragment, every sensor drawn here uses the synced
     * image. Labelled sensors also get a content description built from their medication form
     * factor.
     */
    private fun showInhalers(
        flowType: FlowType,
        rightSensorImageData: SensorImageData?,
        leftSensorImageData: SensorImageData?
    ) {
        binding?.apply {
            when {
                // NoSensorsFound shares the multi-sensor layout: one generic check mark on the
                // left, with its text cleared to null so no earlier label remains.
                flowType is FlowType.MultipleSensorsSameFormFactor ||
                        flowType is FlowType.MultipleSensorsDifferentFormFactors ||
                        flowType is FlowType.NoSensorsFound -> {
                    // there must always be only a left
                    // and no right inhaler for this
                    // flow type
                    rightInhalerTextView.visibility = View.GONE

                    // show generic sync check mark
                    leftInhalerTextView.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.sensor_setup_success_generic_check,
                        0,
                        0
                    )
                    leftInhalerTextView.text = null
                    leftInhalerTextView.visibility = View.VISIBLE
                }
                // A single sensor is drawn in the right view only. If rightSensorImageData is
                // null, the left view is still hidden but the right view is left as it was.
                flowType is FlowType.OneSensor -> {
                    // there should always be only a right
                    // and no left inhaler for this flow type
                    leftInhalerTextView.visibility = View.GONE
                    rightSensorImageData?.let { sensorImageData ->
                        rightInhalerTextView.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            SensorAssets.getSyncedImageResId(sensorImageData.sensorModel),
                            0,
                            0
                        )
                        rightInhalerTextView.text = sensorImageData.medicationName

                        // The form factor is the only format argument of the content description
                        // string.
                        rightInhalerTextView.contentDescription = getString(
                            R.string.draraTorSetupSuccessSensorImageContentDescriptionFormatter,
                            sensorImageData.medicationFormFactor
                        )

                        rightInhalerTextView.visibility = View.VISIBLE
                    }
                }
                // Each side is filled on its own, so a null entry for one side leaves that view
                // unchanged while the other side is shown.
                flowType is FlowType.TwoSensorsSameFormFactor ||
                        flowType is FlowType.TwoSensorsDifferentFormFactors -> {
                    // right inhaler
                    rightSensorImageData?.let { sensorImageData ->
                        rightInhalerTextView.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            SensorAssets.getSyncedImageResId(sensorImageData.sensorModel),
                            0,
                            0
                        )
                        rightInhalerTextView.text = sensorImageData.medicationName

                        rightInhalerTextView.contentDescription = getString(
                            R.string.draraTorSetupSuccessSensorImageContentDescriptionFormatter,
                            sensorImageData.medicationFormFactor
                        )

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

                        leftInhalerTextView.contentDescription = getString(
                            R.string.draraTorSetupSuccessSensorImageContentDescriptionFormatter,
                            sensorImageData.medicationFormFactor
                        )

                        leftInhalerTextView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflatedBinding = DraraTorSetupSuccessBinding.inflate(inflater, container, false)
        binding = inflatedBinding
        return inflatedBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity must implement DraraTorProvider, or this cast throws; the view model
        // is scoped to this fragment.
        val draraTorComponent = (activity as DraraTorProvider).draraTorComponent
        viewModel = ViewModelProvider(this, draraTorComponent.draraTorViewModelFactory()).get(SetupSuccessViewModel::class.java)

        binding?.doneButton?.setOnClickListener {
            viewModel.onContinueClicked()
        }

        // Acts on the activity's toolbar, not on a view in this layout; if no view with that id
        // exists, the ?. call skips it. Passing null removes the navigation icon.
        activity?.findViewById<Toolbar>(R.id.toolbar)
            ?.setNavigationIcon( null) // no nav icon for this screen

        viewModel.state.observe(viewLifecycleOwner, { state ->
            renderState(state)
        })

        // The emitted value is ignored, and each emission finishes the activity.
        viewModel.finishEvent.observe(viewLifecycleOwner, {
            finishWithResult()
        })
    }

    /**
     * Reads flowScreenProperty from viewModel, so it is only usable after onViewCreated has
     * assigned it.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() = viewModel.flowScreenProperty
}
