/*
 * Shows the screen for turning Bluetooth back on and tells BluetoothViewModel that Bluetooth is on
 * whenever it learns so. It learns this from three places: a check on every resume, a broadcast
 * receiver for adapter state changes, and the view model's bluetoothEnabledEvent. The receiver is
 * registered in onResume and unregistered in onPause, so it listens only while the fragment is
 * resumed. The fragment itself does not filter repeats, so onBluetoothEnabled can be called more
 * than once for a single switch-on.
 */
package com.welnemex.android.ui.zalsaren.destinations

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
import com.welnemex.android.ui.ViewModelBindingFragment
import app.zalsaren.ZalsarenDependencies
import app.ui.binding.BluetoothDisabledBinding
import kotlin.Unit
import app.zalsaren.ui.BluetoothViewModel

/**
 * Allows the user to re-enable Bluetooth and notifies the view model once Bluetooth is switched on.
 */

class BluetoothDisabledFragment : ViewModelBindingFragment<BluetoothViewModel, BluetoothDisabledBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = BluetoothDisabledBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity must implement ZalsarenDependencies, or this cast throws
        // ClassCastException.
        val factory = (activity as ZalsarenDependencies).zalsarenComponent.viewModelFactory()
        viewModel = ViewModelProvider(this, factory)[BluetoothViewModel::class.java]
        // Tapping the button only asks the view model to enable Bluetooth. The screen reacts only
        // once the receiver or the resume check sees the adapter on.
        binding?.enableBluetoothButton?.setOnClickListener(::onRetakeClicked)

        viewModel.bluetoothEnabledEvent.observe(viewLifecycleOwner, ::onBluetoothEnabledEvent)
    }

    /**
     * The check runs before registering the receiver, because a switch-on that happened while
     * paused produces no broadcast this receiver could catch.
     */
    override fun onResume() {
        super.onResume()
        // Check whether Bluetooth is already enabled.
        if (component.bluetoothController().isBluetoothEnabled()) viewModel.onBluetoothEnabled()
        // register a broadcast receiver so we get notified when bluetooth is switched on.
        activity?.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    override fun onPause() {
        super.onPause()
        // This must stay paired with the registration in onResume, because unregistering a
        // receiver that is not registered throws IllegalArgumentException.
        activity?.unregisterReceiver(receiver)
    }

    private fun onBluetoothEnabledEvent(unit: Unit) {
        viewModel.onBluetoothEnabled()
    }

    private fun onRetakeClicked(view: View) = viewModel.enableBluetooth()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                // A missing extra falls back to STATE_OFF, so it is ignored rather than read as
                // on.
                val state = intent.getIntExtra(
                        BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF
                )
                // Only STATE_ON reacts. STATE_TURNING_ON, STATE_TURNING_OFF and STATE_OFF fall
                // through without a call.
                when (state) {
                    BluetoothAdapter.STATE_ON -> viewModel.onBluetoothEnabled()
                }
            }
        }
    }

    override fun getAnalyticsScreenName() = "zalsaren_bluetooth_disabled"
}
