/*
 * Hosts the sign-in flow in one activity whose screens come from an authentication navigation
 * graph. The companion launchers pick the start point through intent extras, which onCreate reads
 * once to choose the graph's start destination or to push the SSO chooser. Two destination
 * listeners react to screen changes: one hides the toolbar on the first screen, and the other
 * flattens the app bar on some screens when a feature flag is on. A deep link travels from the
 * intent, through saved state, to MainActivity when redirectToMain is called.
 */
package com.welnemex.android.ui.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import auth.AuthenticationRedirect
import com.asthmapolis.mobile.R
import com.google.android.material.appbar.AppBarLayout
import com.welnemex.android.PropellerApplication
import com.welnemex.android.ui.main.MainActivity
import com.welnemex.android.util.featureflags.FeatureFlag
import app.core.KeyboardUtils

class AuthenticationActivity : AppCompatActivity(), AuthenticationRedirect, NavController.OnDestinationChangedListener {

    /**
     * Three entry points that differ only in the extras and flags they put on the intent.
     */
    companion object Launcher {
        private const val ARG_START_AT_EMAIL = "start_at_email"
        private const val ARG_START_AT_CHOOSE_SSO = "start_at_choose_sso"
        private const val ARG_DEEP_LINK = "deep_link"
        /**
         * Saved-state key, kept apart from the intent extra key so that recreation reads the value
         * the activity last held.
         */
        private const val SI_DEEP_LINK = "Authentication.DeepLink"

        @JvmStatic
        fun launch(context: Context, deepLink: String?) {
            val intent = Intent(context, AuthenticationActivity::class.java)
            if (deepLink != null) { intent.putExtra(ARG_DEEP_LINK, deepLink) }
            context.startActivity(intent)
        }

        /**
         * NEW_TASK lets callers start it from a non-activity context, and CLEAR_TOP closes
         * activities above an instance already in the task.
         */
        fun launchAtChooseSso(context: Context) {
            val intent = Intent(context, AuthenticationActivity::class.java)
            intent.putExtra(ARG_START_AT_CHOOSE_SSO, true)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }

        fun launchAtEmail(context: Context) {
            val intent = Intent(context, AuthenticationActivity::class.java)
            intent.putExtra(ARG_START_AT_EMAIL, true)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

    /**
     * Set from the intent on every creation and replaced by the saved value on recreation when
     * that value is non-null.
     */
    private var deepLink: String? = null

    private var appBarLayout: AppBarLayout? = null
    /**
     * Six dp converted to pixels on first use, for example 12 px at a display density of 2.0.
     */
    private val defaultElevation: Float by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            6f,
            resources.displayMetrics
        )
    }

    /**
     * The graph must be assigned before the AppBarConfiguration is built, because the builder
     * reads navController.graph to treat its start destination as top-level, so no Up arrow shows
     * there.
     */
    private fun setupNavigation(startFragmentId: Int?) {

        val navController = findNavController(R.id.nav_host_fragment)

        val graph = navController.navInflater.inflate(R.navigation.nav_graph_authentication)
        // For example, launchAtEmail passes enterCredentialsFragment, so the flow opens on that
        // screen; null keeps the graph's own start.
        startFragmentId?.let { graph.setStartDestination(it) }
        navController.graph = graph

        val appBarConfiguration =
            AppBarConfiguration.Builder(navController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        val toolbar: Toolbar = findViewById(R.id.toolbar)!!
        toolbar.setupWithNavController(navController, appBarConfiguration)

        // Runs alongside the activity's own listener, which is added in onCreate; this one only
        // toggles the toolbar.
        navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(
                controller: NavController,
                destination: NavDestination,
                arguments: Bundle?
            ) {
                if (destination.id == R.id.startAuthenticationFragment) {
                    toolbar.visibility = View.GONE
                } else {
                    toolbar.visibility = View.VISIBLE
                }
            }
        })
    }

    private val featureFlagProvider
        get() = PropellerApplication.getInstance().appComponent.featureFlagProvider()

    /**
     * Elevation is touched only while the flag is enabled; otherwise the app bar keeps whatever
     * elevation it already has.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        if (featureFlagProvider.isEnabled(FeatureFlag.PhoneNumberLoginFlag)) {
            if (destination.id == R.id.enterCredentialsFragment || destination.id == R.id.progressDialogFragment) {
                // No app bar shadow on the credentials and progress screens.
                appBarLayout?.elevation = 0f
            } else {
                appBarLayout?.elevation = defaultElevation
            }
        }
    }

    /**
     * The deep link may be null; finishing removes the sign-in flow from the back stack.
     */
    override fun redirectToMain() {
        MainActivity.startWithDeepLink(this, deepLink)
        this.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.extras?.let {
            it.getString(ARG_DEEP_LINK)?.apply {
                deepLink = this
            }
        }

        setContentView(R.layout.activity_authentication)

        // Must be assigned before the listener added at the end of onCreate can fire.
        appBarLayout = findViewById(R.id.appbar)!!

        // The start-destination extras are honoured only on first creation; recreation always
        // passes null.
        if (savedInstanceState == null) {
            val startAtEmail = intent.getBooleanExtra(ARG_START_AT_EMAIL, false)
            val startAtChooseSso = intent.getBooleanExtra(ARG_START_AT_CHOOSE_SSO, false)
            if (startAtEmail) {
                setupNavigation(R.id.enterCredentialsFragment)
            } else {
                setupNavigation(null);
            }
            // Starts the task stack that NavDeepLinkBuilder builds for chooseSsoProviderFragment,
            // on top of the navigation set up just above.
            if (startAtChooseSso) {
                NavDeepLinkBuilder(this)
                    .setGraph(R.navigation.nav_graph_authentication)
                    .setDestination(R.id.chooseSsoProviderFragment)
                    .createTaskStackBuilder()
                    .startActivities()
            }
        } else {
            savedInstanceState.getString(SI_DEEP_LINK)?.apply {
                deepLink = this
            }
            setupNavigation(null)
        }

        // The cast throws if the fragment at nav_host_fragment isn't a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment.navController.addOnDestinationChangedListener(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Hides the keyboard before going back and returns true so the item is not passed to the
        // superclass.
        return if (item.itemId == android.R.id.home) {
            KeyboardUtils.hideKeyboard(this)
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // A null deep link is stored as null, so getString returns null on restore and the field
        // stays null.
        outState.putString(SI_DEEP_LINK, deepLink)
    }
}
