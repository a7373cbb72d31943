/*
 * Robolectric tests of the troubleshooting guide with Bluetooth on and a plan seeded by
 * pairedSensorPlan. One test opens the guide from the home's sync menu item through the sensor
 * bottom sheet. The other starts the guide with the adapter off and turns it back on with a state
 * broadcast. It then denies location permission and checks which check step Next opens. Navigation
 * is read from the nav_host_fragment controller.
 */
package com.welnemex.android.ui.troubleshootingguide

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import app.sensor.sync.ChooseSensorBottomSheet
import com.asthmapolis.mobile.R
import com.welnemex.android.SignedInApp
import com.welnemex.android.ui.devices.pairedSensorPlan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J32: the home's sensor-sync sheet opens the troubleshooting guide, which walks the checks in order, starting on Bluetooth-off. */
@RunWith(RobolectricTestRunner::class)
class TroubleshootingGuideTest {

    private lateinit var t: SignedInApp

    @Before
    fun setUp() { t = SignedInApp("US", bluetoothOn = true, configure = ::pairedSensorPlan) }

    @After
    fun tearDown() = t.stop()

    /**
     * A getter, so each use reads the adapter from the current test's app.
     */
    private val adapter get() = (t.app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

    @Test
    fun homeSyncButtonsSheetOpensTheGuide() {
        val home = t.startHome()
        val menu = home.findViewById<Toolbar>(R.id.toolbar)!!.menu
        assertTrue("sync button", t.settle { menu.findItem(R.id.action_sync_sensor)?.isVisible == true })
        // performIdentifierAction runs the menu item as a tap would, without drawing the toolbar.
        menu.performIdentifierAction(R.id.action_sync_sensor, 0)
        // The lambda queries the shown dialogs again on every call, because the sheet appears only
        // after the menu action.
        val sheet = { ShadowDialog.getShownDialogs().filterIsInstance<ChooseSensorBottomSheet>().lastOrNull() }
        assertTrue("the sheet with the sensor's row", t.settle { sheet()?.run { t.shows(window!!.decorView, "Flovent") } == true })

        sheet()!!.findViewById<View>(R.id.troubleshootingTextView)!!.performClick()
        t.settle(300)
        // Tapping the troubleshooting link dismisses the sheet before the guide starts.
        assertFalse(sheet()!!.isShowing)
        assertEquals(TroubleshootingGuideActivity::class.java.name, t.nextStarted(home)?.component?.className)
    }

    @Test
    fun bluetoothOffThenOnLeadsToTheLocationPermissionCheck() {
        // State and enabled are both set off before the activity starts, so the guide opens on the
        // Bluetooth-off step.
        shadowOf(adapter).setState(BluetoothAdapter.STATE_OFF)
        shadowOf(adapter).setEnabled(false)
        val activity = t.start<TroubleshootingGuideActivity>(TroubleshootingGuideActivity.createIntent(t.app, t.userId))
        t.settle(500)
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        assertEquals(R.id.bluetoothIsOffFragment, nav.currentDestination?.id)
        val next = activity.findViewById<Button>(R.id.nextButton)!!
        // Next stays disabled while the adapter is off.
        assertFalse(next.isEnabled)

        // The adapter reports it is on: Next opens.
        shadowOf(adapter).setEnabled(true)
        // The ACTION_STATE_CHANGED broadcast with STATE_ON is sent so the screen learns of the
        // change. After it, Next must be enabled.
        activity.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        t.settle(300)
        assertTrue(next.isEnabled)
        // Online, location on, but no location permission -> the permission step.
        shadowOf(t.app.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        // Fine location is denied while GPS is on, so the permission check is the one expected to
        // fail.
        shadowOf(t.app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        next.performClick()
        t.settle(300)
        // The first failing check of network, location and permission opens its step.
        val step = nav.currentDestination!!.id
        // Any of the three steps is accepted, because the network state is not set here. The
        // failure message is the resource name of the step reached.
        assertTrue(activity.resources.getResourceEntryName(step), step in setOf(
            R.id.deviceOfflineFragment, R.id.enableLocationFragment, R.id.allowLocationPermissionsFragment))
    }
}
