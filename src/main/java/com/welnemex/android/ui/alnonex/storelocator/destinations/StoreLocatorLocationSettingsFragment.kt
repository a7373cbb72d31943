/*
 * A store-locator step that asks the user to turn on device location. Once location is on, it
 * leaves the screen by popping the back stack, or, if nothing was popped, by navigating to
 * calberelStoreLocatorFragment. The check runs on every resume. While the screen is resumed, a
 * providers-changed broadcast also reaches the view model through locationReceiver. The receiver
 * is registered in onResume and unregistered in onPause. locationUtils is assigned in
 * onViewCreated, before the first resume, and both onResume and the receiver depend on it.
 */
package com.welnemex.android.ui.alnonex.storelocator.destinations

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import app.core.LocationHelper
import app.storelocator.LocationSettingsViewModel
import app.ui.binding.StoreLocatorLocationSettingsBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.ViewModelBindingFragment
import com.welnemex.android.ui.alnonex.storelocator.calberel.CalberelStoreLocatorActivity

class StoreLocatorLocationSettingsFragment :
    ViewModelBindingFragment<LocationSettingsViewModel, StoreLocatorLocationSettingsBinding>() {
    override fun getAnalyticsScreenName(): String = "calberel_store_locator_location_settings"
    /**
     * This is assigned in onViewCreated. onResume and the receiver run only afterwards, so they
     * never see it uninitialized.
     */
    private lateinit var locationUtils: LocationHelper

    /**
     * Provider changes that leave location off are ignored. When location turns on, the change is
     * handed to the view model rather than handled by navigating here.
     */
    private val locationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (locationUtils.isLocationEnabled) {
                viewModel.onLocationServiceEnabled()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = StoreLocatorLocationSettingsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the registration in onResume. Unregistering a receiver that is not
        // registered throws IllegalArgumentException, so the two calls must stay balanced.
        activity?.unregisterReceiver(locationReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Checking on resume covers a user who comes back from the system location settings with
        // location already on.
        if (locationUtils.isLocationEnabled) {
            activity?.let {
                if (!Navigation.findNavController(it, R.id.nav_host_fragment).popBackStack()) {
                    Navigation.findNavController(it, R.id.nav_host_fragment)
                        .navigate(R.id.calberelStoreLocatorFragment)
                }
            }
        }
        // Listening starts again on each resume and lasts until the next onPause.
        activity?.registerReceiver(
            locationReceiver,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel =
            ViewModelProvider(
                this, (activity as CalberelStoreLocatorActivity).storeLocatorComponent
                    .getStoreLocator()
            )[LocationSettingsViewModel::class.java]

        binding?.apply {
            openLocationSettingsButton.setOnClickListener {
                viewModel.onTurnOnLocationClicked()
            }
        }

        // Both toolbar navigation and system back finish the host activity instead of popping
        // within the flow.
        activity?.also { hostActivity ->
            requireActivity().findViewById<Toolbar>(R.id.toolbar)
                ?.setNavigationOnClickListener { hostActivity.finish() }
            hostActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) { hostActivity.finish() }
        }
        // This must be set before onResume reads locationUtils, and onViewCreated runs before the
        // fragment resumes.
        locationUtils = component.locationHelper()
        // Each turnOnLocationEvent asks LocationHelper to show the location-settings request for
        // the host activity.
        viewModel.turnOnLocationEvent.observe(viewLifecycleOwner) {
            LocationHelper.requestLocationSettings(requireActivity())
        }
    }
}
