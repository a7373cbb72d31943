/*
 * Drives the Calberel store locator in a signed-in app against the server's store endpoints, with
 * maps, geocoding and location services replaced by the shadows in the config. setUp grants fine
 * location, enables GPS, adds one store and starts the locator, then waits until its first store
 * search reaches the server. search submits a query and runs the geocoding worker; find walks a
 * view tree for a TextView with exact text; openDetails taps the list row holding the store's
 * address and checks the details destination was reached.
 */
package com.welnemex.android.ui.alnonex

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.asthmapolis.mobile.R
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.welnemex.android.runWork
import com.welnemex.android.SignedInApp
import com.welnemex.android.ui.alnonex.storelocator.calberel.CalberelStoreLocatorActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/** J47: the store locator's address search, its map and list, and a store's details. */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowMapView::class, ShadowGoogleMap::class, ShadowCameraUpdate::class, ShadowCameraUpdateFactory::class,
        ShadowBitmapDescriptorFactory::class, OnePlaceGeocoder::class, NewYorkLocationServices::class],
    instrumentedPackages = ["com.google.android.gms.maps", "com.google.android.gms.location"]
)
class StoreSearchTest {
    private lateinit var s: SignedInApp
    private lateinit var locator: CalberelStoreLocatorActivity
    /**
     * The number the server gives the added store, kept so a test can change that store's fields
     * before searching.
     */
    private lateinit var storeNumber: String

    @Before
    fun setUp() {
        s = SignedInApp("US")
        // Set before the locator starts so its calls go to the /calberel/ path of this test's
        // server.
        s.app.appComponent.preferenceHelper().setCalberelApiUrl(s.server.url() + "/calberel/")
        shadowOf(s.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Together with the granted permission, this lets the locator use the device's location at
        // start.
        shadowOf(s.app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        storeNumber = s.server.addStore("Main St", 42.36, -71.06, "1 Main St", "5550100")
        locator = s.start(Intent(s.app, CalberelStoreLocatorActivity::class.java))
        // Waits until the server has received at least one store search, the one the locator makes
        // when it opens.
        s.settle { s.server.received("/calberel/api/stores/search/v2").isNotEmpty() }
    }

    @After
    fun tearDown() = s.stop()

    private fun search(address: String) {
        // Submitting with true acts as the user pressing search.
        locator.findViewById<SearchView>(R.id.locationSearch)!!.setQuery(address, true)
        s.settle(300)
        // The lookup is queued as background work; after a 300 ms settle lets it be enqueued, it
        // is run here by class name, as the search result depends on it.
        runWork(s.app, "com.welnemex.android.workers.GeocodeAddressLookupWorker")
    }

    /**
     * Depth first, children in index order: returns the first TextView whose text equals the given
     * text exactly; any other kind of view, or a TextView that does not match, yields null.
     */
    private fun find(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun searchShowsTheStoresInTheListAndOnTheMapAndAStoreOpensItsDetails() {
        val list = locator.findViewById<RecyclerView>(R.id.storesList)!!
        // The device's fix (New York) has no store near it.
        assertEquals(null, find(list, "1 Main St"))

        search("1 Main St, Boston")
        s.settle { find(list, "1 Main St") != null }
        assertTrue(find(list, "1 Main St") != null)
        // The map shows the searched place and the store, and centres on the nearest store.
        val map = Shadow.extract<ShadowGoogleMap>(
            Shadow.extract<ShadowMapView>(locator.findViewById<MapView>(R.id.storeLocatorMapView)).map)
        // Markers in the order added: first the geocoded Boston point, then the store at its
        // stored coordinates.
        assertEquals(listOf(OnePlaceGeocoder.BOSTON, LatLng(42.36, -71.06)), map.markers.map { it.position })
        assertEquals(LatLng(42.36, -71.06), map.camera.target)

        // Its details (from the pharmacy API) show the store's opening hours.
        openDetails(list)
        // The format string filled with both times and lowercased in the default locale, so it
        // matches only if the screen shows that same lowercased form.
        val hours = hours("08AM", "10PM")
        s.settle { locator.findViewById<View>(R.id.storeWorkHoursLayout)?.let { find(it, hours) } != null }
        assertEquals("1 Main St", locator.findViewById<TextView>(R.id.storeAddressTextView)!!.text.toString())
        assertTrue(find(locator.findViewById(R.id.storeWorkHoursLayout)!!, hours) != null)
        // Shows the details came from a call to the details endpoint, not only from the search
        // result.
        assertTrue(s.server.received("/calberel/api/stores/details/v1").isNotEmpty())
    }

    private fun hours(open: String, close: String) =
        locator.getString(R.string.storeLocatorWorkHoursFormat, open, close).lowercase(Locale.getDefault())

    private fun openDetails(list: RecyclerView) {
        (0 until list.childCount).map { list.getChildAt(it) }.first { find(it, "1 Main St") != null }.performClick()
        s.settle(200)
        // Confirms the tap moved the nav host to the details fragment before the test reads the
        // details views.
        assertEquals(R.id.locationDetailsFragment, locator.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }

    @Test
    fun storeWithoutItsOwnHoursStillShowsThePharmacyHours() {
        // Set to JSON null before the search, so the store comes back without its own opening
        // time.
        s.server.setStoreField(storeNumber, "storeOpenTime", com.google.gson.JsonNull.INSTANCE)
        search("1 Main St, Boston")
        val list = locator.findViewById<RecyclerView>(R.id.storesList)!!
        s.settle { find(list, "1 Main St") != null }
        openDetails(list)
        val pharmacy = locator.findViewById<View>(R.id.pharmacyWorkHoursLayout)!!
        // Waits for the pharmacy block to show 09AM to 09PM, the hours this test expects from the
        // server's pharmacy data.
        s.settle { find(pharmacy, hours("09AM", "09PM")) != null }

        assertTrue(find(pharmacy, hours("09AM", "09PM"))!!.isShown)
        // isShown is false when the view or any ancestor is not visible, so this checks the
        // store's own hours block is hidden.
        assertFalse(locator.findViewById<View>(R.id.storeWorkHoursLayout)!!.isShown)
    }

    @Test
    fun anAddressThatCannotBePlacedShowsAddressNotFound() {
        // An address the test expects the geocoder to place nowhere; the result must be a dialog,
        // not an empty list.
        search("Nowhere Lane 9")
        // Waits for any dialog to appear, then checks its message is the address-not-found text.
        s.settle { ShadowDialog.getLatestDialog() != null }
        assertEquals(locator.getString(R.string.errorStoreLocatorAddressNotFoundDialogMessage),
            ShadowDialog.getLatestDialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
