/*
 * Hosts the sensor order flow. It reads the authenticated user id from its launch extras, builds a
 * SensorOrderComponent from that id and the IasofFlow, then links a toolbar to the navigation
 * host. Branch deep-link sessions start in initBranchWithTracking and are reinitialized on each
 * new intent.
 */
package com.welnemex.android.ui.enrollment.sensororder

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow
import com.welnemex.android.ui.BaseFlowActivity
import com.welnemex.android.ui.enrollment.sensororder.injection.SensorOrderComponent
import com.welnemex.android.ui.enrollment.sensororder.injection.SensorOrderModule
import com.welnemex.datautil.UserId
import app.dialog.DialogHost
import ui.extensions.requireArgs
import io.branch.referral.Branch
import io.branch.referral.Branch.BranchReferralInitListener
import logging.Logger

/**
 * Sensor order activity to hold the nav controller to navigate within the sensor order flow.
 */
class SensorOrderActivity : BaseFlowActivity<IasofFlow>(), SensorOrderProvider, DialogHost {
    private lateinit var appBarConfiguration: AppBarConfiguration

    override var dialog: Dialog? = null
    override lateinit var sensorOrderComponent: SensorOrderComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        lateinit var authenticatedUserId: UserId
        // authenticatedUserId is assigned only inside this block. On the null path
        // sensorOrderComponent stays unset, so reading it later throws
        // UninitializedPropertyAccessException.
        if (requireArgs {
                val args: SensorOrderActivityArgs by navArgs()
                authenticatedUserId = args.authenticatedUserId
            } == null
        ) {
            // Without valid arguments only the base class is set up.
            super.onCreate(savedInstanceState)
            return
        }

        // Created before super.onCreate so it already exists for anything that call triggers.
        sensorOrderComponent = component.sensorOrderComponent(
            SensorOrderModule(
                authenticatedUserId,
                flow
            )
        )

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sensor_order_enrollment_sensor_order)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        val navController = findNavController(R.id.nav_host_fragment)
        // Only the graph's start destination counts as top level. With no openable layout and a
        // fallback that returns false, navigating up from there falls through to
        // super.onSupportNavigateUp.
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent before reInit lets Branch read link data from the intent
        // that reused this activity.
        setIntent(intent)
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit()
    }

    override fun onStop() {
        super.onStop()

        // Force dismissal in onStop in case the dialog is showing
        dialog?.dismiss()
        dialog = null
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun initBranchWithTracking() {
        // Tags Branch requests with the Segment anonymous id, sending null if any link of the
        // chain is null. It then initializes the session with the launch intent's data and enables
        // tracking.
        Branch.getInstance().setRequestMetadata(
            "\$segment_anonymous_id",
            sensorOrderComponent.segmentSetupUtils.segmentAnalytics
                ?.analyticsContext
                ?.traits()?.anonymousId()
        )
        val branch = Branch.sessionBuilder(this).withCallback(branchReferralInitListener)
        branch.withData(intent?.data).init()
        Branch.getInstance().disableTracking(false)
    }

    /**
     * Only logs the link properties; the error is ignored and nothing routes from here.
     */
    private val branchReferralInitListener = BranchReferralInitListener { linkProperties, error ->
        Logger.i("BranchSDK branchReferralInitListener: $linkProperties")
    }

    /**
     * Initialized at construction, so flow is set before onCreate hands it to SensorOrderModule.
     */
    override val flow = IasofFlow()

    companion object {
        @JvmStatic
        fun start(context: Context, authenticatedUserId: UserId) {
            val intent = Intent(context, SensorOrderActivity::class.java)
            intent.putExtras(
                SensorOrderActivityArgs(authenticatedUserId).toBundle()
            )
            // Together these flags clear the target task, leaving this activity as its root.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
