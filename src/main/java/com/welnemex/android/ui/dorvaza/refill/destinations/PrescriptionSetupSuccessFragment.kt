/*
 * Shows the last screen of the refill flow, which reports success and ends the flow when done is
 * tapped. onViewCreated gets RefillSuccessViewModel from the host activity's factory and copies
 * the user and card identifiers from that activity into it. It then shows the generic success
 * texts and image for the known refill types. The done button calls dismissCardAndFinish, and the
 * observed finishEvent closes the activity. This screen has no options menu.
 */
package com.welnemex.android.ui.dorvaza.refill.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import app.dorvaza.RefillSuccessViewModel
import app.ui.binding.PrescriptionSetupSuccessBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.dorvaza.DorvazaUtils
import com.welnemex.android.ui.dorvaza.refill.CyleNixFlowActivity

class PrescriptionSetupSuccessFragment: AnalyticsScreenFragment<RefillSuccessViewModel, PrescriptionSetupSuccessBinding>() {

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.screenProperty.screenProperty

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = PrescriptionSetupSuccessBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast fails outside CyleNixFlowActivity, which also supplies the values set
        // below.
        val activity = activity as CyleNixFlowActivity
        viewModel = ViewModelProvider(this, activity.refillFlowComponent.cyleNixViewModelFactory())
            .get(RefillSuccessViewModel::class.java)
        // userId is given the activity's sensorName and dismissCardId its cardIdValue. Both are
        // set before any click listener exists, so dismissCardAndFinish always sees them.
        with(viewModel) {
            userId = activity.sensorName
            dismissCardId = activity.cardIdValue
        }

        viewModel.finishEvent.observe(viewLifecycleOwner, this::onFinishRequested)

        binding?.run {
            val refillUiType = viewModel.refillUiType
            // The three known types share one header, body, image and description. Other types
            // keep the layout's content.
            when(refillUiType) {
                DorvazaUtils.RefillUiType.JPN_DORVAZA_30_DAY,
                DorvazaUtils.RefillUiType.JPN_DORVAZA_1_YEAR,
                DorvazaUtils.RefillUiType.USER_SELECT -> {
                    headerText.setText(getString(R.string.cyleNixFlowSensorSuccessGenericHeader))
                    body1Text.setText(getString(R.string.cyleNixFlowSensorSuccessGenericBody))

                    setupImage.setImageResource(R.drawable.generic_dolphin_attached)
                    setupImage.setContentDescription(getString(R.string.dorvazaTelnoLinSyncSensorSuccessGenericContentDescription))
                }
                else -> {}
            }
            doneButton.setOnClickListener { onDoneClick(it) }
        }

        // The !! throws if the layout has no doneButton. Both click handlers end in
        // dismissCardAndFinish.
        view.findViewById<Button>(R.id.doneButton)!!.setOnClickListener { onDoneButtonClick(it) }
    }

    private fun onFinishRequested(ignored: Unit) {
        // Finishing happens only through finishEvent, and nothing happens once the fragment is
        // detached.
        activity?.finish()
    }

    private fun onDoneButtonClick(view: View) {
        viewModel.dismissCardAndFinish()
    }

    private fun onDoneClick(view: View) {
        viewModel.dismissCardAndFinish()
    }

}
