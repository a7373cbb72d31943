/*
 * Shows the details screen for one patient's medication. start packs the signed-in user, patient
 * and medication ids into Intent extras. onCreate reads them back and builds a
 * MedicationDetailsComponent from them before super.onCreate, then inflates the layout and wires
 * the toolbar to the nav host's controller. The component is handed out through
 * prepForMedicationDetailsViewModelFactory.
 */
package com.welnemex.android.ui.medication.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.Screen
import com.welnemex.android.analytics.generated.TabAnalytics
import com.welnemex.android.ui.BaseActivity2
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import app.ui.binding.MedicationDetailsActivityBinding
import app.di.medicationdetails.MedicationDetailsComponent
import app.di.medicationdetails.MedicationDetailsFactory
import ui.extensions.requireArgs
import app.medicationdetails.factory.MedicationDetailsFactoryProvider

class MedicationDetailsActivity : BaseActivity2(), MedicationDetailsFactoryProvider {

    /**
     * Analytics screen returned by screen(), taken from the treatments tab's generated
     * definitions.
     */
    private val screen = TabAnalytics.TreatmentsTab().medicationDetailsScreen

    override fun screen(): Screen = screen

    /**
     * Set in onCreate only after all three ids are read; it stays unset when the early return is
     * taken.
     */
    private lateinit var medicationDetailsComponent: MedicationDetailsComponent

    companion object {
        private const val ARG_AUTHENTICATED_USER_ID = "arg_authenticated_user_id"
        private const val ARG_PATIENT_ID = "arg_patient_id"
        private const val ARG_MEDICATION_ID = "arg_medication_id"
        /**
         * Each id is stored as a Serializable extra under the same keys that onCreate reads back,
         * so the keys must stay in step.
         */
        fun start(context: Context, authenticatedUserId: UserId, patientId: UserId, medicationId: MedicationId) {
            val intent = Intent(context, MedicationDetailsActivity::class.java)
            intent.putExtra(ARG_AUTHENTICATED_USER_ID, authenticatedUserId)
            intent.putExtra(ARG_PATIENT_ID, patientId)
            intent.putExtra(ARG_MEDICATION_ID, medicationId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: MedicationDetailsActivityBinding
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        lateinit var authenticatedUserId: UserId
        lateinit var patientId: UserId
        lateinit var medicationId: MedicationId
        requireArgs {
            // The as? cast turns a missing or differently typed extra into an
            // IllegalArgumentException.
            authenticatedUserId = intent.getSerializableExtra(ARG_AUTHENTICATED_USER_ID) as? UserId
                ?: throw IllegalArgumentException("authenticatedUserId  is required")

            patientId = intent.getSerializableExtra(ARG_PATIENT_ID) as? UserId
                ?: throw IllegalArgumentException("patientId required")

            medicationId = intent.getSerializableExtra(ARG_MEDICATION_ID) as? MedicationId
                ?: throw IllegalArgumentException("medicationId required")
        } ?: run {
            // When requireArgs yields null, super.onCreate still runs, but no component, layout or
            // toolbar is set up.
            super.onCreate(savedInstanceState)
            return
        }
        // Built before super.onCreate, so the component already exists while the base activity's
        // onCreate runs.
        medicationDetailsComponent = component.createMedicationDetailsComponent(MedicationDetailsFactory(authenticatedUserId, patientId, medicationId))

        super.onCreate(savedInstanceState)

        binding = MedicationDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        val navController = findNavController(R.id.nav_host_fragment)

        // Navigating up from the start destination closes the activity.
        appBarConfiguration = AppBarConfiguration(emptySet(), null) {
            finish()
            true
        }
        // With an empty top-level set, even the start destination shows an up arrow, and pressing
        // it there reaches the fallback above.
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        // If the controller cannot go up, navigateUp calls the fallback, which finishes and
        // returns true, so super is reached only when that call returns false.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun prepForMedicationDetailsViewModelFactory(): MedicationDetailsComponent = medicationDetailsComponent
}
