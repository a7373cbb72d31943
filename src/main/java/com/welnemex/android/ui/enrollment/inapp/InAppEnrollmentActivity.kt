/*
 * Hosts the in-app enrollment navigation flow and picks where it starts. onCreate builds the
 * enrollment injection component. It then inflates the navigation graph and chooses its start
 * destination and title from the launch extra, the stored enrollment country and the device
 * locale, before attaching the graph. The toolbar is wired to the nav controller, and navigating
 * up from the start destination finishes the activity. Cancelling from the menu clears the stored
 * enrollment data, and rebuildComponent builds a new component after the app component is
 * reinitialized.
 */
package com.welnemex.android.ui.enrollment.inapp

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import com.asthmapolis.mobile.R
import com.welnemex.android.PropellerApplication
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.BaseFlowActivity
import com.welnemex.android.ui.enrollment.inapp.injection.InAppEnrollmentComponent
import com.welnemex.android.ui.enrollment.inapp.injection.InAppEnrollmentModule
import app.core.CountryUtils
import app.dialog.DialogHost
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import java.util.Locale

class InAppEnrollmentActivity : BaseFlowActivity<FlowAnalytics.QuickEnrollFlow>(), DialogHost {

    override val flow: FlowAnalytics.QuickEnrollFlow = FlowAnalytics.QuickEnrollFlow()
    /**
     * Built from the app-level component with this activity's flow, and replaced by
     * rebuildComponent.
     */
    lateinit var inAppEnrollmentComponent: InAppEnrollmentComponent

    override var dialog: Dialog? = null
    lateinit var toolbar: Toolbar
        private set
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before super.onCreate so that the component already exists if fragments are
        // restored from saved state during that call.
        inAppEnrollmentComponent = component.inAppEnrollmentComponent(InAppEnrollmentModule(flow))

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inapp_enrollment)

        toolbar = findViewById(R.id.toolbar)!!
        setSupportActionBar(toolbar)

        navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        val navGraph = navController
            .navInflater
            .inflate(R.navigation.nav_graph_inapp_enrollment)
        // Example: a fresh launch through startAtProspectSponsors starts at
        // prospectSponsorsFragment. After recreation, savedInstanceState is non-null, so the
        // country checks below decide instead. With no stored country and a supported locale the
        // start is enrollment_country, and with an unsupported locale it is
        // enrollment_country_selection.
        if (savedInstanceState == null && intent.getBooleanExtra(
                ARG_START_AT_PROSPECT_SPONSORS,
                false
            )
        ) {
            navGraph.setStartDestination(R.id.prospectSponsorsFragment)
            setTitle(R.string.enrollmentCreateAccountTitle)
        } else if (component.preferenceHelper().enrollmentData.userCountry == null) {
            val userLocale = Locale.getDefault()
            if (CountryUtils.isSupportedLocale(userLocale)) {
                navGraph.setStartDestination(R.id.enrollment_country)
                setTitle(R.string.enrollmentCreateAccountLocationTitle)
            } else {
                navGraph.setStartDestination(R.id.enrollment_country_selection)
                setTitle(R.string.enrollmentCreateAccountCountryOfResidenceTitle)
            }
        } else {
            navGraph.setStartDestination(R.id.enrollment_country)
            setTitle(R.string.enrollmentCreateAccountLocationTitle)
        }
        // The graph is attached only after its start destination is set, so navigation begins at
        // the chosen screen.
        navController.graph = navGraph

        // With no top-level destination IDs, the toolbar shows an up arrow even on the start
        // destination. navigateUp fails there, so the fallback finishes the activity instead.
        val appBarConfiguration = AppBarConfiguration.Builder(setOf<Int>())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                finish()
                true
            }
            .build()
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled: Boolean
        if (item.itemId == R.id.action_cancel_enrollment) {
            // Clearing the stored data means the next launch finds no userCountry and picks its
            // start screen from the locale.
            component.preferenceHelper().setEnrollmentData(null)
            handled = true
            finish()
        } else {
            handled = super.onOptionsItemSelected(item)
        }
        return handled
    }

    override fun onStop() {
        super.onStop()
        // The dialog is dismissed on stop and the reference set to null, so the next dialog starts
        // from null.
        dialog?.let { it.dismiss() }
        dialog = null
    }

    fun rebuildComponent() {
        PropellerApplication.getInstance().initAppComponent()
        // Reuses the same flow instance, so the new component gets the same flow object.
        inAppEnrollmentComponent = component.inAppEnrollmentComponent(InAppEnrollmentModule(flow))
    }

    companion object {
        private const val ARG_START_AT_PROSPECT_SPONSORS = "start_at_prospect_sponsors"

        @JvmStatic
        fun startAtProspectSponsors(context: Context) {
            val intent = Intent(context, InAppEnrollmentActivity::class.java)
            intent.putExtra(ARG_START_AT_PROSPECT_SPONSORS, true)
            // NEW_TASK lets a non-Activity context start this activity, and CLEAR_TOP removes any
            // activities above an existing instance in the task.
            val newTaskClearTopFlags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(newTaskClearTopFlags)
            context.startActivity(intent)
        }
    }
}
