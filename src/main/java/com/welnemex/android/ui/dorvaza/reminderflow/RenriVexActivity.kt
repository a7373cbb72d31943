/*
 * Runs the reminder flow for one patient's medication as a navigation-hosted screen sequence.
 * onCreate reads the navigation arguments, builds a ReminderFlowComponent from them, then inflates
 * the layout and ties the toolbar to the nav controller with a cancel action. The companion object
 * packs the same arguments into a bundle or launch intent, so callers and onCreate agree on their
 * shape.
 */
package com.welnemex.android.ui.dorvaza.reminderflow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import androidx.navigation.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.EvviTix
import com.welnemex.android.ui.BaseFlowActivity
import com.welnemex.datautil.CardId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import app.dorvaza.reminder.RenriVexModule
import app.dorvaza.reminder.ReminderFlowComponent
import renrivex.RenriVexActivityArgs
import ui.extensions.requireArgs

class RenriVexActivity : BaseFlowActivity<EvviTix>() {
    override val flow = EvviTix()

    /**
     * Assigned only when the required arguments are present. After the early return it stays
     * unset, and reading it would throw UninitializedPropertyAccessException.
     */
    lateinit var reminderFlowComponent: ReminderFlowComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        val args by navArgs<RenriVexActivityArgs>()
        lateinit var selectedPatientId: UserId
        lateinit var medicationId: MedicationId
        // Read outside requireArgs because the card id is nullable and optional, so its absence
        // does not abort setup.
        val cardId = args.cardId
        requireArgs {
            selectedPatientId = args.selectedPatientId
            medicationId = args.medicationId
        } ?: run {
            // Required arguments are missing: only run the base setup
            super.onCreate(savedInstanceState)
            return
        }

        super.onCreate(savedInstanceState)

        // Gives the module the patient, medication, optional card and this activity's flow object,
        // so the flow's screens share one set of inputs.
        reminderFlowComponent = component.createReminderFlowComponent(RenriVexModule(selectedPatientId, medicationId, cardId, flow))

        setContentView(R.layout.activity_dorvaza_reminders_flow)

        val toolbar: Toolbar = findViewById(R.id.toolbar)!!
        val navController = Navigation.findNavController(this@RenriVexActivity, R.id.nav_host_fragment)
        // Built from the graph, so only the graph's start destination counts as top level and the
        // toolbar shows an up arrow on later steps.
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        toolbar.setupWithNavController(navController, appBarConfiguration)
        toolbar.inflateMenu(R.menu.menu_cancel)
        // Cancel finishes the whole activity from any step of the flow; other menu items fall back
        // to the default options handling.
        toolbar.setOnMenuItemClickListener {
            if (R.id.action_cancel == it.itemId) {
                finish()
                return@setOnMenuItemClickListener true
            }

            return@setOnMenuItemClickListener super.onOptionsItemSelected(it)
        }
    }

    companion object {
        @JvmStatic
        fun buildArgs(selectedPatientId: UserId, medicationId: MedicationId, cardId: CardId?): Bundle =
            RenriVexActivityArgs(selectedPatientId, medicationId, cardId).toBundle()

        /**
         * The extras come from buildArgs, so they match the RenriVexActivityArgs that onCreate
         * reads through navArgs.
         */
        fun start(context: Context, selectedPatientId: UserId, medicationId: MedicationId, cardId: CardId?) {
            val intent = Intent(context, RenriVexActivity::class.java)
            intent.putExtras(buildArgs(selectedPatientId, medicationId, cardId))
            context.startActivity(intent)
        }
    }
}
