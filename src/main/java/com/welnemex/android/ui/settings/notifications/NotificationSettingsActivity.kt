/*
 * Hosts the notification settings navigation graph inside an activity. `onCreate` reads the
 * authenticated user id from the intent extras through navArgs and builds an entry component from
 * it before the superclass runs; that component is what `navigator` returns. `start` writes those
 * extras. The Up button is shown on every destination, and when the graph has nothing left to pop,
 * the activity finishes.
 */
package com.welnemex.android.ui.settings.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.BaseActivity
import com.welnemex.datautil.UserId
import app.ui.binding.NotificationSettingsBinding
import ui.extensions.requireArgs
import di.screen.EntryViewModelProvider
import di.screen.EntryViewModelFactory
import app.settings.NavigationProvider
import app.settings.NotificationSettingsActivityArgs

@SuppressWarnings("TooManyFunctions")
class NotificationSettingsActivity : BaseActivity(), NavigationProvider {

    private lateinit var notificationSettingsComponent: EntryViewModelProvider
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun getAnalyticsScreenName(): String
        = "account_settings"

    /**
     * Reads a lateinit property, so it throws if onCreate returned early because the arguments
     * were missing.
     */
    override val navigator get() = notificationSettingsComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        lateinit var authenticatedUserId: UserId
        // Without the required arguments the screen is left without setup
        requireArgs {
            val args by navArgs<NotificationSettingsActivityArgs>()
            authenticatedUserId = args.authenticatedUserId
        } ?: run {
            // super.onCreate must still run on the early-return path, because Android requires it
            // from every onCreate.
            super.onCreate(savedInstanceState)
            return
        }
        // Built before super.onCreate, so anything that asks for the navigator during the
        // superclass call finds it already set.
        notificationSettingsComponent = component.createEntryComponent(EntryViewModelFactory(authenticatedUserId))
        super.onCreate(savedInstanceState)

        val binding = NotificationSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).run {
            val navController = navController
            // With no top-level destinations every screen shows Up, and the fallback closes the
            // activity when the graph cannot navigate further up.
            appBarConfiguration = AppBarConfiguration(
                topLevelDestinationIds = emptySet(),
                fallbackOnNavigateUpListener = {
                    finish()
                    true
                }
            )

            setupActionBarWithNavController(navController, appBarConfiguration)
        }
    }

    /**
     * The graph handles Up first, and the default activity behaviour is used only when the graph
     * cannot handle it.
     */
    override fun onSupportNavigateUp(): Boolean =
        findNavController(R.id.nav_host_fragment).let { navController ->
            navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
        }

    companion object {
        fun start(context: Context, authenticatedUserId: UserId) {
            context.startActivity(Intent(context, NotificationSettingsActivity::class.java).apply {
                // onCreate reads these extras back through navArgs, so the key must match
                // NotificationSettingsActivityArgs.
                putExtras(NotificationSettingsActivityArgs(authenticatedUserId).toBundle())
            })
        }
    }
}
