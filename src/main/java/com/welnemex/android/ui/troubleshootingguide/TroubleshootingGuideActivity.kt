/*
 * Hosts the troubleshooting guide as a navigation graph of fragments. onCreate reads the signed-in
 * user id from the intent arguments and builds a TroubleshootingComponent from that id and the
 * analytics flow, and only then calls super.onCreate. It then inflates the layout, makes the
 * Bluetooth-off screen the start destination when Bluetooth is disabled, and wires the toolbar to
 * the NavController. The cancel item, and Up from the start destination, both finish the activity.
 * The nested TroubleShootingGuideFlow names the analytics modules and screens for each step of the
 * guide.
 */
package com.welnemex.android.ui.troubleshootingguide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import app.troubleshoot.TroubleshootingStatusViewModel
import app.ui.binding.TroubleshootingGuideBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.Flow
import com.welnemex.android.analytics.PlaceholderModule
import com.welnemex.android.analytics.PlaceholderScreen
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.BaseFlowActivity
import com.welnemex.datautil.UserId
import troubleshooting.TroubleshootingGuideActivityArgs
import troubleshooting.TroubleshootingScreenState
import troubleshooting2.TroubleshootingComponent
import troubleshooting2.TroubleshootingFactory
import ui.extensions.requireArgs

class TroubleshootingGuideActivity : BaseFlowActivity<TroubleshootingGuideActivity.TroubleShootingGuideFlow>(), TroubleshootingScreenState {

    /**
     * Exposed through TroubleshootingScreenState and assigned in onCreate, and only when the
     * arguments are present.
     */
    override lateinit var state: TroubleshootingComponent
    private lateinit var binding: TroubleshootingGuideBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var authenticatedUserId: UserId

    /**
     * Created with the activity, so it already exists when onCreate passes it to
     * TroubleshootingFactory.
     */
    override val flow: TroubleShootingGuideFlow = TroubleShootingGuideFlow()

    /**
     * This is lazy because its factory comes from state. Reading it before
     * onCreate assigns that component throws UninitializedPropertyAccessException.
     */
    private val bluetoothIsOffViewModel: TroubleshootingStatusViewModel by lazy {
        // state.presenter serves as the ViewModelProvider factory, and the view model is scoped to
        // this activity's ViewModelStore.
        ViewModelProvider(this, state.presenter).get(TroubleshootingStatusViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // If requireArgs returns null, super.onCreate still runs, since Android requires it, but
        // no component, layout or navigation is set up.
        requireArgs {
            authenticatedUserId = navArgs<TroubleshootingGuideActivityArgs>().value.authenticatedUserId
        } ?: run {
            super.onCreate(savedInstanceState)
            return
        }
        // Built before super.onCreate, during which fragments restored from savedInstanceState are
        // recreated, so state is already set for them.
        state = component.createTroubleshootingComponent(
            TroubleshootingFactory(
                troubleShootingGuideFlow = flow,
                authenticatedUserId = authenticatedUserId
            )
        )
        super.onCreate(savedInstanceState)
        binding = TroubleshootingGuideBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            setSupportActionBar(it.toolbar)
        }

        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        // The graph is inflated by hand so its start destination can change before it is attached.
        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph_troubleshooting_guide)

        // Start on the Bluetooth-off screen while Bluetooth is disabled
        if (!bluetoothIsOffViewModel.isBluetoothEnabled()) {
            navGraph.setStartDestination(R.id.bluetoothIsOffFragment)
        }
        // Assigning the graph navigates to its start destination, so this must follow the
        // Bluetooth check.
        navController.graph = navGraph

        // An empty top-level set makes every destination, the first one included, show an Up
        // arrow. When the NavController has nothing to pop, the fallback finishes the activity and
        // reports Up as handled.
        appBarConfiguration = AppBarConfiguration.Builder(emptySet<Int>())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                finish()
                true
            }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cancel, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Cancel closes the whole guide at once, whatever the back stack holds.
        return if (item.itemId == R.id.action_cancel) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        // Tries the NavController first; from the start destination that reaches the fallback in
        // appBarConfiguration, which finishes the activity.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    companion object {

        /**
         * Returns the intent rather than starting it, with the user id stored as navigation
         * arguments that onCreate reads back through navArgs.
         */
        fun createIntent(context: Context, authenticatedUserId: UserId): Intent {
            return Intent(context, TroubleshootingGuideActivity::class.java).apply {
                val args = TroubleshootingGuideActivityArgs(
                    authenticatedUserId = authenticatedUserId
                ).toBundle()
                putExtras(args)
            }
        }
    }

    /**
     * Analytics flow named "troubleshooting_guide", with one module per step of the guide, each
     * holding one screen of the same name. The modules are inner classes tied to this flow
     * instance.
     */
    class TroubleShootingGuideFlow : Flow("troubleshooting_guide") {
        val bluetoothToggleModule = BluetoothToggleModule()
        val bluetoothOffModule = BluetoothOffModule()
        val noInternetModule = NoInternetModule()
        val allowLocationPermissionModule = AllowLocationPermissionModule()
        val enableLocationModule = EnableLocationModule()
        val contactSupportModule = ContactSupportModule()

        inner class BluetoothToggleModule : PlaceholderModule(this@TroubleShootingGuideFlow, "toggle_bluetooth") {
            val bluetoothToggleScreen = BluetoothToggleScreen()

            inner class BluetoothToggleScreen : PlaceholderScreen("toggle_bluetooth") {
                // The placeholder wraps a new PlaceholderScreen with the same name, not this
                // screen instance.
                val placeholder = ScreenProperty.Placeholder(PlaceholderScreen("toggle_bluetooth"))
            }
        }

        inner class BluetoothOffModule : PlaceholderModule(this@TroubleShootingGuideFlow, "bluetooth_off") {
            val bluetoothOffScreen = BluetoothOffScreen()

            inner class BluetoothOffScreen : PlaceholderScreen("bluetooth_off") {
                val placeholder = ScreenProperty.Placeholder(PlaceholderScreen("bluetooth_off"))
            }
        }

        inner class NoInternetModule : PlaceholderModule(this@TroubleShootingGuideFlow, "no_connection") {
            val noInternetScreen = NoInternetScreen()

            inner class NoInternetScreen : PlaceholderScreen("no_connection") {
                val placeholder = ScreenProperty.Placeholder(PlaceholderScreen("no_connection"))
            }
        }

        inner class AllowLocationPermissionModule : PlaceholderModule(this@TroubleShootingGuideFlow, "allow_location_permission") {
            val allowLocationPermissionScreen = AllowLocationPermissionScreen()

            inner class AllowLocationPermissionScreen : PlaceholderScreen("allow_location_permission") {
                val placeholder = ScreenProperty.Placeholder(PlaceholderScreen("allow_location_permission"))
            }
        }

        inner class EnableLocationModule : PlaceholderModule(this@TroubleShootingGuideFlow, "location_off") {
            val enableLocationScreen = EnableLocationScreen()

            inner class EnableLocationScreen : PlaceholderScreen("location_off") {
                val placeholder = ScreenProperty.Placeholder(PlaceholderScreen("location_off"))
            }
        }

        inner class ContactSupportModule : PlaceholderModule(this@TroubleShootingGuideFlow, "contact_support") {
            val contactSupportScreen = ContactSupportScreen()

            inner class ContactSupportScreen : PlaceholderScreen("contact_support") {
                // As in the other modules, the placeholder holds its own PlaceholderScreen named
                // like the module.
                val placeholder = ScreenProperty.Placeholder(PlaceholderScreen("contact_support"))
            }
        }

        companion object {

        }
    }
}
