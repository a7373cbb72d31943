/*
 * Troubleshooting step that asks the user to turn Bluetooth on and keeps its switch and Next
 * button in line with the adapter state. A broadcast receiver is registered only between onResume
 * and onPause and passes adapter state changes to the view model. onResume re-reads the current
 * state to catch changes made while paused. Two LiveData streams drive the UI: one shows a
 * progress overlay and locks the switch while a toggle runs, the other enables Next while
 * Bluetooth is on.
 */
package com.welnemex.android.ui.troubleshootingguide.destinations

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
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import app.ui.binding.FragmentBluetoothIsOffBinding
import app.troubleshoot.TroubleshootingStatusViewModel
import ui.extensions.setVisibleOrGone
import logging.Logger as Logger2
import troubleshooting.TroubleshootingScreenState

class BluetoothIsOffFragment :
    AnalyticsScreenFragment<TroubleshootingStatusViewModel, FragmentBluetoothIsOffBinding>() {

    private val stateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (BluetoothAdapter.ACTION_STATE_CHANGED == action) { // listen for adapter state changes and update the Bluetooth enabled state
                // A missing extra falls back to STATE_OFF, and only STATE_ON counts as enabled, so
                // in-between states such as turning on report false.
                val state = intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    BluetoothAdapter.STATE_OFF
                )
                viewModel.setBluetoothEnabled(BluetoothAdapter.STATE_ON == state)
            }
        }
    }

    override val analyticsScreenProperty: ScreenProperty.Placeholder get() = viewModel.troubleShootingGuideFlow.bluetoothOffModule.bluetoothOffScreen.placeholder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflated = FragmentBluetoothIsOffBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onPause() {
        super.onPause()
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // that case is logged as a warning instead of ending the app.
        try {
            val context = requireActivity()
            context.unregisterReceiver(stateReceiver)
        } catch (e: IllegalArgumentException) {
            Logger2.warn("Troubleshooting guide Bluetooth Receiver not registered")
        }
    }

    override fun onResume() {
        super.onResume()
        val context = requireActivity()
        context.registerReceiver(
            stateReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )
        // Broadcasts sent while paused are not received here, so the switch and Next button are
        // set from the current state on each resume.
        binding?.run {
            turnOnBluetoothSwitch.isChecked = viewModel.isBluetoothEnabled()
            nextButton.isEnabled = viewModel.isBluetoothEnabled()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = this.activity as TroubleshootingScreenState
        viewModel = ViewModelProvider(
            this,
            activity.state.presenter
        )[TroubleshootingStatusViewModel::class.java]
        binding?.run {
            // Hidden until bluetoothRequestLive reports that a toggle is in progress.
            progressContainer.container.visibility = View.GONE
            progressContainer.progressText.text =
                getString(R.string.troubleshootingGuideAllowTogglingBluetoothProgressMessage)
            // Tapping the switch only asks the view model to enable Bluetooth; isChecked is
            // otherwise set only in onResume.
            turnOnBluetoothSwitch.setOnClickListener { viewModel.requestBluetoothEnable() }
            nextButton.setOnClickListener { viewModel.onNextClicked() }
        }
        // Locking the switch while a toggle is in progress stops a second enable request from
        // being sent before the first finishes.
        viewModel.bluetoothRequestLive
            .observe(viewLifecycleOwner) { toggleInProgress: Boolean ->
                binding?.run {
                    progressContainer.container.setVisibleOrGone(
                        toggleInProgress
                    )
                    turnOnBluetoothSwitch.isEnabled = !toggleInProgress
                }
            }
        viewModel.bluetoothEnabledLive.observe(viewLifecycleOwner) { connected: Boolean ->
            binding?.nextButton?.isEnabled = connected
        }
    }
}
