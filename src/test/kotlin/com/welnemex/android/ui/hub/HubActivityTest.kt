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
 * J30: the hub page looks up the owner of each sensor its background scan finds, lists the sensor
 * under its owner's name and syncs it.
 */
@RunWith(RobolectricTestRunner::class)
class HubActivityTest {

    private lateinit var t: SignedInApp

    @Before
    fun setUp() { t = SignedInApp("US", bluetoothOn = true, configure = ::pairedSensorPlan) }

    @After
    fun tearDown() = t.stop()

    @Test
    fun scannedSensorIsListedUnderItsOwnerAndSynced() {
        val adapter = (t.app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val sensor = StandInSensor(adapter.getRemoteDevice(PAIRED_MAC), "BLE1", "v 2.1A",
            listOf(StandInSensor.usage(PAIRED_MAC, 3, 120)))
        val activity = t.start<HubActivity>(t.startedBy { HubActivity.start(it) })
        // The scanner runs as the health check starts it.
        t.app.appComponent.scannerManager().ensureScanningStarted2()
        t.advertise(PAIRED_MAC)
        assertTrue("owner looked up: ${t.server.received()}",
            t.settle { t.server.received().any { PAIRED_MAC in java.net.URLDecoder.decode(it.toString(), "UTF-8") } })

        // The sensor is listed under its owner's name, and its session runs to the end.
        val list = activity.findViewById<RecyclerView>(R.id.sensorRecyclerView)!!
        assertTrue("listed", t.settle { t.shows(list, "Pat") && t.shows(list, "Lee") })
        assertTrue("synced", t.settle(20000) { sensor.acknowledged.size == 1 })
        assertEquals(1, sensor.connections)
        assertTrue("shown as done", t.settle { t.shows(list, activity.getString(R.string.hubActivityDisconnectedLabel)) })
    }
}
