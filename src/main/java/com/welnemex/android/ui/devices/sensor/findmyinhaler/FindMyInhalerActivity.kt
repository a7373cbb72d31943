/*
 * Hosts the find-my-inhaler navigation flow for one sensor, which createIntent passes in under the
 * "model" extra. onCreate hands that model to the view model and picks the graph's start
 * destination by whether a sensor location is known. It also wires the toolbar so that its menu
 * and its done or cancel action follow the current destination. A receiver registered in onCreate
 * and unregistered in onDestroy forwards Bluetooth adapter state changes into the view model's
 * resultLiveData. Permission results go to the view model first.
 */
package com.welnemex.android.ui.devices.sensor.findmyinhaler

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.sensor.details.NavigateUpAdapter
import app.ui.binding.FindMyInhalerBinding
import com.asthmapolis.mobile.R
import com.google.android.material.snackbar.Snackbar
import com.welnemex.android.PropellerApplication
import com.welnemex.android.ui.BaseActivity
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.util.ui.AppUtils
import logging.Logger as Logger2

class FindMyInhalerActivity : BaseActivity() {

    private lateinit var binding: FindMyInhalerBinding

    /**
     * Built on first access, which in onCreate happens only after the model extra has been
     * checked.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, PropellerApplication.getInstance().appComponent.findMyInhalerViewModelFactory())
            .get(FindMyInhalerViewModel::class.java)
    }

    private val viewModel : FindMyInhalerViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val model = intent.getParcelableExtra<FindMyInhalerModel>("model")
        // Without a model the flow cannot run, so the activity closes before it inflates the
        // layout or registers the receiver. onDestroy still runs, and its catch absorbs the error
        // from unregistering a receiver that was never registered.
        if (model == null) {
            Toast.makeText(this.applicationContext, getString(R.string.errorUnableToFindSensor), Toast.LENGTH_SHORT).show()
            finish()
            Logger2.error(IllegalArgumentException("Unable to parse Sensor model from arguments"))
            return
        }

        viewModel.sensorModel = model
        binding = FindMyInhalerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        registerReceiver(stateReceiver, IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        })

        val controller = Navigation.findNavController(this, R.id.nav_host_fragment)
        val appBarConfig = AppBarConfiguration.Builder(
            // No top-level destinations; navigating up from the start destination finishes the activity.
            setOf()
        )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener(NavigateUpAdapter {
                finish()
                true
            })
            .build()

        // Toolbar menu depends on the current destination
        controller.addOnDestinationChangedListener { _, destination, _ ->
            binding.toolbar.menu.clear()
            // The menu is cleared first so it never keeps items from the previous screen.
            // Destinations not listed here get an empty menu. Because the listener is added before
            // the graph is set, it also fires for the start destination.
            when (destination.id) {
                R.id.scanningInRoomFragment -> binding.toolbar.inflateMenu(R.menu.menu_cancel)
                R.id.sensorFoundFragment -> binding.toolbar.inflateMenu(R.menu.menu_done)
                R.id.sensorNotFoundFragment -> binding.toolbar.inflateMenu(R.menu.menu_cancel)
                R.id.sensorRingingFragment -> binding.toolbar.inflateMenu(R.menu.menu_done)
            }
        }

        // Hide location tracking scan screen if no sensor location
        val navGraph = controller.navInflater.inflate(R.navigation.nav_graph_find_my_inhaler);
        // The start destination has to be changed before the graph is assigned to the controller.
        // Without a stored location the flow opens on the location-unknown screen.
        if (!viewModel.hasSensorLocation()) {
            navGraph.setStartDestination(R.id.sensorLocationUnknownFragment)
        }
        controller.graph = navGraph

        // Each navigation message from the view model is carried out against this activity. A null
        // event does nothing.
        viewModel.navigationEvents.observe(this, { event ->
            event?.navigate(this)
        })

        binding.toolbar.setupWithNavController(controller, appBarConfig)
        binding.toolbar.setOnMenuItemClickListener { item ->

            if (item.itemId == R.id.action_done || item.itemId == R.id.action_cancel) {
                // Only the analytics event name depends on the destination. Every done or cancel
                // tap ends in navigateToSensorResult, including taps on unlisted destinations,
                // where name is null and no event is tracked.
                val name = when (controller.currentDestination?.id) {
                    R.id.scanningInRoomFragment -> "find_my_inhaler_chime_scanning"
                    R.id.sensorFoundFragment -> "find_my_inhaler_chime_ring_again"
                    R.id.sensorNotFoundFragment -> "find_my_inhaler_chime_search_again"
                    R.id.sensorRingingFragment -> "find_my_inhaler_chime_ringing"
                    else -> {
                        null
                    }
                }

                name?.let {
                    analyticsHelper.trackEventHit(
                    it,
                    "find_my_inhaler",
                    "click",
                    "cancel"
                )}

                viewModel.navigateToSensorResult()
                true
            } else super.onOptionsItemSelected(item)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            unregisterReceiver(stateReceiver)
        } catch (e: IllegalArgumentException) {
            Logger2.error(e)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The view model's permission helper decides whether this request code belongs to it. The
        // callback carries the code so that a denial can be handled per request.
        var requestHandled = viewModel.handlePermissionResult(requestCode, permissions, grantResults, PermissionResultCallback(requestCode))

        // If the viewmodel doesn't handle the request, pass it up
        if (!requestHandled) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    inner class BluetoothStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when(intent?.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // A missing extra is read as STATE_OFF. The raw adapter state constant reaches
                    // observeResult subscribers through resultLiveData.
                    val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                    viewModel.resultLiveData.postValue(state)
                }
            }
        }
    }

    private val stateReceiver = BluetoothStateReceiver()

    private inner class PermissionResultCallback(private val requestCode: Int) : PermissionHelper.PermissionCallback {
        override fun onPermissionGranted() {
        }

        override fun onPermissionDenied() {
            // Only request code 102 reacts to a denial. It shows a snackbar whose action opens
            // this app's settings screen.
            if (requestCode == 102) {
                val toast = Snackbar.make(binding.root, getString(R.string.locationPermissionDeniedMessage), Snackbar.LENGTH_SHORT)
                    .setAction(R.string.locationPermissionDeniedButton) {
                        AppUtils.openAppSettings(this@FindMyInhalerActivity)
                    }

                toast.show()
            }
        }
    }

    override fun getAnalyticsScreenName(): String
        = "find_my_inhaler"

    companion object {
        /**
         * The extra key must match the one onCreate reads, and the model must be Parcelable for
         * putExtra.
         */
        fun createIntent(context: Context, model: FindMyInhalerModel) : Intent {
            val intent = Intent(context, FindMyInhalerActivity::class.java)
            intent.putExtra("model", model)
            return intent
        }
    }
}
