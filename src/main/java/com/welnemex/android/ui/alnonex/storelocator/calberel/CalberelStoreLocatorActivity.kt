/*
 * Starts the store locator and sets up its screen flow in onCreate, in a fixed order: the store
 * locator component is created before super.onCreate, the helpers and layout come next, and only
 * then can the navigation graph and toolbar be set up. The first screen depends on the device:
 * location settings, then location permission, then the store list. The companion object builds
 * outside intents to open this screen, dial a store and show a store in the maps app.
 */
package com.welnemex.android.ui.alnonex.storelocator.calberel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.asthmapolis.mobile.R
import app.core.LocationHelper
import app.ui.binding.StoreLocatorBinding
import com.google.android.gms.maps.model.LatLng
import com.welnemex.android.ui.BaseActivity
import com.welnemex.android.ui.PermissionHelper
import calberel.StoreLocatorModule
import calberel.StoreLocatorProvider

class CalberelStoreLocatorActivity : BaseActivity() {

    private lateinit var binding: StoreLocatorBinding

    lateinit var storeLocatorComponent: StoreLocatorProvider

    lateinit var locationUtils: LocationHelper
    lateinit var permissionHelper: PermissionHelper

    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, which is where the framework recreates any saved
        // fragments, so they can already read it then.
        storeLocatorComponent = component.storeLocatorProvider(StoreLocatorModule())
        super.onCreate(savedInstanceState)

        locationUtils = component.locationHelper()
        permissionHelper = component.permissionHelper()

        binding = StoreLocatorBinding.inflate(layoutInflater)

        setContentView(binding.root)

        navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        val navigationGraph = navController.navInflater.inflate(R.navigation.nav_graph_calberel_store_locator)
        // Checks run in order, so turned-off location services win over a missing permission: with
        // services off and permission granted, the settings fragment still opens first.
        navigationGraph.setStartDestination(when {
            !locationUtils.isLocationEnabled() -> R.id.storeLocatorLocationSettingsFragment
            !permissionHelper.isLocationPermissionGranted() -> R.id.storeLocatorLocationPermissionFragment
            else -> R.id.calberelStoreLocatorFragment
        })
        navController.graph = navigationGraph
        // With an empty top-level set, every destination shows an Up arrow; on the start
        // destination Up cannot pop, so the fallback finishes the activity and returns true to
        // mark it handled.
        appBarConfiguration = AppBarConfiguration.Builder(
            emptySet<Int>()
        ).setDrawerLayout(null)
            .setFallbackOnNavigateUpListener { finish(); true }
            .build()
        binding.toolbar.run { setupWithNavController(navController, appBarConfiguration) }
    }

    override fun getAnalyticsScreenName(): String {
        return "calberel_store_locator_start"
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, CalberelStoreLocatorActivity::class.java))
        }

        /**
         * ACTION_DIAL opens the dialer with the number filled in but places no call.
         */
        fun createDialIntent(phoneNumber: String): Intent {
            return Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        }

        /**
         * For address "Main St" at 1.5, 2.5 the URI is "geo:1.5,2.5?q=Main%20St"; with a null
         * address it is just "geo:1.5,2.5".
         */
        fun createMapsIntent(address: String?, location: LatLng): Intent {
            val builder = StringBuilder()
            // geo URI with latitude and longitude centers the map on that location
            builder.append("geo:${location.latitude},${location.longitude}")
            // add the address as the search query
            if (address != null) {
                builder.append("?q=${Uri.encode(address)}")
            }
            // The package is set, so only that maps app can receive the intent and no app chooser
            // is shown.
            return Intent(Intent.ACTION_VIEW, Uri.parse(builder.toString()))
                .setPackage("com.google.android.apps.maps")
        }
    }
}
