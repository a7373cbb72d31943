package com.welnemex.android.ui.devices.sensor.config

import android.bluetooth.BluetoothManager
import android.content.Context
import android.view.View
import androidx.navigation.Navigation
import app.ble.result.StandInSensor
import com.asthmapolis.mobile.R
import com.welnemex.android.SignedInApp
import com.welnemex.android.ui.devices.openSensorDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J25: reminder chimes of a chiming sensor, opened from its details: the steps to the sensor search,
 * the sensor syncs with the app, and the chime setting is saved to the plan.
 */
@RunWith(RobolectricTestRunner::class)
class SensorConfigTest {

    private val mac = "F8:FE:5C:01:02:03"
    private lateinit var t: SignedInApp

    @Before
    fun setUp() {
        t = SignedInApp("US", bluetoothOn = true) { server, userId ->
            server.addCatalogMedication("med-1", "Flovent", "controller", "mdi", listOf("squid"), "ph-us")
            server.addSensor(mac, "squid", "mdi")
            server.addMedication(userId, "med-1", 2, arrayOf(intArrayOf(8, 0)), mac)
        }
    }

    @After
    fun tearDown() = t.stop()

    private fun click(activity: android.app.Activity, id: Int) {
        assertTrue("view ${activity.resources.getResourceEntryName(id)}",
            t.settle { activity.findViewById<View>(id)?.isShown == true })
        activity.findViewById<View>(id)!!.performClick()
        t.settle(300)
    }

    @Test
    fun chimeSettingIsSavedOnceTheSensorSyncs() {
        val details = t.openSensorDetails()
        click(details, R.id.remindersDrawerView)
        var next: android.content.Intent? = null
        assertTrue("config opened", t.settle { next = t.nextStarted(details); next != null })
        assertEquals(SensorConfigActivity::class.java.name, next!!.component!!.className)

        val activity = t.start<SensorConfigActivity>(next!!)
        click(activity, R.id.enableDisableRemindersButton)
        click(activity, R.id.pushedAuxButton)
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        assertEquals(R.id.sensorConfigFindingSensorFragment, nav.currentDestination?.id)

        // The user pressed the sensor's button: it advertises and the app syncs with it.
        val adapter = (t.app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val sensor = StandInSensor(adapter.getRemoteDevice(mac), "SQUID", "v 2.1A", emptyList())
        t.app.appComponent.scannerManager().ensureScanningStarted2()
        t.advertise(mac)
        assertTrue("confirmation", t.settle(25000) { nav.currentDestination?.id == R.id.sensorConfigConfirmationFragment })
        assertEquals(1, sensor.connections)
        val body = t.server.lastBody("PATCH", "/api/users/${t.userId.value}/plan/medication/med-1/sensor/$mac")
        assertNotNull("chime setting saved: ${t.server.received()}", body)
        assertTrue(body.toString(), body!!.asJsonObject.has("forceSilent"))
    }
}
