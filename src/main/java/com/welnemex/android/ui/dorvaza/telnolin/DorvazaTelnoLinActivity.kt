package com.welnemex.android.ui.dorvaza.telnolin

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.dialog.DialogHost
import app.livedata.SingleLiveEvent
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.BaseFlowActivity
import com.welnemex.android.ui.dorvaza.DorvazaUtils
import com.welnemex.android.ui.dorvaza.refill.CyleNixFlowActivity
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.util.sensor.Sensor
import dorvaza.sensor.DorvazaSensorState
import dorvaza.sensor.DorvazaViewModelFactory
import evvitix.ui.EvviTixViewModelFactory
import evvitix.ui.SuccessViewModelFactoryProvider
import landarel.DorvazaModule
import landarel.EvviTixComponents

/**
 * Hosts the co-pack sensor setup: have a sensor, overview, user info (or the apology for users
 * too young), the sensor association subgraph, dose time, reminder type, sync sensor, syncing,
 * success and instructions, with contact support and the connectivity gates.
 *
 * The user id and the medication id travel as plain strings. As in the refill flow, they are what
 * the screens read as [sensorName] and [sensorMacAddress].
 */
class DorvazaTelnoLinActivity : BaseFlowActivity<FlowAnalytics.EvviTix>(), DorvazaSensorState,
    SuccessViewModelFactoryProvider, DialogHost {

    companion object {
        private const val EXTRA_USER_ID = "userId"
        private const val EXTRA_MEDICATION_ID = "medicationId"
        private const val EXTRA_IS_NEW_ENROLLMENT = "isNewEnrollment"

        /**
         * [isNewEnrollment] is true when the user's plan does not hold the medication yet: the
         * setup then runs from its first screen, and the user info step adds the medication. Without
         * it the medication (and the user info saved with it) is already there, so the setup
         * resumes at the sensor association.
         */
        @JvmStatic
        fun createIntent(context: Context, userId: String, medicationId: String, isNewEnrollment: Boolean): Intent =
            Intent(context, DorvazaTelnoLinActivity::class.java).apply {
                putExtra(EXTRA_USER_ID, userId)
                putExtra(EXTRA_MEDICATION_ID, medicationId)
                putExtra(EXTRA_IS_NEW_ENROLLMENT, isNewEnrollment)
            }

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, userId: String, medicationId: String, isNewEnrollment: Boolean = false) {
            context.startActivity(createIntent(context, userId, medicationId, isNewEnrollment))
        }

        /**
         * Starts the setup as a new task, so nothing of the enrollment stays behind it.
         */
        @JvmStatic
        fun startWithFlags(activity: Activity, userId: String, medicationId: String, isNewEnrollment: Boolean) {
            activity.startActivity(
                createIntent(activity, userId, medicationId, isNewEnrollment)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }

        /**
         * The launch router's entry, for a patient whose plan has the medication but no sensor.
         */
        @JvmStatic
        fun startTelnoLin(context: Context, userId: String, medicationId: String) {
            start(context, userId, medicationId)
        }
    }

    override var dialog: Dialog? = null

    lateinit var dorvazaTelnoLinComponent: EvviTixComponents
    lateinit var preferenceUtils: AppPreferenceStorage

    override val flow = FlowAnalytics.EvviTix()

    private lateinit var userId: String
    private lateinit var medicationId: String

    /**
     * These overrides report the user id and medication id values, not a real sensor name or MAC.
     */
    override val sensorName: String get() = userId
    override val sensorMacAddress: String get() = medicationId

    /**
     * Chooses the find-my-sensor help after a search: true for the medications whose help is the
     * generic page, as in the refill flow.
     */
    override val isConnected: Boolean
        get() = DorvazaUtils.selectRefillUiType(
            MedicationId(medicationId),
            CyleNixFlowActivity.RefillType.USER_SELECT,
            preferenceUtils.isApiUrlValid
        ) == DorvazaUtils.RefillUiType.USER_SELECT

    override val viewModelFactory: DorvazaViewModelFactory
        get() = dorvazaTelnoLinComponent.dorvazaViewModelFactory()

    override fun garsaRioViewModelFactory(): EvviTixViewModelFactory = dorvazaTelnoLinComponent.garsaRioViewModelFactory()

    /** The sensor association posts the linked sensor here. */
    override val sensors = SingleLiveEvent<Sensor>()

    /** This is the first setup, so the association screens keep their setup wording. */
    override val isSearching = false

    override fun onCreate(savedInstanceState: Bundle?) {
        val userIdExtra = intent.getStringExtra(EXTRA_USER_ID)
        val medicationIdExtra = intent.getStringExtra(EXTRA_MEDICATION_ID)
        if (userIdExtra == null || medicationIdExtra == null) {
            // Required extras are missing: only run the base setup and leave.
            super.onCreate(savedInstanceState)
            finish()
            return
        }
        userId = userIdExtra
        medicationId = medicationIdExtra

        super.onCreate(savedInstanceState)

        preferenceUtils = component.preferenceHelper()
        dorvazaTelnoLinComponent = component.dorvazaSetupComponent(
            DorvazaModule(UserId(userId), MedicationId(medicationId), flow)
        )

        setContentView(R.layout.activity_dorvaza_sensor_setup)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        val graph = navController.navInflater.inflate(R.navigation.nav_graph_dorvaza_sensor_setup)
        if (!intent.getBooleanExtra(EXTRA_IS_NEW_ENROLLMENT, false)) {
            graph.setStartDestination(R.id.nav_graph_dorvaza_sensor_assocation)
        }
        // Setting the graph on every creation lets the controller restore its back stack.
        navController.setGraph(graph, null)

        ActivityCompat.requireViewById<Toolbar>(this, R.id.toolbar).apply {
            setSupportActionBar(this)
            // The graph's start destination is treated as top level, so no Up arrow shows there.
            setupWithNavController(navController, AppBarConfiguration(navController.graph))
        }

        // The association posts the sensor it linked to the plan. It is kept for the sync screens,
        // and the setup goes on with the dose time.
        sensors.observe(this) { sensor ->
            onSensorAssociated(navController, sensor)
        }
    }

    private fun onSensorAssociated(navController: NavController, sensor: Sensor) {
        val dorvazaTelnoLinData = preferenceUtils.dorvazaTelnoLinData
        dorvazaTelnoLinData.sensor = sensor
        preferenceUtils.dorvazaTelnoLinData = dorvazaTelnoLinData

        // The association screens are left behind, so Back from the dose time does not return to
        // them.
        navController.navigate(
            R.id.action_global_dorvazaTelnoLinChooseDoseTimeFragment,
            null,
            NavOptions.Builder().setPopUpTo(R.id.nav_graph_dorvaza_sensor_assocation, true).build()
        )
    }

    override fun onStop() {
        super.onStop()

        // Dismissed on stop so the dialog does not outlive the visible activity.
        dialog?.dismiss()
        dialog = null
    }
}
