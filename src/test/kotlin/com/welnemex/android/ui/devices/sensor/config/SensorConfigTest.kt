package com.welnemex.android.ui.devices.sensor.config

import android.view.View
import androidx.navigation.Navigation
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.devices.DevicesTestApp
import com.welnemex.android.ui.devices.openSensorDetails
import com.welnemex.android.ui.devices.pairedSensorPlan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J25: reminder chimes for one sensor, opened from its details, walk to the sensor search. */
@RunWith(RobolectricTestRunner::class)
class SensorConfigTest {

    private lateinit var t: DevicesTestApp

    @Before
    fun setUp() { t = DevicesTestApp(::pairedSensorPlan) }

    @After
    fun tearDown() = t.stop()

    @Test
    fun remindersOpenTheChimeSetupAndLookForTheSensor() {
        val details = t.openSensorDetails()
        details.findViewById<View>(R.id.remindersDrawerView)!!.performClick()
        var next: android.content.Intent? = null
        assertTrue("config opened", t.settle { next = t.nextStarted(details); next != null })
        assertEquals(SensorConfigActivity::class.java.name, next!!.component!!.className)

        val activity = t.start<SensorConfigActivity>(next!!)
        assertTrue("start screen", t.settle { activity.findViewById<View>(R.id.enableDisableRemindersButton) != null })
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        assertEquals(R.id.sensorConfigStartFragment, nav.currentDestination?.id)
        activity.findViewById<View>(R.id.enableDisableRemindersButton)!!.performClick()
        t.settle(300)
        assertEquals(R.id.sensorConfigPressAuxFragment, nav.currentDestination?.id)
        activity.findViewById<View>(R.id.pushedAuxButton)!!.performClick()
        t.settle(300)
        assertEquals(R.id.sensorConfigFindingSensorFragment, nav.currentDestination?.id)
    }
}
