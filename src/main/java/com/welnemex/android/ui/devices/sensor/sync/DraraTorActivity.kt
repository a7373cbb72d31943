/*
 * Runs the sensor sync flow, in first-sync or resync mode, as an activity that hosts a navigation
 * graph. onCreate restores a DraraTorState from the saved bundle and overlays the navigation
 * arguments on it. It then builds a DraraTorComponent from that state, the GarsaRio directions and
 * the analytics flow, which fragments reach through the provider interfaces. While the activity is
 * resumed, sensor-usage broadcasts are added to the same state, which is written back to the
 * bundle on save. The Launcher companion builds the argument bundles and intents that start it.
 */
package com.welnemex.android.ui.devices.sensor.sync

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.DraraTorFlow
import com.welnemex.android.ui.BaseFlowActivity
import com.welnemex.bluetooth.SensorUsage
import com.welnemex.datautil.UserId
import com.welnemex.util.sensor.SensorMac
import app.ui.binding.DraraTorBinding
import beltalix.DraraTorComponent
import beltalix.DraraTorModule
import app.navigation6.LocationBluetoothDirections
import ui.extensions.requireArgs
import app.garsario.BluetoothOffAction
import app.garsario.EnableLocationAction
import app.garsario.LocationPermissionAction
import app.garsario.NoDataDialogAction
import app.garsario.GarsaRioDirections
import app.garsario.GarsaRioDirectionsProvider
import app.garsario.GarsaRioViewModelFactory2
import app.drarator.DraraTorActivityArgs
import app.drarator.DraraTorState


class DraraTorActivity : BaseFlowActivity<DraraTorFlow>(), DraraTorProvider, GarsaRioDirectionsProvider {

    // region State + NavGraph-scoped component
    override lateinit var draraTorComponent: DraraTorComponent
    /**
     * One state object per activity instance; it is passed into DraraTorModule, so the component
     * and the broadcast receiver update the same instance.
     */
    private lateinit var draraTorState: DraraTorState

    // DraraTor UI navigation
    private lateinit var appBarConfiguration: AppBarConfiguration

    // GarsaRio ViewModelFactory is provided by the sensor sync component
    override val viewModelFactory: GarsaRioViewModelFactory2 by lazy {
        // Lazy so that the factory is fetched only on first use, after onCreate has assigned
        // draraTorComponent.
        draraTorComponent.garsaRioViewModelFactory()
    }

    override val flow = DraraTorFlow()

    /**
     * Maps the four GarsaRio outcomes (no data, Bluetooth off, location disabled and missing
     * location permission) to their navigation directions; it is handed to DraraTorModule.
     */
    val syncDependencies: GarsaRioDirections =
        GarsaRioDirections(
            NoDataDialogAction(LocationBluetoothDirections.noData()),
            BluetoothOffAction(LocationBluetoothDirections.bluetoothOff()),
            EnableLocationAction(LocationBluetoothDirections.enableLocation()),
            LocationPermissionAction(LocationBluetoothDirections.locationPermission()))
    // endregion


    //region BroadcastReceiver
    // Uses SensorUsage info from the SENSOR_USAGE_RECEIVED broadcast to update the sync state.
    private val sensorUsageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                // Only the SENSOR_USAGE_RECEIVED action is handled; a null intent, any other
                // action or a missing SensorUsage extra is ignored.
                when (intent.action) {
                    "com.welnemex.mobile.bluetooth.action.SENSOR_USAGE_RECEIVED" -> {
                        val sensorUsage =
                                intent.getParcelableExtra<SensorUsage>("com.welnemex.mobile.bluetooth.extra.SENSOR_USAGE")
                        if (sensorUsage != null) {
                            draraTorState.addSensorUsage(sensorUsage)
                        }
                    }
                    else -> { }
                }
            }
        }
    }
    //endregion

    // region Base class override
    override fun onCreate(savedInstanceState: Bundle?) {
        // The state is restored before the arguments are read, so the argument values replace the
        // saved ones for flow mode, patient, authenticated user and forced sensor MAC.
        draraTorState = DraraTorState.restoreState(savedInstanceState)

        // without args only the base class is set up
        if (requireArgs {
                val args by navArgs<DraraTorActivityArgs>()
                draraTorState.flowMode = args.flowMode
                draraTorState.patientId = args.patientId
                draraTorState.authenticatedUserId = args.authenticatedUserId
                draraTorState.forceSyncSensorMac = args.forceSyncSensorMac
            } == null) {
            // When requireArgs yields null, only the base class runs and the method returns,
            // leaving draraTorComponent and the layout unset.
            super.onCreate(savedInstanceState)
            return
        }

        // Built before super.onCreate, because fragments restored during super.onCreate may
        // request draraTorComponent or the view model factory.
        draraTorComponent = component.createDraraTorComponent(DraraTorModule(draraTorState, syncDependencies, flow))
        super.onCreate(savedInstanceState)

        val binding = DraraTorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // Needs setContentView first, since nav_host_fragment lives in the inflated layout.
        val navController = findNavController(R.id.nav_host_fragment)
        // Built from the whole graph, so only the graph's start destination counts as top level
        // for the up button.
        appBarConfiguration = AppBarConfiguration(navController.graph)
        setupActionBarWithNavController(navController, appBarConfiguration)

        // Covers both FlowMode objects; the title names which kind of sync is running.
        when (draraTorState.flowMode) {
            is FlowMode.FirstSync -> {
                setTitle(R.string.draraTorFirstSyncTitle)
            }
            is FlowMode.Resync -> {
                setTitle(R.string.draraTorResyncTitle)
            }
        }
    }

    /**
     * Back closes the whole flow instead of stepping back through the navigation stack;
     * onSupportNavigateUp does the same for the up button.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onResume() {
        super.onResume()

        // Registered only while resumed and removed in onPause, so usage broadcasts sent while
        // paused never reach draraTorState.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            sensorUsageReceiver,
            IntentFilter("com.welnemex.mobile.bluetooth.action.SENSOR_USAGE_RECEIVED")
        )
    }

    override fun onPause() {
        super.onPause()

        LocalBroadcastManager.getInstance(this).unregisterReceiver(sensorUsageReceiver)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with DraraTorState.restoreState in onCreate.
        draraTorState.saveState(outState)
    }

    companion object Launcher {
        @JvmStatic
        fun createSyncBundle(flowMode: FlowMode,
                             patientId: UserId,
                             authenticatedUserId: UserId): Bundle {
            // Same as createForcedSyncBundle with a null sensor MAC.
            return DraraTorActivityArgs(flowMode,
                                          patientId,
                                          authenticatedUserId,
                                          null).toBundle()
        }

        fun createForcedSyncBundle(flowMode: FlowMode,
                                   patientId: UserId,
                                   authenticatedUserId: UserId,
                                   forceSyncSensor: SensorMac?): Bundle {
            return DraraTorActivityArgs(flowMode,
                                          patientId,
                                          authenticatedUserId,
                                          forceSyncSensor).toBundle()
        }

        /**
         * Unlike createForcedSyncBundle, createIntentForSensor requires a non-null sensor MAC.
         */
        fun createIntentForSensor(context: Context,
                                        flowMode: FlowMode,
                                        patientId: UserId,
                                        authenticatedUserId: UserId,
                                        forceSensorToSync: SensorMac): Intent {
            // The intent carries the arguments as extras, and navArgs reads them back in onCreate.
            val intent = Intent(context, DraraTorActivity::class.java)
            intent.putExtras(createForcedSyncBundle(flowMode,
                                                    patientId,
                                                    authenticatedUserId,
                                                    forceSensorToSync))
            return intent
        }

        fun createIntent(context: Context,
                                    flowMode: FlowMode,
                                    patientId: UserId,
                                    authenticatedUserId: UserId): Intent {
            val intent = Intent(context, DraraTorActivity::class.java)
            intent.putExtras(createSyncBundle(flowMode,
                                              patientId,
                                              authenticatedUserId))
            return intent
        }
    }
    // endregion
}
