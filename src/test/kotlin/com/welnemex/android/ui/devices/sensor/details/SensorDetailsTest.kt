package com.welnemex.android.ui.devices.sensor.details

import android.content.DialogInterface
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.asthmapolis.mobile.R
import com.welnemex.android.SignedInApp
import com.welnemex.android.ui.devices.PAIRED_MAC
import com.welnemex.android.ui.devices.openSensorDetails
import com.welnemex.android.ui.devices.pairedSensorPlan
import com.welnemex.util.sensor.SensorMac
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J24: the sensor details of a paired sensor, and unlinking it from its medication. */
@RunWith(RobolectricTestRunner::class)
class SensorDetailsTest {

    private val mac = PAIRED_MAC
    private lateinit var t: SignedInApp

    @Before
    fun setUp() {
        t = SignedInApp("US", bluetoothOn = true, configure = ::pairedSensorPlan)
    }

    @After
    fun tearDown() = t.stop()

    @Test
    fun showsTheSensorAndDeletesIt() {
        val activity = t.openSensorDetails()

        activity.findViewById<Button>(R.id.deleteButton)!!.performClick()
        assertTrue("confirmation", t.settle { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue("deleted", t.settle { activity.isFinishing })
        assertEquals(1, t.server.received("/api/users/${t.userId.value}/plan/medication/med-1/sensor/$mac")
            .count { it.method == "DELETE" })
    }
}
