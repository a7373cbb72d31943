/*
 * Hosts the sensor configuration flow for one medication's sensor. onCreate reads the navigation
 * args, builds the component from them before super.onCreate, then gets an activity-scoped view
 * model from that component and observes its sensorState. When the medication or sensor is not
 * found, it shows a toast and finishes; when the sensor is found, it inflates the flow's nav graph
 * and binds the action bar to it. Fragments reach the component and view model through the
 * SensorConfigHost getters. Cancel in the menu and Up from the first screen both finish the
 * activity.
 */
package com.welnemex.android.ui.devices.sensor.config

import android.app.Dialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.BaseActivity
import com.welnemex.android.ui.devices.sensor.config.SensorConfigActivityViewModel.SensorState
import com.welnemex.datautil.CardId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.util.sensor.SensorId
import com.welnemex.util.sensor.SensorMac
import app.dialog.DialogHost
import ui.extensions.requireArgs
import app.medicationdetail.MedicationDetailFactory
import app.medicationdetail.MedicationDetailViewModelProvider
import sensorconfig.SensorConfigArgs
import sensorconfig.SensorConfigHost

class SensorConfigActivity : BaseActivity(), SensorConfigHost, DialogHost {

    private lateinit var sensorConfigComponent: MedicationDetailViewModelProvider
    private lateinit var activityViewModel: SensorConfigActivityViewModel
    private lateinit var appBarConfiguration: AppBarConfiguration
    override var dialog: Dialog? = null

    override fun getAnalyticsScreenName(): String = "screen_sensor_config"

    override fun onCreate(savedInstanceState: Bundle?) {
        lateinit var patientId: UserId
        lateinit var medicationId: MedicationId
        lateinit var sensorMac: SensorMac
        var cardId: CardId? = null
        // If requireArgs yields null, only super.onCreate runs, which Android requires, and the
        // lateinit fields stay unset, so the host getters would throw
        // UninitializedPropertyAccessException.
        requireArgs {
            val args by navArgs<SensorConfigArgs>()
            patientId = args.patientId
            medicationId = args.medicationId
            sensorMac = args.sensorMac
            cardId = args.cardId
        } ?: run {
            super.onCreate(savedInstanceState)
            return
        }

        val component = this.component
        // The component carries the four args, so the view model factory it provides is built for
        // this one sensor.
        sensorConfigComponent = component.sensorConfigComponent(
            MedicationDetailFactory(
                patientId,
                medicationId,
                sensorMac,
                cardId
            )
        )
        super.onCreate(savedInstanceState)
        // Scoped to this activity, so the same instance survives configuration changes and its
        // lookup runs only once.
        activityViewModel = ViewModelProvider(
            this,
            sensorConfigComponent.viewModel
        ).get(SensorConfigActivityViewModel::class.java)
        // The layout must contain the toolbar and nav_host_fragment ids used below.
        setContentView(R.layout.activity_sensor_configuration)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        val sensorId = SensorId.fromMac(sensorMac)
        title = getString(R.string.sensorConfigurationActivityTitle, sensorId)

        // LiveData redelivers the last value to a new observer, so after rotation a stored
        // SENSOR_FOUND sets up the graph again on the new activity.
        activityViewModel.sensorState.observe(this) { sensorState ->
            handleSensorState(medicationId, sensorId, sensorState)
        }
    }

    private fun handleSensorState(
        medicationId: MedicationId,
        sensorId: SensorId,
        sensorState: SensorState?
    ) {
        when (sensorState) {
            SensorState.MEDICATION_NOT_FOUND -> {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.sensorConfigurationMedicationNotFound, medicationId.value),
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }

            SensorState.SENSOR_NOT_FOUND -> {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.sensorConfigurationSensorNotFound, sensorId),
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }

            SensorState.SENSOR_FOUND -> {
                val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
                // The graph is set only after the lookup succeeds, so no destination is created
                // before the view model's fields are filled.
                navController.graph = navController.navInflater.inflate(R.navigation.nav_graph_sensor_configuration)

                // With no top-level destinations, every screen shows Up; when the controller
                // cannot go up, as on the start screen, the fallback finishes the activity.
                appBarConfiguration = AppBarConfiguration.Builder(setOf<Int>())
                    .setOpenableLayout(null)
                    .setFallbackOnNavigateUpListener {
                        finish()
                        return@setFallbackOnNavigateUpListener true
                    }
                    .build()
                NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
            }

            // The value is null before the lookup posts; nothing is done then.
            null -> {}
        }
    }

    override fun getSensorConfigComponent() = sensorConfigComponent

    override fun getActivityViewModel() = activityViewModel

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cancel, menu)
        return true
    }

    /**
     * Cancel ends the whole flow from any destination, not just the current screen.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == R.id.action_cancel) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    /**
     * Uses appBarConfiguration, which is assigned only in the SENSOR_FOUND branch.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        return NavigationUI.navigateUp(navController, appBarConfiguration) ||
            super.onSupportNavigateUp()
    }


    companion object {

        /**
         * Builds the Bundle this activity reads through requireArgs; cardId may be null, and then
         * no card is dismissed.
         */
        @JvmStatic
        fun buildArguments(
            patientId: UserId,
            medicationId: MedicationId,
            sensorMac: SensorMac,
            cardId: CardId?
        ) =
            SensorConfigArgs(patientId, medicationId, sensorMac, cardId).toBundle()
    }
}
