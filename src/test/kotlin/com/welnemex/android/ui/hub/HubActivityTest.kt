package com.welnemex.android.ui.hub

import androidx.recyclerview.widget.RecyclerView
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.devices.DevicesTestApp
import com.welnemex.android.ui.devices.PAIRED_MAC
import com.welnemex.android.ui.devices.pairedSensorPlan
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J30: the hub page looks up the owner of each sensor its background scan finds and lists it. */
@RunWith(RobolectricTestRunner::class)
class HubActivityTest {

    private lateinit var t: DevicesTestApp

    @Before
    fun setUp() { t = DevicesTestApp(::pairedSensorPlan) }

    @After
    fun tearDown() = t.stop()

    @Test
    fun scannedSensorIsListedWithItsOwner() {
        val activity = t.start<HubActivity>(t.launched { HubActivity.start(it) })
        // The scanner runs as the health check starts it.
        t.app.appComponent.scannerManager().ensureScanningStarted2()
        t.advertise(PAIRED_MAC)
        val list = activity.findViewById<RecyclerView>(R.id.sensorRecyclerView)!!
        assertTrue("owner looked up: ${t.server.received()}", t.settle { t.server.received().any { PAIRED_MAC in it.toString() || PAIRED_MAC in (it.query ?: "") } })
        assertTrue("sensor listed", t.settle { (list.adapter?.itemCount ?: 0) == 1 })
    }
}
