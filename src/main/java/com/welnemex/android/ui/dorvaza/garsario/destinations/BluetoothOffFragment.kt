/*
 * A flow screen shown while Bluetooth is off. It offers a button that asks the view model to
 * enable Bluetooth, and it removes itself once the adapter reports STATE_ON. The view model comes
 * from the host activity's factory in onViewCreated. Its finish event, which the cancel menu item
 * also fires, closes the whole activity. The broadcast receiver is registered in onResume and
 * unregistered in onPause, so state changes are handled only while the screen is resumed.
 */
package com.welnemex.android.ui.dorvaza.garsario.destinations

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import evvitix.ui.SuccessViewModelFactoryProvider
import androidx.navigation.Navigation
import app.onboarding.BluetoothEnableViewModel

class BluetoothOffFragment : AnalyticsScreenFragment<BluetoothEnableViewModel, ViewBinding>() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_dorvaza_bluetooth_off, container, false)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cancel, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Cancel only emits the finish event. The finishEvent observer set up in onViewCreated is what
     * actually finishes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == R.id.action_cancel) {
            viewModel.emitFinish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this call, onCreateOptionsMenu is never invoked and the cancel item does not
        // appear.
        setHasOptionsMenu(true)

        // The host activity must implement SuccessViewModelFactoryProvider, or this cast throws.
        // analyticsScreenProperty reads viewModel, so it relies on this assignment having run.
        viewModel = ViewModelProvider(this, (activity as SuccessViewModelFactoryProvider).garsaRioViewModelFactory()).get(BluetoothEnableViewModel::class.java)

        viewModel.finishEvent.observe(viewLifecycleOwner) {
            activity?.finish()
        }

        view.findViewById<Button>(R.id.reEnableBluetoothButton)!!.setOnClickListener {
            viewModel.enableBluetooth()
        }
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // EXTRA_STATE defaults to STATE_OFF, so a broadcast without the extra is treated as
            // "not on" and ignored. Intermediate states such as turning-on are ignored too.
            if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action && intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF) == BluetoothAdapter.STATE_ON) {
                // Bluetooth has turned on -- navigate away from the screen
                activity?.let { act -> Navigation.findNavController(act, R.id.nav_host_fragment) }?.popBackStack(R.id.bluetoothOffFragment, true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This registration pairs with the unregister in onPause. Each resume adds exactly one
        // registration, which the next pause removes.
        activity?.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    override fun onPause() {
        super.onPause()
        activity?.unregisterReceiver(receiver)
    }

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() = viewModel.bluetoothEnableScreen.screenProperty

    companion object
}
