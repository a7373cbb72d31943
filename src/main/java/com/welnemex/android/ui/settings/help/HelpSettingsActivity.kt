/*
 * Hosts the help settings navigation graph for one authenticated user and an optional patient,
 * both passed as navigation arguments in the launching intent. The companion start method packs
 * those arguments into extras, and onCreate reads them back. onCreate then builds a
 * SupportViewModelProvider from them and binds the toolbar to the nav host's controller. Fragments
 * in the graph fetch that provider through HelpSettingsFactoryProvider to build their view models.
 * Up navigation goes through the shared AppBarConfiguration and finishes the activity once the
 * graph has nothing left to pop.
 */
package com.welnemex.android.ui.settings.help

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
import app.ui.binding.HelpSettingsActivityBinding
import ui.extensions.requireArgs
import app.di.support.SupportViewModelFactory
import app.di.support.SupportViewModelProvider
import helpsettings.ui.HelpSettingsActivityArgs
import helpsettings.ui.HelpSettingsFactoryProvider

/**
 * Displays the activity containing the help settings UI.
 */
class HelpSettingsActivity : BaseActivity(), HelpSettingsFactoryProvider {

    private lateinit var appBarConfiguration: AppBarConfiguration

    private lateinit var helpSettingsComponent: SupportViewModelProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        lateinit var authenticatedUserId: UserId
        var patientId: UserId? = null
        // Reads the users from the intent extras; without them the activity is not set up
        if (requireArgs {
                val helpSettingsArgs: HelpSettingsActivityArgs by navArgs()
                authenticatedUserId = helpSettingsArgs.authenticatedUserId
                patientId = helpSettingsArgs.patientId
            } == null
        ) {
            // super.onCreate is still required on this early exit; both lateinit fields stay unset
            // and no layout is inflated.
            super.onCreate(savedInstanceState)
            return
        }
        // Built before super.onCreate so the provider already exists if the superclass restores
        // fragments that request it.
        helpSettingsComponent = component.createSupportViewModelProvider(
            SupportViewModelFactory(authenticatedUserId, patientId)
        )
        super.onCreate(savedInstanceState)
        val binding = HelpSettingsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // An empty top-level set gives every destination, the start one included, an Up arrow;
        // when Up cannot pop further, the fallback listener finishes the activity and reports the
        // event as handled.
        appBarConfiguration = AppBarConfiguration.Builder(setOf())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { finish(); true }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        // navigateUp either pops the graph or runs the fallback; the superclass is tried only when
        // that returns false.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Gets the [SupportViewModelProvider].
     */
    override fun prepForHelpSettingsViewModelFactory(): SupportViewModelProvider {
        return helpSettingsComponent
    }

    override fun getAnalyticsScreenName(): String? {
        return "about_settings"
    }

    companion object {

        /**
         * Starts [HelpSettingsActivity] for the given users.
         */
        fun start(context: Context, authenticatedUserId: UserId, patientId: UserId?) {
            val intent = Intent(context, HelpSettingsActivity::class.java)
            // toBundle writes the arguments in the form that navArgs reads back in onCreate.
            intent.putExtras(HelpSettingsActivityArgs(authenticatedUserId, patientId).toBundle())
            context.startActivity(intent)
        }
    }
}
