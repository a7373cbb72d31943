/*
 * Shows the refill flow screen that offers two ways to repeat a prescription, and passes the
 * chosen option to RepeatPrescriptionTypeViewModel. onViewCreated gets the view model from the
 * host activity's factory and registers the finish observer. It then fills the images and content
 * descriptions for the known refill types and wires the two option buttons. The cancel menu item
 * and the finishEvent observer together close the host activity, the same way as the other screens
 * in this flow.
 */
package com.welnemex.android.ui.dorvaza.refill.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.dorvaza.RepeatPrescriptionTypeViewModel
import app.ui.binding.ChooseRefillTypeBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.dorvaza.DorvazaUtils
import com.welnemex.android.ui.dorvaza.refill.CyleNixFlowActivity

class ChooseRefillTypeFragment: AnalyticsScreenFragment<RepeatPrescriptionTypeViewModel, ChooseRefillTypeBinding>() {

    /**
     * Valid only after onViewCreated has assigned viewModel.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.repeatPrescriptionTypeScreen.screenProperty

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = ChooseRefillTypeBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cancel, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_cancel -> {
                // Cancel is routed through the view model, and the finishEvent observer does the
                // actual finishing.
                viewModel.signalFinish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call the fragment never gets onCreateOptionsMenu, and the cancel item is
        // not shown.
        setHasOptionsMenu(true)

        // The cast fails if this fragment is shown outside CyleNixFlowActivity.
        val activity = activity as CyleNixFlowActivity
        viewModel = ViewModelProvider(this, activity.refillFlowComponent.cyleNixViewModelFactory())
            .get(RepeatPrescriptionTypeViewModel::class.java)
        // Registered before the views are filled, with viewLifecycleOwner, so it lives only as
        // long as the view.
        viewModel.finishEvent.observe(viewLifecycleOwner, this::onFinishRequested)

        binding?.run {
            val refillUiType = viewModel.refillUiType
            // All three known types share one set of images. The first option gets the 30-day
            // image and the second the 1-year image, and both use the same alt text. Any other
            // type keeps the layout's images.
            when (refillUiType) {
                DorvazaUtils.RefillUiType.JPN_DORVAZA_30_DAY,
                DorvazaUtils.RefillUiType.JPN_DORVAZA_1_YEAR,
                DorvazaUtils.RefillUiType.USER_SELECT -> {
                    inhalerOnlyImage.setImageResource(R.drawable.dorvaza_generic_refill_med_30_day)
                    inhalerOnlyImage.setContentDescription(getString(R.string.dorvazaSensorRefillTypeAllGenericAltText))

                    sensorAndInhalerImage.setImageResource(R.drawable.dorvaza_generic_refill_med_1_year)
                    sensorAndInhalerImage.setContentDescription(getString(R.string.dorvazaSensorRefillTypeAllGenericAltText))
                }
                else -> {}
            }
            // inhalerOnlyButton calls onRepeatSameTypeClicked and sensorAndInhalerButton calls
            // onRepeatOtherTypeClicked.
            inhalerOnlyButton.setOnClickListener { onFirstOptionClick(it) }
            sensorAndInhalerButton.setOnClickListener { onSecondOptionClick(it) }
        }
    }

    private fun onFinishRequested(ignored: Unit) {
        // Safe call: nothing happens if the fragment has already lost its activity.
        activity?.finish()
    }


    private fun onFirstOptionClick(view: View) {
        viewModel.onRepeatSameTypeClicked()
    }

    private fun onSecondOptionClick(view: View) {
        viewModel.onRepeatOtherTypeClicked()
    }

}
