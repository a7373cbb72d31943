package com.welnemex.android.ui.alnonex

import android.Manifest
import android.app.Activity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.SearchView
import androidx.navigation.findNavController
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.welnemex.android.ui.alnonex.refills.calberel.RefillMedicationActivity
import org.junit.Assert.assertFalse
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.SignedInApp
import com.welnemex.android.ui.alnonex.actionhandler.AlnoNexActionHandlerActivity
import com.welnemex.android.ui.alnonex.actions.AlnoNexActionsActivity
import com.welnemex.android.ui.alnonex.selection.AlnoNexSelectionActivity
import com.welnemex.android.ui.alnonex.storelocator.calberel.CalberelStoreLocatorActivity
import com.welnemex.android.ui.bottomnav.records.AlnoNex
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J45, J47: pharmacy selection and actions, opening the store locator. */
@RunWith(RobolectricTestRunner::class)
class PharmacyJobsTest {
    private lateinit var s: SignedInApp

    @Before
    fun setUp() {
        s = SignedInApp()
        s.app.appComponent.preferenceHelper().setCalberelApiUrl(s.server.url() + "/calberel/")
    }

    @After
    fun tearDown() = s.stop()

    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    private fun row(list: RecyclerView, text: String): View = rows(list).first { find(it, text) }

    private fun find(view: View, text: String): Boolean = when (view) {
        is android.widget.TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { find(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun selectingAPharmacySavesItAndOpensItsActions() {
        val u = s.userId
        val selection = s.start(AlnoNexSelectionActivity::class.java, s.startedBy { AlnoNexSelectionActivity.start(it, u, u) })
        val list = selection.findViewById<RecyclerView>(R.id.pharmaciesRecyclerView)!!
        rows(list).first { it.tag == AlnoNex.CVS }.performClick()
        s.settle({ shadowOf(selection).peekNextStartedActivity() != null })

        assertEquals(AlnoNex.CVS, s.app.appComponent.preferenceHelper().alnoNexSettings[u.value]?.pharmacy)
        val next = shadowOf(selection).nextStartedActivity
        assertEquals(AlnoNexActionsActivity::class.java.name, next.component?.className)
        assertTrue(selection.isFinishing)

        // The actions screen lists the pharmacy's actions; a web action opens in the handler screen.
        val actions = s.start(AlnoNexActionsActivity::class.java, next)
        val actionList = actions.findViewById<RecyclerView>(R.id.actionsRecyclerView)!!
        s.settle({ actionList.childCount > 0 })
        row(actionList, actions.getString(R.string.alnoNexActionsStoreLocator)).performClick()
        s.settle({ shadowOf(actions).peekNextStartedActivity() != null })
        val handler = s.start(AlnoNexActionHandlerActivity::class.java, shadowOf(actions).nextStartedActivity)
        val webView = handler.findViewById<WebView>(R.id.webView)!!
        s.settle({ shadowOf(webView).lastLoadedUrl != null })
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith("https://www.cvs.com/store-locator/landing"))
    }

    @Test
    fun calberelFindStoreOpensTheStoreLocator() {
        val u = s.userId
        val actions = s.start(AlnoNexActionsActivity::class.java,
            s.startedBy { AlnoNexActionsActivity.start(it, u, u, AlnoNex.CALBEREL) })
        val actionList = actions.findViewById<RecyclerView>(R.id.actionsRecyclerView)!!
        s.settle({ actionList.childCount > 0 })
        row(actionList, actions.getString(R.string.alnoNexActionsFindStore)).performClick()
        s.settle({ shadowOf(actions).peekNextStartedActivity() != null })
        val next = shadowOf(actions).nextStartedActivity
        assertEquals(CalberelStoreLocatorActivity::class.java.name, next.component?.className)
        // The locator hosts its navigation graph (map and list, details, permission screens).
        val locator = s.start(CalberelStoreLocatorActivity::class.java, next)
        org.junit.Assert.assertNotNull(locator.supportFragmentManager.findFragmentById(R.id.nav_host_fragment))
    }

    /** J46: typed Rx number -> submit asks the pharmacy API (its address a setting) for the refill page; a malformed number cannot be submitted. */
    @Test
    fun typedRxNumberIsSubmittedToThePharmacy() {
        val refill = s.start(RefillMedicationActivity::class.java, RefillMedicationActivity.newIntent(s.app, s.userId, "Albuterol"))
        refill.findViewById<View>(R.id.refillEnterRxManuallyButton)!!.performClick()
        s.settle({ refill.findViewById<View>(R.id.inputRxNumberEdit) != null })
        val edit = refill.findViewById<EditText>(R.id.inputRxNumberEdit)!!
        val done = refill.findViewById<View>(R.id.doneButton)!!
        assertFalse(done.isEnabled)
        edit.setText("12345671234")
        assertFalse(done.isEnabled)
        edit.setText("123456712345")
        assertEquals("1234567-12345", edit.text.toString())
        assertTrue(done.isEnabled)
        done.performClick()
        s.settle({ s.server.received("/calberel/api/util/mweb5url").isNotEmpty() })
        assertTrue(s.server.received("/calberel/api/util/mweb5url").single().body!!.contains("Android"))
    }

    /** J47: an address search finds its place, lists the stores near it (from the pharmacy API), and a store opens its details. */
    @Test
    @Config(shadows = [OnePlaceGeocoder::class, NoFixLocationServices::class], instrumentedPackages = ["com.google.android.gms.location"])
    fun storeSearchListsStoresAndOpensDetails() {
        WorkManagerTestInitHelper.initializeTestWorkManager(s.app, Configuration.Builder()
            .setWorkerFactory(s.app.workManagerConfiguration.workerFactory).setExecutor(SynchronousExecutor()).build())
        s.server.addStore("Main St", 42.36, -71.06, "1 Main St", "5550100")
        shadowOf(s.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(s.app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val locator = s.start(CalberelStoreLocatorActivity::class.java, Intent())
        locator.findViewById<SearchView>(R.id.locationSearch)!!.setQuery("1 Main St, Boston", true)
        s.settle({ false }, 500)
        val work = WorkManager.getInstance(s.app).getWorkInfosByTag("com.welnemex.android.workers.GeocodeAddressLookupWorker").get()
        work.forEach { WorkManagerTestInitHelper.getTestDriver(s.app)!!.setAllConstraintsMet(it.id) }
        val list = locator.findViewById<RecyclerView>(R.id.storesList)!!
        s.settle({ find(list, "1 Main St") })
        assertTrue(s.server.received("/calberel/api/stores/search/v2").isNotEmpty())
        row(list, "1 Main St").performClick()
        assertEquals(R.id.locationDetailsFragment, locator.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        // The details screen shows the store picked (its opening times load once the device has a fix and a map).
        s.settle({ locator.findViewById<android.widget.TextView>(R.id.storeAddressTextView)?.text?.toString() == "1 Main St" })
        assertEquals("1 Main St", locator.findViewById<android.widget.TextView>(R.id.storeAddressTextView)!!.text.toString())
    }
}

/** The platform geocoding service (a network service of the device): one place for any address. */
@Implements(Geocoder::class)
class OnePlaceGeocoder {
    companion object {
        @JvmStatic @Implementation
        fun isPresent() = true
    }

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        listOf(Address(Locale.US).apply { latitude = 42.36; longitude = -71.06 })
}

/** The device's location service (Google Play services, absent under Robolectric): no fix cached, no updates. */
@Implements(LocationServices::class)
class NoFixLocationServices {
    companion object {
        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient =
            Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ ->
                if (method.returnType == Task::class.java) Tasks.forResult(null) else null
            } as FusedLocationProviderClient
    }
}
