package com.welnemex.android.ui.zalsaren

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.location.LocationManager
import android.view.View
import android.widget.ListView
import androidx.navigation.findNavController
import app.core.DeepLinkParser
import com.asthmapolis.mobile.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.welnemex.android.SignedInApp
import com.welnemex.android.ui.main.MainActivity
import com.welnemex.android.workers.SubmitZalsarenWorker
import com.zalsaren.spirobanksmartsdk.DeviceInfo
import com.zalsaren.spirobanksmartsdk.DeviceManager
import com.zalsaren.spirobanksmartsdk.QualityMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * J44: the start-fvc link opens the spirometer test for a patient whose body data is known; the
 * spirometer in range is found, a blow is measured, and Done uploads the session (SubmitZalsarenWorker).
 */
// Its own sandbox (as AppStartTest's): the data-layer tests' sandbox already holds ThreeTen's zone rules,
// and the app's AndroidThreeTen.init then fails.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ZalsarenActivityTest {

    private lateinit var s: SignedInApp

    @Before
    fun setUp() {
        s = SignedInApp { server, u ->
            server.setUserField(u, "birthDate", JsonPrimitive("1980-05-01"))
            server.setUserField(u, "gender", JsonPrimitive("female"))
            server.setUserField(u, "height", JsonObject().apply { addProperty("value", 170); addProperty("unit", "cm") })
            server.setUserField(u, "weight", JsonObject().apply { addProperty("value", 65); addProperty("unit", "kg") })
            server.setUserField(u, "race", JsonPrimitive("Caucasian"))
        }
        @Suppress("DEPRECATION")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(s.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(s.app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        DeviceManager.placeInRange(DeviceInfo("00:11:22:33:44:55", "", "", "", "SM-001 12345"), 350, 4000, 280, 500, GOOD_BLOW_FLAGS)
    }

    @After
    fun tearDown() {
        DeviceManager.clearRange()
        s.stop()
    }

    @Test
    fun measuredBlowIsUploaded() {
        val u = s.userId.value
        val intent = DeepLinkParser.buildIntent(s.app, s.userId, "propeller://app/users/$u?action=start-fvc", null,
            MainActivity::class.java, false)
        assertEquals(ZalsarenActivity::class.java.name, intent.component!!.className)
        val activity = s.start<ZalsarenActivity>(intent)
        val nav = activity.findNavController(R.id.nav_host_fragment)
        assertTrue(s.settle { nav.currentDestination?.id == R.id.findSpirometerFragment })
        val list = activity.findViewById<ListView>(R.id.listView)!!
        assertTrue(s.settle { list.adapter.count == 1 })
        list.performItemClick(list, 0, 0)
        assertTrue(s.settle { nav.currentDestination?.id == R.id.instructionsFragment })
        activity.findViewById<View>(R.id.nextButton)!!.performClick()
        // Measuring connects, starts the test and gets the blow; the feedback screen follows.
        assertTrue(s.settle { nav.currentDestination?.id == R.id.feedbackFragment })
        activity.findViewById<View>(R.id.goToResultsButton)!!.performClick()
        assertTrue(s.settle { nav.currentDestination?.id == R.id.reportFragment })
        activity.findViewById<View>(R.id.doneButton)!!.performClick()
        s.settle(500)
        s.runWork(SubmitZalsarenWorker::class.java.name)
        assertTrue(s.settle(15000) { s.server.received("/api/users/$u/zalsarenSessions").isNotEmpty() })
        assertTrue(activity.isFinishing)
        // The blow's quality comes from its flag bits and its peak flow is stored as PEF.
        val custom = JsonParser.parseString(s.server.received("/api/users/$u/zalsarenSessions").last().body)
            .asJsonObject["results"].asJsonArray[0].asJsonObject["customData"].asJsonObject
        assertEquals(QualityMessage.GOOD_BLOW.ordinal, custom["qualityMessageCode"].asInt)
        assertEquals(500.0, custom["pef_cLs"].asDouble, 0.0)
    }

    private companion object {
        /** Every check passed for an adult: start, speed, length, no abrupt end, no early start, no cough. */
        const val GOOD_BLOW_FLAGS = 0x80 or 0x40 or 0x4000 or 0x10 or 0x100 or 0x20
    }
}
