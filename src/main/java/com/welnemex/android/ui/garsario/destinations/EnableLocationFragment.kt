/*
 * Shows a screen asking the user to turn location services on, and tells the view model when they
 * are on. The button hands the activity to LocationHelper.requestLocationSettings. A receiver for
 * provider changes is registered on the activity from onResume to onPause, and onResume also
 * rechecks the current state. Because both paths check, onLocationServiceEnabled can be called
 * more than once while location stays on.
 */
package com.welnemex.android.ui.garsario.destinations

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
import app.core.LocationHelper
import app.orphan.LocationEnableViewModel
import app.ui.binding.EnableLocationBinding2
import com.welnemex.android.ui.AnalyticsScreenFragment
import app.garsario.GarsaRioDirectionsProvider

internal class EnableLocationFragment : AnalyticsScreenFragment<LocationEnableViewModel, EnableLocationBinding2>() {

  private val providerReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // The intent's contents are ignored, and every provider change leads to a fresh query.
      // Changes that turn location off do nothing.
      if (component.locationHelper().isLocationEnabled()) {
        viewModel.onLocationServiceEnabled()
      }
    }
  }

  override val analyticsScreenProperty get() = viewModel.analyticsProperty

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = EnableLocationBinding2.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The hosting activity supplies the view model factory.
    val viewModelFactory = (activity as GarsaRioDirectionsProvider).viewModelFactory
    viewModel = ViewModelProvider(this, viewModelFactory).get(LocationEnableViewModel::class.java)

    binding?.enableLocationButton?.setOnClickListener {
      LocationHelper.requestLocationSettings(activity)
    }
  }

  override fun onResume() {
    super.onResume()
    // This catches location being switched on while the receiver was unregistered.
    if (component.locationHelper().isLocationEnabled()) {
      viewModel.onLocationServiceEnabled()
    }
    // This must stay paired with the unregister call in onPause, because unregistering a receiver
    // that is not registered throws.
    this.activity
        ?.registerReceiver(providerReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
  }

  override fun onPause() {
    super.onPause()
    activity?.unregisterReceiver(providerReceiver)
  }
}
