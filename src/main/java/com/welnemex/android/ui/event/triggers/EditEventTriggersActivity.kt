/*
 * Hosts a navigation graph for editing one event's triggers and exposes a TaskProvider to code in
 * its scope through ScreenProvider. onCreate first builds that provider from the event and patient
 * ids in the launch arguments. It then inflates the layout, sets the toolbar as the action bar and
 * starts the graph with the same extras. Up presses go to enabled back callbacks before the
 * NavController. createIntent packs both ids into the extras this flow reads.
 */
package com.welnemex.android.ui.event.triggers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.Screen
import com.welnemex.android.analytics.generated.OrphanScreenAnalytics
import com.welnemex.android.ui.BaseActivity2
import com.welnemex.datautil.EventId
import com.welnemex.datautil.UserId
import app.ui.binding.EditTriggersActivityBinding
import app.event.tasks.EventTaskFactory
import app.event.tasks.TaskProvider
import app.eventtriggers.EditEventTriggersArgs
import app.eventtriggers.ScreenProvider
import ui.extensions.requireArgs

/**
 * Implements ScreenProvider so other code in this activity's scope can reach
 * destination.
 */
class EditEventTriggersActivity : BaseActivity2(), ScreenProvider {
    override fun screen(): Screen = OrphanScreenAnalytics.RescueUsageReportEditTriggersOrphanScreen()
    override val isAnalyticsEnabled: Boolean = false

    /**
     * Assigned only inside the requireArgs block of onCreate, so reading it earlier, or after that
     * block yields null, throws UninitializedPropertyAccessException.
     */
    override lateinit var destination: TaskProvider
        private set
    private lateinit var navController: NavController
    private lateinit var binding: EditTriggersActivityBinding
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        requireArgs {
            val args by navArgs<EditEventTriggersArgs>()
            destination =
                component.medicationTrendComponent(EventTaskFactory(args.eventId, args.patientId))
        } ?: run {
            super.onCreate(savedInstanceState)
            return
        }

        // Runs after destination is assigned, so fragments restored during super.onCreate can
        // already read it.
        super.onCreate(savedInstanceState)

        binding = EditTriggersActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        val navGraphId = com.asthmapolis.mobile.R.navigation.nav_graph_edit_event_triggers_activity
        // Passing intent.extras hands the bundle built by createIntent to the start destination as
        // its arguments.
        navController.setGraph(navGraphId, intent.extras)

        // With no top-level ids, every destination shows an Up arrow; when the controller cannot
        // go further up, the fallback finishes the activity.
        appBarConfiguration = AppBarConfiguration.Builder(setOf<Int>())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { finish(); true }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is routed through the back dispatcher first, so an enabled callback handles it
        // exactly as it would a Back press.
        return if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
        }
    }

    companion object {
        fun createIntent(context: Context, patientId: UserId, eventId: EventId): Intent =
            Intent(context, EditEventTriggersActivity::class.java)
                .apply { putExtras(EditEventTriggersArgs(patientId, eventId).toBundle()) }
    }
}
