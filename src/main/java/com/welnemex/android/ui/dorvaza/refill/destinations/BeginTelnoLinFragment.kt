/*
 * Shows the introduction screen before sensor association, whose body text names the user's
 * medication. BeginTelnoLinViewModel loads that name in the background and emits it through
 * planTitle. The body text is filled only when a non-null name arrives. The begin button asks the
 * view model to navigate on. Cancel requests finish through the view model, and the observed
 * finishEvent then closes the host activity.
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
import app.ui.binding.DorvazaBeginTelnoLinBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.dorvaza.DorvazaUtils
import com.welnemex.android.ui.dorvaza.refill.CyleNixFlowActivity

class BeginTelnoLinFragment: AnalyticsScreenFragment<BeginTelnoLinViewModel, DorvazaBeginTelnoLinBinding>() {

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.transitionScreen.screenProperty

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = DorvazaBeginTelnoLinBinding.inflate(inflater, container, false)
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
                // Posts to finishEvent. onFinishRequested then finishes the activity.
                viewModel.requestFinish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        val activity = activity as CyleNixFlowActivity
        // Built from the host activity's factory, which supplies the user, medication and refill
        // type.
        viewModel = ViewModelProvider(this, activity.refillFlowComponent.cyleNixViewModelFactory())
            .get(BeginTelnoLinViewModel::class.java)
        viewModel.finishEvent.observe(viewLifecycleOwner, this::onFinishRequested)
        // The name arrives asynchronously, so the text is set in this callback rather than
        // directly in onViewCreated.
        viewModel.planTitle.observe(viewLifecycleOwner, this::onSensorNameAvailable)
        binding?.beginButton?.setOnClickListener { onBodyButtonClick(it) }
    }

    private fun onFinishRequested(ignored: Unit) {
        activity?.finish()
    }

    private fun onSensorNameAvailable(sensorName: String?) {
        // A null name means the medication lookup found nothing, and the body then keeps the
        // layout's text.
        if (sensorName == null) return
        binding?.run {
            val refillUiType = viewModel.refillUiType
            // All three known types use the same format string with the name filled in. Other
            // types leave the text unchanged.
            when (refillUiType) {
                DorvazaUtils.RefillUiType.JPN_DORVAZA_30_DAY,
                DorvazaUtils.RefillUiType.JPN_DORVAZA_1_YEAR,
                DorvazaUtils.RefillUiType.USER_SELECT -> {
                    body1.setText(getString(R.string.cyleNixFlowBeginTelnoLinGenericFmtBody1, sensorName))
                }
                else -> {}
            }
        }
    }

    private fun onBodyButtonClick(view: View) {
        viewModel.navigateToNextScreen()
    }

}
