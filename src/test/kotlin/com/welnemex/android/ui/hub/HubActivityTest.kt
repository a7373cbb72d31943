package com.welnemex.android.ui.hub

import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ble.result.StandInSensor
import com.asthmapolis.mobile.R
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

/**
 * J30: a practitioner's home feed opens the hub page, which looks up the owner of each sensor its background
 * scan finds, lists the sensor under its owner's name and syncs it.
 */
@RunWith(RobolectricTestRunner::class)
class HubActivityTest {

    private lateinit var t: SignedInApp

    @Before
    fun setUp() {
        t = SignedInApp("US", role = "practitioner", signIn = false, bluetoothOn = true)
        val owner = t.server.addUser("owner@example.com", "s3cret", "patient", t.group)
        t.named(owner, "Olly", "Owner")
        pairedSensorPlan(t.server, owner)
        t.signIn()
    }

    @After
    fun tearDown() = t.stop()

    @Test
    fun practitionerOpensTheHubFromHomeWhereAScannedSensorIsListedUnderItsOwnerAndSynced() {
        val adapter = (t.app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val sensor = StandInSensor(adapter.getRemoteDevice(PAIRED_MAC), "BLE1", "v 2.1A",
            listOf(StandInSensor.usage(PAIRED_MAC, 3, 120)))
        val home = t.startHome()
        val feed = home.findViewById<RecyclerView>(R.id.recyclerView)!!
        val open = home.getString(R.string.userAccessCardActionLabel)
        assertTrue("user-access card", t.settle { feed.measure(0, 0); feed.layout(0, 0, 1080, 5000); t.shows(feed, open) })
        val found = ArrayList<android.view.View>().also { feed.findViewsWithText(it, open, android.view.View.FIND_VIEWS_WITH_TEXT) }
        found.first().performClick()
        t.settle(300)
        val activity = t.start<HubActivity>(t.nextStarted(home)!!)
        // The scanner runs as the health check starts it.
        t.app.appComponent.scannerManager().ensureScanningStarted2()
        t.advertise(PAIRED_MAC)
        assertTrue("owner looked up: ${t.server.received()}",
            t.settle { t.server.received().any { PAIRED_MAC in java.net.URLDecoder.decode(it.toString(), "UTF-8") } })

        // The sensor is listed under its owner's name, and its session runs to the end.
        val list = activity.findViewById<RecyclerView>(R.id.sensorRecyclerView)!!
        assertTrue("listed", t.settle { t.shows(list, "Olly") && t.shows(list, "Owner") })
        assertTrue("synced", t.settle(20000) { sensor.acknowledged.size == 1 })
        assertEquals(1, sensor.connections)
        assertTrue("shown as done", t.settle { t.shows(list, activity.getString(R.string.hubActivityDisconnectedLabel)) })
    }
}
