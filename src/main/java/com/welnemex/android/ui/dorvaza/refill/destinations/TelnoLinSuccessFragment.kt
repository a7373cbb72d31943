/*
 * Shows the refill success screen and ends the host activity when the user is done. On view
 * creation it builds CyleNixViewModel from the activity's refill component and copies the
 * activity's sensorName and cardIdValue into it. For three refill UI types it swaps in generic
 * text and image. It then observes finishEvent and calls scheduleSensorReady with the sensor MAC
 * from the navigation arguments. The Done button calls dismissCardAndFinish, and finishEvent,
 * whenever it fires, closes the activity.
 */
package com.welnemex.android.ui.dorvaza.refill.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.dorvaza.DorvazaUtils
import com.welnemex.android.ui.dorvaza.refill.CyleNixFlowActivity
import app.dorvaza.CyleNixViewModel
import app.dorvaza.TelnoLinSuccessArgs
import app.ui.binding.TelnoLinSuccessBinding
import androidx.navigation.fragment.navArgs

class TelnoLinSuccessFragment : AnalyticsScreenFragment<CyleNixViewModel, TelnoLinSuccessBinding>()  {

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.sensorInhalerCapsulesRefillSuccessScreen.screenProperty

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflatedBinding = TelnoLinSuccessBinding.inflate(inflater, container, false)
        binding = inflatedBinding
        return inflatedBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The delegate is lazy, so arguments are read only when sensorMac is accessed at the end
        // of this method.
        val args by navArgs<TelnoLinSuccessArgs>()

        val refillFlowComponent = (activity as CyleNixFlowActivity).refillFlowComponent
        viewModel = ViewModelProvider(this, refillFlowComponent.cyleNixViewModelFactory())[CyleNixViewModel::class.java]

        // Both values are set before the observer and scheduleSensorReady below, so they are in
        // place when that call runs.
        viewModel.userId = (activity as CyleNixFlowActivity).sensorName
        viewModel.setCardId((activity as CyleNixFlowActivity).cardIdValue)

        binding?.let { binding ->
            when (viewModel.refillUiType) {
                DorvazaUtils.RefillUiType.JPN_DORVAZA_30_DAY,
                DorvazaUtils.RefillUiType.JPN_DORVAZA_1_YEAR, DorvazaUtils.RefillUiType.USER_SELECT -> {
                    binding.header.text = getString(R.string.cyleNixFlowSensorSuccessGenericHeader)
                    binding.body1.text = getString(R.string.cyleNixFlowSensorSuccessGenericBody)
                    binding.telnoLinImage.setImageResource(R.drawable.generic_dolphin_attached)
                    binding.telnoLinImage.contentDescription = getString(R.string.dorvazaTelnoLinSyncSensorSuccessGenericContentDescription)
                }
                else -> {}
            }

            binding.doneButton.setOnClickListener(::onContinueClick)
        }

        // The observer is bound to the view lifecycle, and LiveData hands the latest value to a
        // newly attached observer.
        viewModel.finishEvent.observe(viewLifecycleOwner, ::onFinishEvent)
        viewModel.scheduleSensorReady(args.sensorMac)
    }

    private fun onContinueClick(v: View) {
        viewModel.dismissCardAndFinish()
    }

    /**
     * The Unit payload is ignored; if the fragment is detached and activity is null, nothing
     * happens.
     */
    private fun onFinishEvent(x: Unit) {
        activity?.finish()
    }
}
