/*
 * Shows the location-disabled screen and moves on once device location is switched on. Location
 * state is checked in two ways: on each resume through the LocationHelper, and, while resumed,
 * through a broadcast receiver for provider changes. Either path calls the view model's onResume
 * only when location is enabled. The enable button reports to the view model, whose settings event
 * opens location settings and whose navigation messages are run against the activity.
 */
package com.welnemex.android.ui.zalsaren.destinations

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
import com.welnemex.android.ui.ViewModelBindingFragment
import app.core.LocationHelper
import app.ui.binding.ZalsarenLocationDisabledBinding
import app.zalsaren.ZalsarenDependencies
import app.zalsaren.ui.LocationPermissionViewModel2

class LocationDisabledFragment : ViewModelBindingFragment<LocationPermissionViewModel2, ZalsarenLocationDisabledBinding>() {
    /** Provides access to required device utilities */
    private lateinit var locationUtils: LocationHelper

    /**
     * Receiver for Providers Changed Broadcasts on the device
     */
    private val providersChangedReceiver: ProvidersChangedReceiver = ProvidersChangedReceiver()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = ZalsarenLocationDisabledBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the registration in onResume, so the receiver only listens while the
        // fragment is resumed and is never registered twice.
        context?.unregisterReceiver(providersChangedReceiver)
    }

    override fun onResume() {
        super.onResume()

        // Covers location being switched on while the fragment was paused, when no broadcast could
        // reach the receiver.
        if (locationUtils.isLocationEnabled()) {
            viewModel.onResume()
        }

        val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        context?.registerReceiver(providersChangedReceiver, filter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val zalsarenActivity = activity as ZalsarenDependencies
        val factory = zalsarenActivity.zalsarenComponent.viewModelFactory()
        viewModel = ViewModelProvider(this, factory).get(LocationPermissionViewModel2::class.java)

        binding?.enableLocationButton?.setOnClickListener {
            viewModel.onPermissionGranted()
        }

        // Assigned here because onViewCreated runs before onResume, which reads locationUtils.
        locationUtils = component.locationHelper()

        viewModel.navigationMessageEvent.observe(viewLifecycleOwner) { navMsg ->
            navMsg.navigate(requireActivity())
        }


        viewModel.settingsEvent.observe(viewLifecycleOwner) {
            LocationHelper.requestLocationSettings(requireActivity())
        }
    }

    override fun getAnalyticsScreenName(): String
        = "zalsaren_location_disabled"

    /**
     * Receiver to listen for Android Providers changed intent
     */
    inner open class ProvidersChangedReceiver : BroadcastReceiver() {

        /**
         * Provider changes include turning location off, so the helper is asked again and only an
         * enabled state reaches the view model.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            // And then we trigger if android location services is on
            if (component.locationHelper().isLocationEnabled()) {
                viewModel.onResume()
            }

        }
    }
}
