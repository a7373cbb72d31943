/*
 * Robolectric test that the reminder chimes entry in a paired sensor's details opens
 * SensorBasicsActivity on its silent-mode instructions. setUp turns Bluetooth on and configures
 * the plan with pairedSensorPlan. The test opens the details with openSensorDetails, clicks the
 * drawer and polls for the started intent. It then launches that intent and reads the navigation
 * controller's current destination.
 */
package com.welnemex.android.ui.devices.sensor.basics

import android.view.View
import androidx.navigation.Navigation
import com.asthmapolis.mobile.R
import com.welnemex.android.SignedInApp
import com.welnemex.android.ui.devices.openSensorDetails
import com.welnemex.android.ui.devices.pairedSensorPlan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J26: sensor basics and silent mode, opened from the sensor details. */
@RunWith(RobolectricTestRunner::class)
class SensorBasicsTest {

    private lateinit var t: SignedInApp

    @Before
    fun setUp() { t = SignedInApp("US", bluetoothOn = true, configure = ::pairedSensorPlan) }

    @After
    fun tearDown() = t.stop()

    @Test
    fun silentModeOpensItsInstructions() {
        val details = t.openSensorDetails()
        details.findViewById<View>(R.id.reminderChimesDrawerView)!!.performClick()
        // next is set inside the settle lambda, so the intent polled there is kept for the checks
        // below.
        var next: android.content.Intent? = null
        assertTrue("basics opened", t.settle { next = t.nextStarted(details); next != null })
        assertEquals(SensorBasicsActivity::class.java.name, next!!.component!!.className)

        val activity = t.start<SensorBasicsActivity>(next!!)
        t.settle(500)
        // The nav controller is found from the nav_host_fragment of the launched activity, after a
        // short settle.
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        assertEquals(R.id.silentModeInstructionsFragment, nav.currentDestination?.id)
    }
}
