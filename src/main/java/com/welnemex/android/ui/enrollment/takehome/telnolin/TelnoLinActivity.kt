/*
 * Runs a navigation-graph flow in one activity for the user whose UserId arrives in the launch
 * extras. start writes that id into the intent, and onCreate reads it back to build
 * telnoLinComponent, which fragments reach through TelnoLinProvider and GarsaRioProvider. The
 * component's shared data is written in onSaveInstanceState and read back in onCreate when the
 * activity is recreated. The toolbar is tied to the NavController, and Up goes first to enabled
 * back callbacks and only then to the NavController. Any dialog held through DialogHost is
 * dismissed and cleared in onStop.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin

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
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.android.ui.BaseFlowActivity
import com.welnemex.android.ui.enrollment.takehome.garsario.GarsaRioProvider
import com.welnemex.android.ui.enrollment.takehome.garsario.GarsaRioViewModelFactory
import com.welnemex.android.ui.enrollment.takehome.telnolin.injection.TelnoLinComponent
import com.welnemex.android.ui.enrollment.takehome.telnolin.injection.TelnoLinModule
import com.welnemex.datautil.UserId
import app.dialog.DialogHost
import ui.extensions.requireArgs

class TelnoLinActivity : BaseFlowActivity<TakeHomeFlow>(), GarsaRioProvider,
    TelnoLinProvider, DialogHost {

    override lateinit var telnoLinComponent: TelnoLinComponent

    override val flow = TakeHomeFlow()

    private lateinit var appBarConfiguration: AppBarConfiguration

    override var dialog: Dialog? = null

    /**
     * If requireArgs gives null, super.onCreate must still run before returning, and
     * telnoLinComponent stays uninitialized on that path.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // A lateinit local lets the requireArgs block assign the id, and reading it before that
        // assignment would throw.
        lateinit var authenticatedUserId: UserId
        requireArgs {
            // navArgs reads TelnoLinActivityArgs lazily from the activity's intent extras.
            val args by navArgs<TelnoLinActivityArgs>()
            authenticatedUserId = args.authenticatedUserId
        } ?: run {
            super.onCreate(savedInstanceState)
            return
        }

        // Built before super.onCreate, because restored fragments may read telnoLinComponent
        // through TelnoLinProvider during that call.
        telnoLinComponent =
            component.telnoLinComponent(TelnoLinModule(authenticatedUserId, flow))

        super.onCreate(savedInstanceState)

        // The saved bundle is present only on recreation, so a first launch keeps the component's
        // fresh shared data.
        if (savedInstanceState != null) {
            telnoLinComponent.telnoLinSharedData.restoreSavedInstanceState(savedInstanceState)
        }

        // This layout must contain the toolbar and nav_host_fragment ids looked up below.
        setContentView(R.layout.activity_take_home_enrollment_sensor_setup)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val navController = findNavController(R.id.nav_host_fragment)
        val navGraph = navController.graph
        // Built from the graph, so only the start destination counts as top level, and Up is shown
        // on every other destination.
        appBarConfiguration = AppBarConfiguration.Builder(navGraph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener(object : AppBarConfiguration.OnNavigateUpListener {
                // Returning false reports Up as unhandled, so onSupportNavigateUp goes on to
                // super.
                override fun onNavigateUp(): Boolean {
                    // The fallback never handles navigating up
                    return false
                }
            })
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)

        setTitle(R.string.takeHomeEnrollmentTelnoLinTitleBeforeSync)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        telnoLinComponent.telnoLinSharedData.saveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        // Dismissing here stops the dialog outliving the visible window, and clearing the field
        // means a later onStop does nothing.
        dialog?.dismiss()
        dialog = null
    }

    /**
     * Returns true when a back callback consumed Up, and otherwise the NavController's result,
     * falling back to super's.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        // prefer the back pressed dispatcher while it has enabled callbacks
        val handledUpByBack = if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            // Fragments with enabled back callbacks get Up exactly as they would get Back.
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            // otherwise send back/up to the NavHost
            navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
        }

        return handledUpByBack
    }

    override fun garsaRioViewModelFactory(): GarsaRioViewModelFactory {
        // Delegates to the component, so this works only after onCreate has assigned it.
        return telnoLinComponent.garsaRioViewModelFactory()
    }

    companion object {
        /**
         * @param context The parent [Context]
         * @param authenticatedUserId UID of user.
         * @param clearTask Clear the existing task stack and move this activity to the top.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            authenticatedUserId: UserId,
            clearTask: Boolean = false
        ) {
            val intent = Intent(context, TelnoLinActivity::class.java)

            val args = TelnoLinActivityArgs(authenticatedUserId)
            intent.putExtras(args.toBundle())

            if (clearTask) {
                // Assigning flags replaces any existing ones, and CLEAR_TASK takes effect only
                // together with NEW_TASK. A call of start(context, id) uses the default false and
                // keeps the current task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            context.startActivity(intent)
        }
    }
}
