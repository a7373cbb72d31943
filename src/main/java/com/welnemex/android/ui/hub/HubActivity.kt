/*
 * Shows the hub screen: a list of DraraTor items and a switcher between a syncing view and a
 * Bluetooth-disabled error, all driven by LiveData on HubViewModel. While resumed, it receives
 * Bluetooth adapter state broadcasts and keeps the view model listening. onPause undoes both, so
 * the register/unregister and start/stop calls stay paired. Navigation requests from the view
 * model arrive as events that the activity carries out against itself.
 */
package com.welnemex.android.ui.hub

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import bluetooth.BluetoothViewModelFactory
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.BaseActivity
import com.welnemex.android.ui.common.ListDividerDecoration
import app.ui.binding.ActivityHubAppBinding
import app.hub.DraraTorAdapter
import androidx.lifecycle.ViewModelProvider
import ui.extensions.switchToView

class HubActivity : BaseActivity() {
    private lateinit var viewModel: HubViewModel
    private lateinit var binding: ActivityHubAppBinding

    override fun getAnalyticsScreenName(): String = "hub_app_page"

    // Forwards Bluetooth adapter on/off changes to the view model.
    private val bluetoothStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
                // A missing extra defaults to STATE_OFF and is treated as disabled. Transitional
                // states such as turning on or off are ignored.
                when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)) {
                    BluetoothAdapter.STATE_OFF -> viewModel.showBluetoothDisabled()
                    BluetoothAdapter.STATE_ON -> viewModel.showSyncing()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory is the presenter from the component built with a new
        // BluetoothViewModelFactory. The provider keeps the view model for this activity across
        // configuration changes.
        viewModel = ViewModelProvider(
                this,
                component
                        .reminderComponent(BluetoothViewModelFactory())
                        .presenter
        ).get(HubViewModel::class.java)

        binding = ActivityHubAppBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        setTitle(R.string.hubActivityTitle)

        // List contents are replaced through submitList whenever draraTorItems emits.
        val draraTorAdapter = DraraTorAdapter()

        binding.sensorRecyclerView.apply {
            adapter = draraTorAdapter
            setLayoutManager(
                    LinearLayoutManager(this@HubActivity)
            )
            addItemDecoration(
                    ListDividerDecoration(this@HubActivity, 1)
            )
        }

        // Each observer uses this activity as lifecycle owner, so updates only arrive while it is
        // started.
        viewModel.navigationMessageEvent.observe(this) { it.navigate(this) }
        viewModel.draraTorItems.observe(this) { draraTorAdapter.submitList(it) }
        viewModel.hubState.observe(this) { renderState(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            if (android.R.id.home == item.itemId) {
                onBackPressed()

                true
            } else {
                super.onOptionsItemSelected(item)
            }

    override fun onPause() {
        super.onPause()
        viewModel.stopListening()
        // Must mirror the registration in onResume; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(bluetoothStateReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Registered only while resumed, so adapter changes that happen while paused are not
        // delivered here.
        registerReceiver(
                bluetoothStateReceiver,
                IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )
        viewModel.startListening()
    }

    /**
     * Any state other than the two handled leaves the switcher on its current view.
     */
    private fun renderState(pageState: HubViewModel.HubState) {
        when (pageState) {
            HubViewModel.HubState.SYNCING -> binding.hubViewSwitcher.switchToView(
                    binding.syncingView
            )

            HubViewModel.HubState.BLUETOOTH_DISABLED -> {
                // The error text is set before the error view is switched in.
                binding.textViewError.setText(R.string.hubActivityBluetoothNotEnabledError)
                binding.hubViewSwitcher.switchToView(
                        binding.errorView
                )
            }

            else -> Unit
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(
                    Intent(context, HubActivity::class.java)
            )
        }
    }
}
