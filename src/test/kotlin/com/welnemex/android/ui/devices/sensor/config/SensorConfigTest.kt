package com.welnemex.android.ui.devices.sensor.config

import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Looper
import android.view.View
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * J25: reminder chimes of a chiming sensor, opened from its details: the steps to the sensor search,
 * the sensor syncs with the app, and the user's chime setting reaches the sensor and the plan; a
 * sensor that never answers leads to the light question, then to the experts.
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

    /** From the sensor details to the sensor search, as the user taps through. */
    private fun openSearch(): SensorConfigActivity {
        val details = t.openSensorDetails()
        click(details, R.id.remindersDrawerView)
        var next: android.content.Intent? = null
        assertTrue("config opened", t.settle { next = t.nextStarted(details); next != null })
        assertEquals(SensorConfigActivity::class.java.name, next!!.component!!.className)

        val activity = t.start<SensorConfigActivity>(next!!)
        click(activity, R.id.enableDisableRemindersButton)
        click(activity, R.id.pushedAuxButton)
        assertEquals(R.id.sensorConfigFindingSensorFragment, t.destination(activity))
        return activity
    }

    /** The user pressed the sensor's button: it advertises and the app syncs with it. */
    private fun pressSensor(): StandInSensor {
        val adapter = (t.app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val sensor = StandInSensor(adapter.getRemoteDevice(mac), "SQUID", "v 2.1A", emptyList())
        t.app.appComponent.scannerManager().ensureScanningStarted2()
        t.advertise(mac)
        return sensor
    }

    @Test
    fun chimeSettingIsSavedOnceTheSensorSyncs() {
        val activity = openSearch()

        val sensor = pressSensor()
        assertTrue("confirmation", t.settle(25000) { t.destination(activity) == R.id.sensorConfigConfirmationFragment })
        assertEquals(1, sensor.connections)
        // The chimes were on, so the user turned them off: the plan and the sensor (chime toggle DF, 1 = silent) get that.
        val body = t.server.lastBody("PATCH", "/api/users/${t.userId.value}/plan/medication/med-1/sensor/$mac")
        assertNotNull("chime setting saved: ${t.server.received()}", body)
        assertEquals(body.toString(), true, body!!.asJsonObject.get("forceSilent")?.asBoolean)
        assertTrue(sensor.parameterCommands.any { it.contentEquals(byteArrayOf(0xDF.toByte(), 1, 0, 0, 0)) })
    }

    @Test
    fun chimeSaveRefusedForAnEndedSessionSendsTheUserToSignIn() {
        val activity = openSearch()
        // The session was ended at the server (signed out elsewhere) and no saved password renews it.
        val auth = t.app.appComponent.authenticationRepo()
        val logout = java.net.URL(t.server.url() + "/auth/realms/ph/protocol/openid-connect/logout").openConnection() as java.net.HttpURLConnection
        logout.requestMethod = "POST"; logout.doOutput = true
        val form = "client_id=${t.app.appComponent.preferenceHelper().userClientId}&refresh_token=" +
            java.net.URLEncoder.encode(auth.getUserRefreshToken(), "UTF-8")
        logout.outputStream.use { it.write(form.toByteArray()) }
        assertEquals(204, logout.responseCode)
        auth.clearUserCredentials()

        pressSensor()
        var next: android.content.Intent? = null
        assertTrue("sent to sign-in", t.settle(25000) { next = t.nextStarted(activity); next != null })
        assertEquals(com.welnemex.android.ui.main.MainActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun unpressedSensorAsksAboutTheLightThenToCallExperts() {
        val activity = openSearch()
        // No sensor answers: after the search's 20 s the user is asked whether its light flashed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        assertEquals(R.id.sensorConfigDidLightFlashFragment, t.destination(activity))
        // It did; the second search fails as well, so the user is sent to the experts.
        click(activity, R.id.pushedAuxButton)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        assertEquals(R.id.sensorConfigCallExpertsFragment, t.destination(activity))
    }
}
