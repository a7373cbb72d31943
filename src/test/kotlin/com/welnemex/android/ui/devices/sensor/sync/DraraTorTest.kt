package com.welnemex.android.ui.devices.sensor.sync

import androidx.navigation.Navigation
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.devices.DevicesTestApp
import com.welnemex.android.ui.devices.openSensorDetails
import com.welnemex.android.ui.devices.pairedSensorPlan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J29: the sensor sync flow, opened from the sync action of a sensor's details. */
@RunWith(RobolectricTestRunner::class)
class DraraTorTest {

    private lateinit var t: DevicesTestApp

    @Before
    fun setUp() { t = DevicesTestApp(::pairedSensorPlan) }

    @After
    fun tearDown() = t.stop()

    @Test
    fun syncActionOpensTheFlowPastItsStart() {
        val details = t.openSensorDetails()
        shadowOf(details).clickMenuItem(R.id.action_sync_sensor)
        var next: android.content.Intent? = null
        assertTrue("sync flow opened", t.settle { next = t.nextStarted(details); next != null })
        assertEquals(DraraTorActivity::class.java.name, next!!.component!!.className)

        val activity = t.start<DraraTorActivity>(next!!)
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        t.settle(3000) { nav.currentDestination?.id != R.id.startFragment }
        println("DraraTor at ${activity.resources.getResourceEntryName(nav.currentDestination!!.id)}")
        assertNotEquals(R.id.startFragment, nav.currentDestination?.id)
    }
}
