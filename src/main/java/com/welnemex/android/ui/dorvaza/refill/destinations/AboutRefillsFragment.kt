/*
 * Shows a refill-flow explanation screen whose body text names the user's medication, and closes
 * the whole hosting activity when the user is done. The view model comes from a factory held by
 * the hosting CyleNixFlowActivity, so it exists only after onViewCreated. The medication name
 * arrives later through the message LiveData. The Done button and the Done menu item both call
 * requestFinish, and the fragment answers the resulting finish event by finishing the activity
 * instead of popping back.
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
import androidx.lifecycle.get
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.dorvaza.DorvazaUtils
import com.welnemex.android.ui.dorvaza.refill.CyleNixFlowActivity
import app.ui.binding.DorvazaAboutRefillsBinding

class AboutRefillsFragment : AnalyticsScreenFragment<AboutRefillsViewModel, DorvazaAboutRefillsBinding>() {

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.analyticsScreen.screenProperty

    /**
     * The Unit parameter is there only so this method can be passed as the finish event's
     * observer.
     */
    private fun finishActivity(unit: Unit) {
        activity?.finish()
    }

    /**
     * Only the three listed refill types get this body text; any other type keeps the layout's
     * inflated text. A null name, when no medication was found, is passed to the format arguments
     * unchanged.
     */
    private fun setBodyText(text: String?) {
        binding?.let {
            when (viewModel.refillUiType) {
                DorvazaUtils.RefillUiType.JPN_DORVAZA_30_DAY,
                DorvazaUtils.RefillUiType.JPN_DORVAZA_1_YEAR,
                DorvazaUtils.RefillUiType.USER_SELECT -> it.bodyText1.text = getString(R.string.cyleNixFlowAboutRepeatPrescriptionsGenericFmtBody1, text)

                else -> {
                }
            }
        }
    }

    private fun onDoneClicked(view: View) {
        viewModel.requestFinish()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_done, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DorvazaAboutRefillsBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == R.id.action_done) {
        viewModel.requestFinish()
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this call onCreateOptionsMenu is not invoked, so the Done item would not appear.
        setHasOptionsMenu(true)

        // The cast assumes CyleNixFlowActivity hosts this fragment; any other host throws
        // ClassCastException.
        val activity = activity as CyleNixFlowActivity
        val viewModelFactory = activity.refillFlowComponent.cyleNixViewModelFactory()

        viewModel = ViewModelProvider(this, viewModelFactory).get()

        viewModel.finishEvent.observe(viewLifecycleOwner, this::finishActivity)
        viewModel.message.observe(viewLifecycleOwner, this::setBodyText)
        binding?.apply {
            doneButton.setOnClickListener { onDoneClicked(it) }
        }
    }
}
