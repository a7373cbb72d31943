/*
 * Shows the refill flow screen that asks whether the user already has a refill, and sends the
 * user's answer to a RepeatPrescriptionViewModel. In onViewCreated the view model comes from the
 * host CyleNixFlowActivity's factory. The view model's refillUiType then picks the image, content
 * description, title and body text. The two buttons and the cancel menu item only call the view
 * model. Closing the screen runs through the view model's finishEvent, which this fragment
 * observes and answers by finishing the host activity, so cancel never finishes the activity
 * directly.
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
import app.dorvaza.RepeatPrescriptionViewModel
import app.ui.binding.BeginPrescriptionSetupBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.dorvaza.DorvazaUtils
import com.welnemex.android.ui.dorvaza.refill.CyleNixFlowActivity

class BeginPrescriptionSetupFragment: AnalyticsScreenFragment<RepeatPrescriptionViewModel, BeginPrescriptionSetupBinding>() {

    /**
     * Reads the view model, so it depends on viewModel having been assigned in onViewCreated.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.repeatPrescriptionScreen.screenProperty

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment container attaches the returned root itself.
        // The binding is kept so that onViewCreated can fill the views.
        val inflated = BeginPrescriptionSetupBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cancel, menu)
        // The menu is only requested because onViewCreated calls setHasOptionsMenu(true).
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_cancel -> {
                // Cancel only signals the view model. The finishEvent observer registered in
                // onViewCreated then closes the activity. Returning true marks the item as
                // handled.
                viewModel.signalFinish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // Throws ClassCastException when the host is not CyleNixFlowActivity, because the factory
        // comes from its refillFlowComponent.
        val activity = activity as CyleNixFlowActivity
        // The provider is scoped to this fragment, so a recreated view of the same fragment gets
        // the same view model instance.
        viewModel = ViewModelProvider(this, activity.refillFlowComponent.cyleNixViewModelFactory())
            .get(RepeatPrescriptionViewModel::class.java)

        binding?.run {
            val refillUiType = viewModel.refillUiType
            // The 30-day and 1-year types differ only in image, description and body text.
            // USER_SELECT hides the image and shows its own body text. Any other type leaves the
            // layout's defaults in place.
            when (refillUiType) {
                DorvazaUtils.RefillUiType.JPN_DORVAZA_30_DAY -> {
                    haveRefillBox1.setImageResource(R.drawable.dorvaza_generic_refill_med_30_day)
                    haveRefillBox1.setContentDescription(getString(R.string.dorvazaHaveRefillGeneric30Day))
                    title.setText(getString(R.string.sensorRefillHaveRefillGenericTitle))
                    body1.setText(getString(R.string.sensorRefillHaveRefillGeneric30DayBody))
                }
                DorvazaUtils.RefillUiType.JPN_DORVAZA_1_YEAR -> {
                    haveRefillBox1.setImageResource(R.drawable.dorvaza_generic_refill_med_1_year)
                    haveRefillBox1.setContentDescription(getString(R.string.dorvazaHaveRefillGeneric1Year))
                    title.setText(getString(R.string.sensorRefillHaveRefillGenericTitle))
                    body1.setText(getString(R.string.sensorRefillHaveRefillGeneric1YearBody))
                }
                DorvazaUtils.RefillUiType.USER_SELECT -> {
                    haveRefillBox1.visibility = View.GONE

                    title.setText(getString(R.string.sensorRefillHaveRefillGenericTitle))
                    body1.setText(getString(R.string.sensorRefillHaveRefillGenericUserSelectBody))
                }
                else -> {}
            }
            // Having a refill calls onRefillTypeSelected, and not having one calls
            // onRepeatPrescription.
            haveRefillButton.setOnClickListener { onPrimaryButtonClick(it) }
            dontHaveRefillButton.setOnClickListener { onSecondaryButtonClick(it) }
        }
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // finish is never handled against a dead view.
        viewModel.finishEvent.observe(viewLifecycleOwner, this::onFinishRequested)
    }

    private fun onPrimaryButtonClick(view: View) {
        viewModel.onRefillTypeSelected()
    }

    private fun onSecondaryButtonClick(view: View) {
        viewModel.onRepeatPrescription()
    }

    /**
     * activity is null once the fragment is detached, and then nothing happens.
     */
    private fun onFinishRequested(ignored: Unit) {
        activity?.finish()
    }

}
