package com.welnemex.android.ui.devices.sensor.findmyinhaler

import android.view.View
import androidx.navigation.Navigation
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.devices.DevicesTestApp
import com.welnemex.android.ui.devices.openSensorDetails
import com.welnemex.android.ui.devices.pairedSensorPlan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J27: Find My Inhaler, opened from the sensor details; a sensor never synced has no location. */
@RunWith(RobolectricTestRunner::class)
class FindMyInhalerTest {

    private lateinit var t: DevicesTestApp

    @Before
    fun setUp() { t = DevicesTestApp(::pairedSensorPlan) }

    @After
    fun tearDown() = t.stop()

    @Test
    fun unsyncedSensorShowsLocationUnknown() {
        val details = t.openSensorDetails()
        details.findViewById<View>(R.id.findMyInhalerButton)!!.performClick()
        var next: android.content.Intent? = null
        assertTrue("FMI opened", t.settle { next = t.nextStarted(details); next != null })
        assertEquals(FindMyInhalerActivity::class.java.name, next!!.component!!.className)

        val activity = t.start<FindMyInhalerActivity>(next!!)
        t.settle(500)
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        assertEquals(R.id.sensorLocationUnknownFragment, nav.currentDestination?.id)
    }
}
