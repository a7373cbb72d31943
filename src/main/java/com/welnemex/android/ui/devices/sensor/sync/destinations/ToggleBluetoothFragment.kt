/*
 * Shows a screen that turns Bluetooth off and back on during sensor sync. A tap on the toggle
 * button calls the view model's disableBluetooth, and its BluetoothTurnedOff state locks both
 * buttons and shows progress. While the fragment is resumed, a broadcast receiver watches adapter
 * state changes: an off state triggers enable, and an on state calls navigateToPressButton. The
 * view model comes from the host activity's DraraTorProvider component in onViewCreated, which
 * must run before the receiver or the analytics property touch it.
 */
package com.welnemex.android.ui.devices.sensor.sync.destinations

import com.welnemex.android.ui.devices.sensor.sync.DraraTorProvider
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
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import app.ui.binding.DraraTorToggleBluetoothBinding
import drarator.ToggleBluetoothViewModel

class ToggleBluetoothFragment : AnalyticsScreenFragment<ToggleBluetoothViewModel, DraraTorToggleBluetoothBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflated = DraraTorToggleBluetoothBinding.inflate(inflater, container, false)
        binding = inflated

        return inflated.root
    }

    override fun onPause() {
        super.onPause()
        // This must stay paired with the registration in onResume, because unregistering a
        // receiver that is not registered throws IllegalArgumentException.
        requireActivity().unregisterReceiver(stateReceiver)
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered only between onResume and onPause, so Bluetooth state changes
        // that happen while the screen is in the background are not seen.
        requireActivity().registerReceiver(stateReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity must implement DraraTorProvider, or this cast throws
        // ClassCastException.
        val draraTorProvider = activity as DraraTorProvider
        val viewModelFactory = draraTorProvider.draraTorComponent.draraTorViewModelFactory()

        viewModel = ViewModelProvider(this, viewModelFactory).get(ToggleBluetoothViewModel::class.java)

        binding?.run {
            this.toggleBluetoothButton.setOnClickListener { onEnableClicked(it) }
            this.nextButton.setOnClickListener { onDisableClicked(it) }
        }

        // The observer is tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) { onViewStateChanged(it) }
    }

    // Switches Bluetooth back on once it reports off, and moves on once it reports on.
    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action

            if (intent != null && BluetoothAdapter.ACTION_STATE_CHANGED == action) {
                // A missing extra defaults to STATE_OFF, so it would also trigger enable.
                val state = intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    BluetoothAdapter.STATE_OFF
                )

                val isOffRequested = BluetoothAdapter.STATE_OFF == state
                val isOnRequested = BluetoothAdapter.STATE_ON == state

                // Transitional states such as STATE_TURNING_ON or STATE_TURNING_OFF match neither
                // branch and are ignored.
                when {
                    isOffRequested -> {
                        BluetoothAdapter
                            .getDefaultAdapter()
                            .enable()
                    }
                    isOnRequested -> {
                        viewModel.navigateToPressButton()
                    }
                }
            }
        }
    }

    private fun onEnableClicked(view: View) {
        viewModel.disableBluetooth()
    }

    private fun onDisableClicked(view: View) {
        viewModel.navigateToContactSupport()
    }

    private fun onViewStateChanged(state: ToggleBluetoothViewModel.ToggleBluetoothState) {
        applyViewState(state)
    }

    private fun applyViewState(state: ToggleBluetoothViewModel.ToggleBluetoothState) {
        // Only BluetoothTurnedOff changes the views. Any other state leaves the buttons and the
        // progress indicator as they are, and nothing here re-enables the buttons.
        binding?.let {
            if (state is ToggleBluetoothViewModel.ToggleBluetoothState.BluetoothTurnedOff) {
                it.toggleBluetoothButton.isEnabled = false
                it.nextButton.isEnabled = false
                it.progressContainer.container.visibility = View.VISIBLE
            }
        }
    }

    /**
     * This reads viewModel, so it relies on onViewCreated having already assigned it.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() {
        return viewModel.flowScreenProperty
    }

}
