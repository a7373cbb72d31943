/*
 * Screen shown while location services are off. It opens the system location-settings request on
 * demand and leaves once location is on. The view model comes from the host activity's
 * GarsaRioProvider factory. Location state is checked on each resume and by a providers-changed
 * receiver active only between onResume and onPause. The view model's location-enabled event
 * writes UserSatisfiedGarsaRioRequirement into the previous back-stack entry under
 * "dialog_result".
 */
package com.welnemex.android.ui.enrollment.takehome.garsario.destinations

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.core.LocationHelper
import app.ui.binding.GarsaRioEnableLocationBinding
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.enrollment.takehome.garsario.GarsaRioProvider
import com.welnemex.android.ui.enrollment.takehome.garsario.UserSatisfiedGarsaRioRequirement

class EnableLocationFragment : AnalyticsScreenFragment<EnableLocationViewModel, GarsaRioEnableLocationBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = GarsaRioEnableLocationBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    /**
     * Removes the receiver added in onResume; the calls must stay paired, since unregistering
     * twice throws.
     */
    override fun onPause() {
        super.onPause()
        activity?.unregisterReceiver(locationStatusBroadcastReceiver)
    }

    override fun onResume() {
        super.onResume()

        // Check again in case the state has changed
        if (component.locationHelper().isLocationEnabled()) {
            viewModel.onLocationServiceEnabled()
        }

        // Watch for further changes
        activity?.registerReceiver(locationStatusBroadcastReceiver,
                IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host activity does not implement
        // GarsaRioProvider.
        val viewModelFactory = (activity as GarsaRioProvider).garsaRioViewModelFactory()
        // Uses the same activity-supplied factory as the other garsa-rio screens, scoped to this
        // fragment.
        viewModel = ViewModelProvider(this, viewModelFactory).get(EnableLocationViewModel::class.java)

        binding?.turnOnLocationButton?.setOnClickListener {
            viewModel.onTurnOnLocationClicked()
        }

        // Reports success to the screen below on the back stack, which can read "dialog_result"
        // once this screen is gone.
        viewModel.locationEnabledEvent.observe(viewLifecycleOwner) {
            findNavController().previousBackStackEntry?.savedStateHandle?.set("dialog_result", UserSatisfiedGarsaRioRequirement)
        }

        // The click goes through the view model as an event, and the fragment then starts the
        // settings request with its activity.
        viewModel.turnOnLocationEvent.observe(viewLifecycleOwner) {
            LocationHelper.requestLocationSettings(requireActivity())
        }
    }

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() {
        return viewModel.analyticsScreen.flowScreenProperty
    }

    /**
     * PROVIDERS_CHANGED_ACTION says nothing about which provider changed or its new state. The
     * receiver therefore asks the location helper again and reacts only when location is actually
     * on.
     */
    private val locationStatusBroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (component.locationHelper().isLocationEnabled()) {
                viewModel.onLocationServiceEnabled()
            }
        }
    }
}
