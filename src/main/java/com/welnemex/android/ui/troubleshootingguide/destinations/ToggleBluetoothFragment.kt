/*
 * Guides the user through turning Bluetooth on as a troubleshooting step. The view model comes
 * from a presenter factory that the hosting activity exposes, and the buttons forward toggle and
 * next clicks to it. While the fragment is resumed, a broadcast receiver tracks adapter state
 * changes and pushes an on/off flag into the view model. The view model's bluetoothEnabledLive
 * value then shows or hides the progress overlay. On each resume, if Bluetooth is off, the view
 * model is sent down the contact-support path.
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
import app.ui.binding.FragmentToggleBluetoothBinding
import logging.Logger
import app.troubleshoot.BluetoothCheckViewModel
import troubleshooting.TroubleshootingScreenState
import ui.extensions.setVisibleOrGone

class ToggleBluetoothFragment :
    AnalyticsScreenFragment<BluetoothCheckViewModel, FragmentToggleBluetoothBinding>() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored in the base class property so onViewCreated and the observer can
        // reach the views; both read it as nullable.
        val binding = FragmentToggleBluetoothBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Unregistering a receiver that was never registered throws IllegalArgumentException. That
        // case is only logged, so it does not crash the pause.
        try {
            requireActivity().unregisterReceiver(bluetoothStateReceiver)
        } catch (e: IllegalArgumentException) {
            Logger.log("Troubleshooting guide Bluetooth Receiver not registered")
        }
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered on each resume and removed on each pause, so state broadcasts
        // reach the view model only while the fragment is in the foreground.
        requireActivity().registerReceiver(
            bluetoothStateReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )

        // This relies on onViewCreated having already assigned viewModel, which the fragment
        // lifecycle guarantees by running it before onResume.
        if (!viewModel.isBluetoothEnabled()) {
            viewModel.onContactSupportClicked()
        }
    }

    /**
     * This reads through viewModel, so it is valid only after onViewCreated has assigned it.
     */
    override val analyticsScreenProperty: ScreenProperty.Placeholder get() {
        return viewModel.troubleShootingGuideFlow.bluetoothToggleModule.bluetoothToggleScreen
            .placeholder
    }

    @Suppress("PrivateResource")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The hosting activity must implement TroubleshootingScreenState, or this cast throws
        // ClassCastException.
        viewModel =
            ViewModelProvider(
                this,
                (activity as TroubleshootingScreenState).state.presenter
            ).get(BluetoothCheckViewModel::class.java)

        val binding = this.binding
        if (binding != null) {
            // The overlay starts hidden, and the observer below shows it only when the live value
            // is true.
            binding.progressContainer.container.visibility = View.GONE
            binding.progressContainer.progressText.text =
                getString(R.string.troubleshootingGuideAllowTogglingBluetoothProgressMessage)

            binding.toggleBluetoothButton.setOnClickListener {
                viewModel.requestBluetoothEnable()
            }
            binding.nextButton.setOnClickListener {
                viewModel.onNextClicked()
            }
        }
        // A true value shows the progress container and false sets it to GONE. Observing with
        // viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.bluetoothEnabledLive.observe(viewLifecycleOwner) { toggleInProgress ->
            this.binding?.progressContainer?.container?.setVisibleOrGone(
                toggleInProgress
            )
        }
    }

    /**
     * The receiver is created along with the fragment, so the same instance is passed to both
     * registerReceiver and unregisterReceiver.
     */
    private val bluetoothStateReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent
            ) {
                if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
                    // A missing EXTRA_STATE defaults to STATE_OFF. That case, and intermediate
                    // states such as STATE_TURNING_ON, are all reported as false.
                    val state = intent.getIntExtra(
                        BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.STATE_OFF
                    )
                    viewModel.setBluetoothEnabled(BluetoothAdapter.STATE_ON == state)
                }
            }
        }
}
