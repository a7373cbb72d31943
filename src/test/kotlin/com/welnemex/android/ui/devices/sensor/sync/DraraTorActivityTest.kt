package com.welnemex.android.ui.devices.sensor.sync

import android.Manifest
import android.bluetooth.BluetoothManager
import android.location.LocationManager
import android.content.Context
import android.view.View
import androidx.navigation.findNavController
import app.ble.result.StandInSensor
import app.core.DeepLinkParser
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.main.MainActivity
import com.welnemex.android.workers.SetSensorReadyWorker
import com.welnemex.android.SignedInApp
import com.welnemex.android.ui.devices.PAIRED_MAC
import com.welnemex.android.ui.devices.pairedSensorPlan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J29: the first sync, opened by the `first-sync` deep link, walked to its result against the stand-in sensor. */
@RunWith(RobolectricTestRunner::class)
class DraraTorActivityTest {

    private lateinit var t: SignedInApp

    @Before
    fun setUp() {
        t = SignedInApp("US", bluetoothOn = true, configure = ::pairedSensorPlan)
        // The phone's location is on and the app may use it (the flow's checks before each step).
        shadowOf(t.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(t.app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
    }

    @After
    fun tearDown() = t.stop()

    private lateinit var activity: DraraTorActivity

    private fun at(id: Int): Boolean {
        val nav = activity.findNavController(R.id.nav_host_fragment)
        if (t.settle(25000) { nav.currentDestination?.id == id }) return true
        throw AssertionError("at ${nav.currentDestination?.label}, not ${activity.resources.getResourceEntryName(id)}")
    }

    private fun click(id: Int) = activity.findViewById<View>(id)!!.performClick()

    /** Opens the deep link [action], walks to the connecting step and lets the pressed sensor advertise. */
    private fun syncByDeepLink(action: String) {
        val u = t.userId.value
        val intent = DeepLinkParser.buildIntent(t.app, t.userId, "propeller://app/users/$u?action=$action", null,
            MainActivity::class.java, false)
        assertEquals(DraraTorActivity::class.java.name, intent.component!!.className)
        activity = t.start(intent)

        // One sensor to sync.
        assertTrue("get your sensor", at(R.id.getYourSensorFragment))
        click(R.id.gotSensorButton)
        assertTrue("press button", at(R.id.pressButtonFragment))
        click(R.id.buttonPressedButton)
        assertTrue("connecting", at(R.id.connectingFragment))

        // The pressed sensor wakes and advertises; the background scan connects to it.
        val adapter = (t.app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        StandInSensor(adapter.getRemoteDevice(PAIRED_MAC), "BLE1", "v 2.1A", listOf(StandInSensor.usage(PAIRED_MAC, 5, 60)))
        t.app.appComponent.scannerManager().ensureScanningStarted2()
        t.advertise(PAIRED_MAC)
    }

    private fun assertUsageUploaded() {
        val message = t.server.lastBody("POST", "/api/sensor/message")!!.asJsonObject.getAsJsonArray("data")[0].asJsonObject
        assertEquals("5", message.get("id").asString)
        assertEquals(PAIRED_MAC, message.getAsJsonObject("sensor").get("mac").asString)
    }

    @Test
    fun firstSyncDeepLinkWalksToSetupSuccess() {
        // The paired sensor has no ready date yet.
        syncByDeepLink("first-sync")
        assertTrue("find your inhaler", at(R.id.findYourInhalerFragment))
        click(R.id.haveInhalerButton)
        assertTrue("attach sensor", at(R.id.attachSensorFragment))
        click(R.id.gotSensorButton)
        assertTrue("setup success", at(R.id.setupSuccessFragment))
        // The connecting step uploaded the sensor's usage record.
        assertUsageUploaded()
        // Confirming the attached sensor scheduled marking it ready; online, the backend is told.
        t.runWork(SetSensorReadyWorker::class.java.name)
        assertTrue("sensor marked ready: ${t.server.received()}", t.settle {
            t.server.received().any { it.method == "PUT" && java.net.URLDecoder.decode(it.path, "UTF-8").endsWith("/sensor/$PAIRED_MAC/ready") }
        })
    }

    @Test
    fun quietSensorDeepLinkResyncsToSetupSuccess() {
        // A never-synced active sensor is due; the resync ends once its usage is uploaded.
        syncByDeepLink("quiet-sensor")
        assertTrue("setup success", at(R.id.setupSuccessFragment))
        assertUsageUploaded()
    }
}
