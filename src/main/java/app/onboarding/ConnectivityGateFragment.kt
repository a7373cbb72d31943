/*
 * Gates a screen on four prerequisites: network, fine location permission, Bluetooth and location
 * services. Each failed check sends the user to a matching screen. onResume checks everything once
 * and then registers broadcast receivers, and onPause unregisters them, so Bluetooth and location
 * changes are only watched while the fragment is resumed. Network loss is watched through LiveData
 * tied to the view lifecycle. Only the permission-denied path, handled in
 * onRequestPermissionsResult, depends on the subclass view model's analytics tree.
 */
package app.onboarding

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.lifecycle.Observer
import app.bluetooth.BluetoothController
import app.core.LocationHelper
import app.core.NetworkState
import androidx.viewbinding.ViewBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.util.NetworkUtils
import androidx.navigation.Navigation

/**
 * This class manages the Network/Location/Permissions/Bluetooth pre-requisite checks when using
 * an app. This also provide listeners to all of these changes so screens can be updated in real
 * time.
 */
abstract class ConnectivityGateFragment<T : GateViewModel> : AnalyticsScreenFragment<T, ViewBinding>() {

    private val networkUtils: NetworkUtils = component.networkUtils()


    private val bluetoothUtils: BluetoothController = component.sensorSettingsStore()

    private val locationUtils: LocationHelper = component.locationHelper()

    private val permissionHelper: PermissionHelper = component.permissionHelper()

    /**
     * Checks run in a fixed order, and only the first failure is acted on. For example, with no
     * network and Bluetooth off, the user goes only to the no-data screen. When every check
     * passes, nothing happens.
     */
    private fun checkRequirements() {
        when {
            !networkUtils.isConnected() -> {
                navigate(R.id.noDataConnectionFragment)
                return
            }
            !permissionHelper.hasFineLocationPermission() -> {
                // Requests the permission instead of navigating. The answer comes back through
                // onRequestPermissionsResult.
                permissionHelper.requestFineLocationPermissionFragment(this)
                return
            }
            !bluetoothUtils.isBluetoothEnabled() -> {
                navigate(R.id.bluetoothOffFragment)
                return
            }
            !locationUtils.isLocationEnabled() -> {
                navigate(R.id.enableLocationFragment)
                return
            }
        }
    }

    private fun navigate(@IdRes destination: Int) {
        // When the fragment has no activity, the controller is null and navigation is skipped
        // silently.
        val navController = activity?.let { Navigation.findNavController(it, R.id.nav_host_fragment) }
        navController?.navigate(destination)
    }

    private val bluetoothStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
                // A missing extra defaults to STATE_OFF and so triggers navigation. Intermediate
                // states such as turning off are ignored until the final off state arrives.
                val bluetoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)
                if (bluetoothState == BluetoothAdapter.STATE_OFF) {
                    navigate(R.id.bluetoothOffFragment)
                }
            }
        }
    }

    private val locationStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The provider-change broadcast does not say which provider changed, so the current
            // state is queried instead.
            if (!locationUtils.isLocationEnabled()) {
                navigate(R.id.enableLocationFragment)
            }
        }
    }

    private fun registerReceivers() {
        // Registered on the activity, so the calls here must stay paired with unregisterReceivers
        // in onPause. Otherwise the receivers outlive the fragment's resumed state.
        activity?.apply {
            registerReceiver(bluetoothStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
            registerReceiver(locationStateReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
        }
    }

    private fun unregisterReceivers() {
        activity?.apply {
            unregisterReceiver(bluetoothStateReceiver)
            unregisterReceiver(locationStateReceiver)
        }
    }

    override fun onPause() {
        super.onPause()
        unregisterReceivers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a lost connection causes navigation. Regaining the connection does nothing here.
        networkUtils.networkStatus.observe(viewLifecycleOwner, Observer<NetworkState> { state ->
            if (!state.connectionAvailable) {
                navigate(R.id.noDataConnectionFragment)
            }
        })
    }

    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // A grant only records analytics. A denial records analytics and also opens the location
        // permission screen.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults,
                object : PermissionHelper.PermissionCallback {
                    override fun onPermissionGranted() {
                        analyticsHelper.trackTrackProperty(viewModel.evviTix.garsaRioModule.locationPermissionScreen.locationPermissionTrack.allowTrackProperty)
                    }

                    override fun onPermissionDenied() {
                        analyticsHelper.trackTrackProperty(viewModel.evviTix.garsaRioModule.locationPermissionScreen.locationPermissionTrack.denyTrackProperty)
                        navigate(R.id.locationPermissionFragment)
                    }
                })
    }

    override fun onResume() {
        super.onResume()
        // Requirements are checked before the receivers are registered, so a failure found now
        // navigates before any broadcast can.
        checkRequirements()
        registerReceivers()
    }

}
