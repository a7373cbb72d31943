/*
 * Hosts the profile settings screens inside a navigation host, with the toolbar wired to its
 * NavController. onCreate reads authenticatedUserId from the launch extras and builds a
 * ProfileSettingsDependencies component from it. The component is exposed through dependencies for
 * anything that uses this activity as a ProfileSettingsDependencyProvider. Launcher.start writes
 * the same ProfileSettingsActivityArgs extras that onCreate reads back.
 */
package com.welnemex.android.ui.settings.profile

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
import com.welnemex.android.analytics.generated.OrphanScreenAnalytics
import com.welnemex.android.ui.BaseActivity2
import com.welnemex.datautil.UserId
import app.ui.binding.ProfileSettingsActivityBinding
import profilesettings.di.ProfileSettingsDependencies
import profilesettings.di.ProfileSettingsModule
import profilesettings.ProfileSettingsActivityArgs
import profilesettings.ProfileSettingsDependencyProvider
import ui.extensions.requireArgs

class ProfileSettingsActivity : BaseActivity2(), ProfileSettingsDependencyProvider {
    /**
     * lateinit, so reading dependencies before onCreate assigns it, or after the early return,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var profileSettingsComponent: ProfileSettingsDependencies
    override val dependencies: ProfileSettingsDependencies
        get() = profileSettingsComponent

    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun screen(): OrphanScreenAnalytics.ProfileOrphanScreen = OrphanScreenAnalytics.ProfileOrphanScreen()

    override fun onCreate(savedInstanceState: Bundle?) {
        lateinit var authenticatedUserId: UserId
        // The run branch is taken when requireArgs yields null.
        requireArgs {
            val args: ProfileSettingsActivityArgs by navArgs()
            authenticatedUserId = args.authenticatedUserId
        } ?: run {
            // Without the launch arguments there is nothing to set up
            super.onCreate(savedInstanceState)
            // Returns before any layout or component is set up, so the activity is left without
            // content.
            return
        }

        // Built before super.onCreate because fragments restored during super.onCreate may read
        // dependencies.
        profileSettingsComponent = component.profileSettings(ProfileSettingsModule(authenticatedUserId))

        super.onCreate(savedInstanceState)

        val binding = ProfileSettingsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // An empty top-level set makes every destination show an Up arrow. When the NavController
        // has nothing to pop, the fallback finishes the activity and returns true to mark Up as
        // handled.
        appBarConfiguration = AppBarConfiguration(
            topLevelDestinationIds = emptySet(),
            fallbackOnNavigateUpListener = { finish(); true }
        )
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        // Up is tried first through the NavController with the same configuration, and super
        // handles it only if navigation reports false.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    companion object Launcher {
        /**
         * Callers must pass the signed-in user's id, which becomes the only launch argument.
         */
        fun start(context: Context, authenticatedUserId: UserId) {
            val intent = Intent(context, ProfileSettingsActivity::class.java)
            // These extras are what navArgs reads in onCreate, so both must use
            // ProfileSettingsActivityArgs.
            val args = ProfileSettingsActivityArgs(authenticatedUserId = authenticatedUserId)
            intent.putExtras(args.toBundle())
            context.startActivity(intent)
        }
    }
}
