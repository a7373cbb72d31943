/*
 * Hosts a navigation-graph flow for adding or editing an event for a patient. Callers build the
 * launch intent through the companion, which packs both user ids and the flow type into the
 * extras. onCreate reads those extras back, builds the factory provider that fragments reach
 * through navigator, and only then inflates the layout, attaches the graph with the same extras
 * and wires the action bar. Destination changes drive the toolbar title, and up presses try back
 * callbacks before the navigation controller.
 */
package com.welnemex.android.ui.lorrobex

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.LorroBexFlow
import com.welnemex.android.ui.BaseFlowActivity
import com.welnemex.datautil.UserId
import app.ui.binding.LorroBexActivityBinding
import lorrobex.factory.LorroBexFactoryProvider
import lorrobex.factory.EventFactoryProvider
import app.ui.lorrobex.LorroBexActivityArgs
import app.ui.lorrobex.NavigatorOwner
import ui.extensions.requireArgs

class LorroBexActivity : BaseFlowActivity<LorroBexFlow>(), NavigatorOwner,
    NavController.OnDestinationChangedListener {

    /**
     * Backs navigator and is assigned only when the launch args are read successfully in onCreate.
     */
    private lateinit var lorroBexComponent: EventFactoryProvider
    private lateinit var navController: NavController
    private lateinit var binding: LorroBexActivityBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * The same flow instance is passed into the factory provider, so activity and fragments share
     * it.
     */
    override val flow = LorroBexFlow()

    companion object {
        // The bundle's keys come from the generated args class, so navArgs in onCreate can read it
        // back unchanged.
        @JvmStatic
        fun createArgs(
            authenticatedUserId: UserId,
            patientId: UserId,
            lorroBexType: LorroBexType
        ) =
            LorroBexActivityArgs(authenticatedUserId, patientId, lorroBexType).toBundle()

        fun createIntent(
            context: Context,
            authenticatedUserId: UserId,
            patientId: UserId,
            lorroBexType: LorroBexType
        ) = Intent(context, LorroBexActivity::class.java)
            .putExtras(createArgs(authenticatedUserId, patientId, lorroBexType))
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Both the address lookup and edit location screens map to one title; any unlisted
        // destination gets the empty string resource instead of keeping the previous title.
        val title = when (destination.id) {
            R.id.addressLookupFragment, R.id.editLocationFragment
                -> getString(R.string.lorroBexEditLocationTitle)
            R.id.editSymptomsFragment
                -> getString(R.string.lorroBexEditSymptomsTitle)
            R.id.editTriggersFragment
                -> getString(R.string.lorroBexEditTriggersTitle)
            else -> getString(R.string.empty)
        }
        setTitle(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        lateinit var patientId: UserId
        lateinit var authenticatedUserId: UserId
        lateinit var lorroBexType: LorroBexType
        // The lateinit locals are filled inside the block, so they may be read only after a
        // non-null result.
        val result = requireArgs {
            val args by navArgs<LorroBexActivityArgs>()
            lorroBexType = args.lorroBexType
            patientId = args.patientId
            authenticatedUserId = args.authenticatedUserId
        }
        // With no usable args, setup is skipped, but super.onCreate must still run. Later
        // navigator reads would then throw on the unset component.
        if (result == null) {
            super.onCreate(savedInstanceState)
            return
        }

        // Built before super.onCreate because fragments restored there may read navigator,
        // which needs this set.
        lorroBexComponent =
            component.deviceSetupComponent(
                LorroBexFactoryProvider(
                    flow,
                    lorroBexType,
                    authenticatedUserId,
                    patientId
                ))

        super.onCreate(savedInstanceState)

        binding = LorroBexActivityBinding.inflate(LayoutInflater.from(this))

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        val navFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        this.navController = navFragment.navController
        // Passing the intent extras as graph arguments hands the start destination the same ids
        // and type that onCreate read.
        navController.setGraph(
            R.navigation.nav_graph_add_or_edit_event_activity,
            intent.extras
        )

        // Replaced right below by a configuration without a fallback listener.
        appBarConfiguration = AppBarConfiguration.Builder(setOf<Int>())
            .setDrawerLayout(null)
            .setFallbackOnNavigateUpListener(AppBarConfiguration.OnNavigateUpListener {
                finish()
                true
            })
            .build()

        appBarConfiguration = AppBarConfiguration.Builder().build()
        setupActionBarWithNavController(navController, appBarConfiguration)

        // The Navigation library calls a newly added listener at once if there is already a
        // current destination, so the first title is set here.
        navController.addOnDestinationChangedListener(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        return when {
            // When any enabled back callback exists, the toolbar's up arrow is routed through back
            // dispatch so both paths run the same handler.
            onBackPressedDispatcher.hasEnabledCallbacks() -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> {
                // navigateUp returns false at the graph's start destination, and the superclass
                // handling then decides the result.
                navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
            }
        }
    }

    /**
     * Fragments reach their factories through this owner interface instead of the activity's
     * concrete type.
     */
    override val navigator: EventFactoryProvider
        get() = lorroBexComponent
}
