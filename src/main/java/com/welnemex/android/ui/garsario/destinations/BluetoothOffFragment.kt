/*
 * Shows a screen while Bluetooth is off and tells its view model once the adapter is on. The
 * button asks the view model to enable Bluetooth and disables itself. A broadcast receiver
 * registered on the activity from onResume to onPause follows adapter state changes, and onResume
 * also checks the current state because the receiver misses changes that happen while it is
 * unregistered. Everything here reads viewModel, so it relies on onViewCreated having assigned it
 * first.
 */
package com.welnemex.android.ui.garsario.destinations

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.orphan.BluetoothEnableViewModel
import app.ui.binding.GarsaRioBluetoothOffBinding
import com.welnemex.android.ui.AnalyticsScreenFragment
import app.garsario.GarsaRioDirectionsProvider

internal class BluetoothOffFragment : AnalyticsScreenFragment<BluetoothEnableViewModel, GarsaRioBluetoothOffBinding>() {

  /**
   * Only this receiver re-enables the button after a click has disabled it.
   */
  private val stateReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
        // A missing extra defaults to STATE_OFF. That state, and transitional ones such as
        // STATE_TURNING_ON, take the else branch and re-enable the button.
        when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)) {
          BluetoothAdapter.STATE_ON -> {
            binding?.reenableBluetoothButton?.isEnabled = false
            viewModel.onBluetoothEnabled()
          }
          else -> binding?.reenableBluetoothButton?.isEnabled = true
        }
      }
    }
  }

  override val analyticsScreenProperty get() = viewModel.analyticsProperty

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = GarsaRioBluetoothOffBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The hosting activity supplies the view model factory.
    val viewModelFactory = (activity as GarsaRioDirectionsProvider).viewModelFactory
    viewModel =
        ViewModelProvider(this, viewModelFactory)
            .get(BluetoothEnableViewModel::class.java)

    binding?.reenableBluetoothButton?.setOnClickListener {
      // The button stays disabled until the receiver sees a state other than STATE_ON.
      it.isEnabled = false
      viewModel.enableBluetooth()
    }
  }

  override fun onResume() {
    super.onResume()
    // This covers an adapter that was switched on while the receiver was not registered.
    if (component.bluetoothController().isBluetoothEnabled()) {
      viewModel.onBluetoothEnabled()
    }
    // The receiver is registered on the activity, so this call must stay paired with the
    // unregister call in onPause.
    this.activity
        ?.registerReceiver(stateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
  }

  override fun onPause() {
    super.onPause()
    activity?.unregisterReceiver(stateReceiver)
  }
}
