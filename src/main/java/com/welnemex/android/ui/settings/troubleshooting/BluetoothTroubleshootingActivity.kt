/*
 * Hosts the Bluetooth troubleshooting flow in a toolbar screen driven by a navigation host.
 * onCreate reads the authenticated user id and the optional patient id from the launch arguments.
 * It then takes the shared troubleshooting data, either retained across a configuration change or
 * restored from the saved bundle, and builds a BluetoothScanNavigator from it. That navigator is
 * both the nav graph provider and the source of the view model factory. Pause and resume are
 * passed on to the view model, and the data writes itself into the saved-state bundle.
 */
package com.welnemex.android.ui.settings.troubleshooting

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.ui.binding.BluetoothTroubleshootingBinding
import bluetooth2.BluetoothScanNavigator
import bluetooth2.BluetoothTroubleshootingFactory
import com.asthmapolis.mobile.R.id as ViewIds
import com.welnemex.android.analytics.generated.FlowAnalytics.BluetoothTroubleshootingFlow
import com.welnemex.android.ui.BaseFlowActivity
import com.welnemex.datautil.UserId
import ui.extensions.requireArgs
import app.bluetooth.troubleshooting.BluetoothTroubleshootingActivityArgs
import app.bluetooth.troubleshooting.NavGraphProvider

class BluetoothTroubleshootingActivity : BaseFlowActivity<BluetoothTroubleshootingFlow>(), NavGraphProvider {
    override val flow = BluetoothTroubleshootingFlow()

    /**
     * Set only in onCreate and returned by getNavGraph, so it must exist before anything asks for
     * the graph.
     */
    private lateinit var bluetoothTroubleshootingComponent: BluetoothScanNavigator
    private lateinit var bluetoothTroubleshootingData: BluetoothTroubleshootingData
    private lateinit var viewModel: BluetoothTroubleshootingViewModel
    private lateinit var binding: BluetoothTroubleshootingBinding
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        lateinit var authenticatedUserId: UserId
        var patientId: UserId? = null
        // When requireArgs yields null, only super.onCreate runs and every lateinit field stays
        // unset.
        if (requireArgs {
                val args: BluetoothTroubleshootingActivityArgs by navArgs()
                authenticatedUserId = args.authenticatedUserId
                patientId = args.patientId
            } == null
        ) {
            super.onCreate(savedInstanceState)
            return
        }

        // Across a configuration change the same data object is kept, so the retained view model
        // and the new screens share it.
        bluetoothTroubleshootingData = lastCustomNonConfigurationInstance as? BluetoothTroubleshootingData
            ?: BluetoothTroubleshootingData.restore(savedInstanceState)
        // Built before super.onCreate so that getNavGraph already has a value during that call.
        bluetoothTroubleshootingComponent = component.bluetoothScanNavigator(
            BluetoothTroubleshootingFactory(flow, bluetoothTroubleshootingData, authenticatedUserId, patientId)
        )
        super.onCreate(savedInstanceState)

        // The factory comes from the navigator, so the view model is tied to this activity's data
        // and user ids.
        viewModel = ViewModelProvider(this, getNavGraph().viewModel)
            .get(BluetoothTroubleshootingViewModel::class.java)

        binding = BluetoothTroubleshootingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        val navController = Navigation.findNavController(this, ViewIds.nav_host_fragment)
        // With an empty top-level set, every destination shows the up arrow, and the fallback
        // finishes the activity when there is nowhere left to go up.
        appBarConfiguration = AppBarConfiguration.Builder(emptySet<Int>())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { finish(); true }
            .build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        component.inject(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button acts like the back key instead of calling navigateUp.
        return if (android.R.id.home == item.itemId) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the scan-timeout refresh while the screen is hidden, and onResume lets the view
        // model start again.
        viewModel.cancelScanTimeoutRefresh()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onActivityResumed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        bluetoothTroubleshootingData.saveState(outState)
    }

    /**
     * Returns null after an early return in onCreate, so the next instance restores from the
     * bundle instead.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onRetainCustomNonConfigurationInstance(): Any? =
        if (::bluetoothTroubleshootingData.isInitialized) bluetoothTroubleshootingData else null

    override fun getNavGraph(): BluetoothScanNavigator = bluetoothTroubleshootingComponent

    companion object
}
