/*
 * Screen shown while Bluetooth is off. It offers a button to re-enable it and leaves once
 * Bluetooth is on. The view model comes from the host activity's GarsaRioProvider factory in
 * onViewCreated. A state-change receiver is registered in onResume and removed in onPause, and
 * either path calls onBluetoothEnabled. That view-model event then writes
 * UserSatisfiedGarsaRioRequirement into the previous back-stack entry under "dialog_result".
 */
package com.welnemex.android.ui.enrollment.takehome.garsario.destinations

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.binding.FragmentGarsaRioBluetoothOffBinding
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.enrollment.takehome.garsario.GarsaRioProvider
import com.welnemex.android.ui.enrollment.takehome.garsario.UserSatisfiedGarsaRioRequirement

class BluetoothOffFragment : AnalyticsScreenFragment<BluetoothOffViewModel, FragmentGarsaRioBluetoothOffBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentGarsaRioBluetoothOffBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    /**
     * Unregisters the receiver registered in onResume; the two calls must stay paired, since
     * unregistering a receiver that is not registered throws.
     */
    override fun onPause() {
        super.onPause()
        activity?.unregisterReceiver(bluetoothBroadcastReceiver)
    }

    /**
     * Both the immediate check and the receiver can report Bluetooth on, so onBluetoothEnabled may
     * run more than once per visit.
     */
    override fun onResume() {
        super.onResume()

        // Check again in case the state has changed
        if (component.sensorSettingsStore().isBluetoothEnabled()) {
            viewModel.onBluetoothEnabled()
        }

        // Watch for further changes
        activity?.registerReceiver(bluetoothBroadcastReceiver,
                IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host activity does not implement
        // GarsaRioProvider.
        val viewModelFactory =  (activity as GarsaRioProvider).garsaRioViewModelFactory()
        // Scoped to this fragment, so the view model survives configuration changes but not
        // leaving this screen.
        viewModel = ViewModelProvider(this, viewModelFactory).get(BluetoothOffViewModel::class.java)

        binding?.reenableBluetoothButton?.setOnClickListener {
            viewModel.onReenableBluetoothClicked()
        }

        // The result goes to the entry below this one on the back stack, so the screen that opened
        // this one can read "dialog_result" after navigateBack pops it.
        viewModel.bluetoothEnabledEvent.observe(viewLifecycleOwner, Observer {
            findNavController().previousBackStackEntry?.savedStateHandle?.set("dialog_result", UserSatisfiedGarsaRioRequirement)
        })
    }

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() {
        return viewModel.analyticsScreen.flowScreenProperty
    }


    /**
     * Created with the fragment and reused across every resume, so registration and removal always
     * act on the same instance.
     */
    private val bluetoothBroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // A missing EXTRA_STATE reads as STATE_OFF, so only an explicit STATE_ON
                    // counts. Intermediate states such as turning-on are ignored.
                    if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF) == BluetoothAdapter.STATE_ON) {
                        viewModel.onBluetoothEnabled()
                    }
                }
            }
        }
    }

}
