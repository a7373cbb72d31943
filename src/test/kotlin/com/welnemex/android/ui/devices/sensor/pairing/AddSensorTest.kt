package com.welnemex.android.ui.devices.sensor.pairing

import android.Manifest
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.devices.DevicesTestApp
import com.welnemex.android.ui.medication.details.MedicationDetailsActivity
import com.welnemex.datautil.MedicationId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J23: pairing a sensor with a medication from its details: scan, pick, check, save. */
@RunWith(RobolectricTestRunner::class)
class AddSensorTest {

    private val mac = "F8:FE:5C:04:05:06"
    private lateinit var t: DevicesTestApp

    @Before
    fun setUp() {
        t = DevicesTestApp { server, userId ->
            server.addCatalogMedication("med-2", "ProAir", "rescue", "mdi", listOf("ble1"), "ph-us")
            server.addMedication(userId, "med-2", 2, null, null)
            server.addSensor(mac, "ble1", "mdi")
        }
    }

    @After
    fun tearDown() = t.stop()

    @Test
    fun scannedSensorIsPairedWithTheMedication() {
        shadowOf(t.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val details = t.start<MedicationDetailsActivity>(
            t.launched { MedicationDetailsActivity.start(it, t.userId, t.userId, MedicationId("med-2")) })
        assertTrue("details shown", t.settle { t.shows(details.window.decorView, "ProAir") })
        details.findViewById<View>(R.id.addSensorDrawerView)!!.performClick()
        var next: android.content.Intent? = null
        assertTrue("pairing opened", t.settle { next = t.nextStarted(details); next != null })
        assertEquals(AddSensorActivity::class.java.name, next!!.component!!.className)

        val activity = t.start<AddSensorActivity>(next!!)
        t.settle(500)
        t.app.appComponent.scannerManager().ensureScanningStarted2()
        t.advertise(mac)
        val list = activity.findViewById<RecyclerView>(R.id.list)!!
        assertTrue("sensor listed", t.settle { (list.adapter?.itemCount ?: 0) == 1 })
        t.settle(2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val saved = t.settle(15000) { t.server.received().any { it.method != "GET" && "med-2" in it.path } }
        println("AddSensor requests: ${t.server.received()}")
        assertTrue("sensor saved to the plan", saved)
    }
}
