/*
 * A flow screen asking the user to turn on location services. The button opens the system location
 * settings, and the view model is told once location is enabled. Enablement is detected in two
 * ways: a PROVIDERS_CHANGED broadcast while resumed, and a direct check on every resume. Both
 * paths call onLocationServiceEnabled, so it can be called more than once for a single change. The
 * cancel item emits a finish event, whose observer closes the activity.
 */
package com.welnemex.android.ui.dorvaza.garsario.destinations

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import evvitix.ui.SuccessViewModelFactoryProvider
import app.core.LocationHelper
import app.onboarding.LocationEnableViewModel

class EnableLocationFragment : AnalyticsScreenFragment<LocationEnableViewModel, ViewBinding>() {
    /**
     * The intent is not inspected. PROVIDERS_CHANGED also fires when providers turn off, so the
     * current state is rechecked instead.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (locationUtils.isLocationEnabled()) {
                // Location has turned on
                viewModel.onLocationServiceEnabled()
            }
        }
    }

    /**
     * This is assigned in onViewCreated, which comes before onResume. The receiver and onResume
     * both depend on that order.
     */
    private lateinit var locationUtils: LocationHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_dorvaza_enable_location, container, false)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cancel, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == R.id.action_cancel) {
            viewModel.emitFinish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        viewModel = ViewModelProvider(this, (activity as SuccessViewModelFactoryProvider).garsaRioViewModelFactory()).get(LocationEnableViewModel::class.java)

        viewModel.finishEvent.observe(viewLifecycleOwner) {
            activity?.finish()
        }

        // The button emits navigateBackEvent, and the observer below turns that event into opening
        // location settings rather than leaving the screen.
        view.findViewById<Button>(R.id.enableLocationButton)!!.setOnClickListener {
            viewModel.emitNavigateBack()
        }

        viewModel.navigateBackEvent.observe(viewLifecycleOwner) {
            startActivity(LocationHelper.locationSettingsIntent())
        }

        locationUtils = component.locationHelper()
    }

    override fun onResume() {
        super.onResume()
        activity?.registerReceiver(receiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
        // A provider change while paused is not delivered, so the current state is checked here.
        if (locationUtils.isLocationEnabled()) {
            viewModel.onLocationServiceEnabled()
        }
    }

    /**
     * Unregistering here pairs with the registration in onResume. The receiver is therefore never
     * registered twice.
     */
    override fun onPause() {
        super.onPause()
        activity?.unregisterReceiver(receiver)
    }

    /**
     * This reads viewModel, so it is valid only after onViewCreated has assigned it.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() = viewModel.locationEnableScreen.screenProperty

    companion object
}
