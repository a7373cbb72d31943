/*
 * Robolectric tests that run a signed-in app built with bluetooth on and the pairedSensorPlan
 * setup, which is made fresh in setUp and stopped in tearDown around every test. devicesPage opens
 * the home screen on the treatments tab, turns its pager to the devices page and waits for the
 * sensor tile's header, and the first two tests build on it. The third test goes to the sensor
 * details screen through openSensorDetails, confirms the delete dialog and checks the server for
 * exactly one DELETE of that sensor.
 */
package com.welnemex.android.ui.devices.sensor.details

import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.asthmapolis.mobile.R
import com.welnemex.android.SignedInApp
import com.welnemex.android.ui.bottomnav.BottomNavigationTab
import com.welnemex.android.ui.bottomnav.HomeActivity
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

/** J24: the devices page's tile of a paired sensor opens its details, and unlinking it from its medication. */
@RunWith(RobolectricTestRunner::class)
class SensorDetailsTest {

    /**
     * Used only to build the sensor path whose DELETE requests the last test counts.
     */
    private val mac = PAIRED_MAC
    private lateinit var t: SignedInApp

    @Before
    fun setUp() {
        t = SignedInApp("US", bluetoothOn = true, configure = ::pairedSensorPlan)
    }

    @After
    fun tearDown() = t.stop()

    /** The devices page (treatments tab, second page), once its sensor tile shows. */
    private fun devicesPage(): Pair<HomeActivity, View> {
        val home = t.startHome(android.content.Intent(t.app, HomeActivity::class.java)
            .putExtra(HomeActivity.EXTRA_SHOW_TAB, BottomNavigationTab.TREATMENTS.name))
        val tab = home.findViewById<View>(BottomNavigationTab.TREATMENTS.viewId)!!
        // Pager pages count from 0, so 1 selects the second page, the devices page.
        tab.findViewById<ViewPager2>(R.id.viewPager)!!.currentItem = 1
        // Being laid out, not just found, is required because the tap test reads the header's
        // window position.
        assertTrue("tile shown", t.settle { tab.findViewById<TextView>(R.id.headerTextView)?.isLaidOut == true })
        return home to tab
    }

    @Test
    fun aTapOnTheDevicesPageTileOpensItsSensorDetails() {
        val (home, tab) = devicesPage()

        // A finger on the tile's sensor id, as a user taps it.
        val text = tab.findViewById<TextView>(R.id.headerTextView)!!
        // getLocationInWindow fills at with the view's left and top in window coordinates, and the
        // +1 offsets below put the touch just inside the text.
        val at = IntArray(2).also(text::getLocationInWindow)
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Sending the events through the decor view, rather than calling performClick, lets
            // normal hit testing pick whichever view really takes the tap.
            home.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 1f, at[1] + 1f, 0))
        }
        t.settle(300)
        assertEquals(SensorDetailsActivity::class.java.name, t.nextStarted(home)?.component?.className)
    }

    @Test
    fun aPlanSensorWhoseMacIsNotASensorsLeavesThePairedTileShown() {
        t.server.addCatalogMedication("med-2", "Ventolin", "rescue", "mdi", listOf("ble1"), "ph-us")
        t.server.addMedication(t.userId.value, "med-2", 2, arrayOf(intArrayOf(8, 0)), "00:11:22:33:44:55")
        // The test asserts nothing beyond devicesPage's own check, which fails if the tile's
        // header never lays out after this sync.
        t.syncData()
        // The page still lists the paired sensor's tile.
        devicesPage()
    }

    @Test
    fun showsTheSensorAndDeletesIt() {
        val activity = t.openSensorDetails()

        activity.findViewById<Button>(R.id.deleteButton)!!.performClick()
        // The dialog shows asynchronously, so the test waits for it before casting the latest
        // dialog to AlertDialog.
        assertTrue("confirmation", t.settle { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The count must be exactly 1, so a repeated DELETE also fails the test.
        assertTrue("deleted", t.settle { activity.isFinishing })
        assertEquals(1, t.server.received("/api/users/${t.userId.value}/plan/medication/med-1/sensor/$mac")
            .count { it.method == "DELETE" })
    }
}
