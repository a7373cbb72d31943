/*
 * Hosts the reports navigation graph for one patient. onCreate reads the patient id from the
 * navigation arguments, builds a RecordsProvider for it, then inflates the layout and wires the
 * toolbar to the nav controller. Fragments reach that provider through getReportsDestination, and
 * launch or argsBundle build the extras that onCreate expects.
 */
package com.welnemex.android.ui.reports

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.BaseActivity
import com.welnemex.datautil.UserId
import app.ui.binding.ReportsActivityBinding
import ui.extensions.requireArgs
import app.records.RecordsProvider
import app.records.RecordsProviderFactory
import reports.ReportsActivityArgs
import reports.ReportsDestinationProvider

class ReportsActivity : BaseActivity(), ReportsDestinationProvider {

    override fun getAnalyticsScreenName(): String = "reports"

    private lateinit var reportsComponent: RecordsProvider
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        lateinit var patientId: UserId
        // When requireArgs returns null, the patient id is never assigned, so only the base
        // onCreate runs and reportsComponent and appBarConfiguration stay uninitialized.
        if (requireArgs {
                val args: ReportsActivityArgs by navArgs()
                patientId = args.patientId
            } == null
        ) {
            super.onCreate(savedInstanceState)
            return
        }

        // Built before super.onCreate so the provider already exists if fragments restored by the
        // base call ask for it.
        reportsComponent = component.recordsProvider(RecordsProviderFactory(patientId))

        super.onCreate(savedInstanceState)
        val binding = ReportsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        val navController = findNavController(R.id.nav_host_fragment)

        // No top-level destinations: navigating up from the start destination closes the activity
        appBarConfiguration = AppBarConfiguration(
            emptySet(),
            fallbackOnNavigateUpListener = {
                finish()
                true
            }
        )

        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    /**
     * The nav controller handles Up first; at the start destination the fallback listener finishes
     * the activity and reports the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Only valid after onCreate has found a patient id; otherwise reading the lateinit field
     * throws.
     */
    override fun getReportsDestination(): RecordsProvider {
        return reportsComponent
    }

    companion object {
        @JvmStatic
        fun argsBundle(patientId: UserId): Bundle =
            ReportsActivityArgs(patientId).toBundle()

        /**
         * The extras come from the same args class that navArgs reads back in onCreate.
         */
        fun launch(context: Context, patientId: UserId) {
            val intent = Intent(context, ReportsActivity::class.java)
            intent.putExtras(argsBundle(patientId))
            context.startActivity(intent)
        }
    }
}
