/*
 * Hosts the sensor details screen. It reads the authenticated user, patient and sensor MAC from
 * the launch intent, builds a SensorDetailsComponent from them and exposes it as the
 * NavigatorProvider navigator. The layout's navigation host drives the toolbar. Launcher.start
 * writes the extras under the same keys that onCreate reads, so the two places must stay in step.
 */
package com.welnemex.android.ui.devices.sensor.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.TabAnalytics.TreatmentsTab
import com.welnemex.android.ui.BaseActivity2
import com.welnemex.datautil.UserId
import com.welnemex.util.sensor.SensorMac
import app.ui.binding.SensorDetailsActivityBinding
import ui.extensions.requireArgs
import app.sensor.details.NavigatorProvider
import sensordetails.SensorDetailsComponent
import sensordetails.SensorDetailsFactory

class SensorDetailsActivity : BaseActivity2(), NavigatorProvider {

    /**
     * Analytics screen object, built once per activity instance and returned by screen().
     */
    private val screen: TreatmentsTab.DeviceDetailsScreen = TreatmentsTab().deviceDetailsScreen

    override fun screen(): TreatmentsTab.DeviceDetailsScreen = screen
    /**
     * Assigned only in onCreate after the arguments are read. On the early-return path it stays
     * unset, and reading an unset lateinit throws.
     */
    override lateinit var navigator: SensorDetailsComponent
        private set

    private lateinit var binding: SensorDetailsActivityBinding

    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        // Declared lateinit so the requireArgs block can assign them; they are read only after the
        // null check on that block has passed.
        lateinit var authenticatedUserId: UserId
        lateinit var patientId: UserId
        lateinit var sensorMac: SensorMac
        // Read the launch arguments; when requireArgs yields null, only the base class is created.
        if (requireArgs {
                // The as? cast turns a missing or wrongly typed extra into null, which the elvis
                // then turns into an IllegalArgumentException.
                authenticatedUserId = intent.getSerializableExtra("arg_authenticated_user_id") as? UserId
                    ?: throw IllegalArgumentException("authenticatedUserId  is required")
                patientId = intent.getSerializableExtra("arg_patient_id") as? UserId
                    ?: throw IllegalArgumentException("patientId is required")
                sensorMac = intent.getParcelableExtra<SensorMac>("arg_sensor_mac")
                    ?: throw IllegalArgumentException("sensorMac required")
            } == null
        ) {
            super.onCreate(savedInstanceState)
            return
        }

        // Created before super.onCreate so navigator is already set if anything
        // started by the base onCreate reads it through NavigatorProvider.
        navigator = component.createSensorDetailsComponent(
            SensorDetailsFactory(authenticatedUserId, patientId, sensorMac)
        )
        super.onCreate(savedInstanceState)

        // Configure UI
        binding = SensorDetailsActivityBinding.inflate(layoutInflater)
        // The content view must be set before findNavController, since nav_host_fragment lives in
        // this inflated layout.
        setContentView(binding.root)

        // Setup toolbar
        setSupportActionBar(binding.toolbar)
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)

        // With no top-level destinations, every destination, the start one included, shows the Up
        // arrow.
        val noTopLevelDestinations = emptySet<Int>()
        appBarConfiguration =
            AppBarConfiguration.Builder(noTopLevelDestinations)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener {
                    // Reached when the controller has nothing left to pop; finishing and returning
                    // true reports Up as handled.
                    finish()
                    true
                }
                .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        // Routes the toolbar Up press through the same configuration, so its finishing fallback
        // applies here too.
        return navController.navigateUp(appBarConfiguration) ||
            super.onSupportNavigateUp()
    }

    companion object Launcher {
        fun start(
            context: Context,
            authenticatedUserId: UserId,
            patientId: UserId,
            sensorMac: SensorMac
        ) {
            with(Intent(context, SensorDetailsActivity::class.java)) {
                putExtra("arg_authenticated_user_id", authenticatedUserId)
                putExtra("arg_patient_id", patientId)
                // The cast selects the Parcelable overload of putExtra, matching the
                // getParcelableExtra read in onCreate.
                putExtra("arg_sensor_mac", sensorMac as Parcelable)
                context.startActivity(this)
            }
        }
    }
}
