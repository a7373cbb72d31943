package com.welnemex.android.ui.devices.sensor.findmyinhaler

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import app.ble.result.StandInSensor
import com.asthmapolis.mobile.R
import com.google.gson.JsonParser
import com.welnemex.android.SignedInApp
import com.welnemex.android.ui.alnonex.ShadowCameraUpdate
import com.welnemex.android.ui.alnonex.ShadowCameraUpdateFactory
import com.welnemex.android.ui.alnonex.ShadowGoogleMap
import com.welnemex.android.ui.alnonex.ShadowMapView
import com.welnemex.android.ui.alnonex.ShadowUiSettings
import com.welnemex.android.ui.devices.PAIRED_MAC
import com.welnemex.android.ui.devices.openSensorDetails
import com.welnemex.android.ui.devices.pairedSensorPlan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * J27: Find My Inhaler, opened from the sensor details of a sensor with a last synced location:
 * the location screen, then the room scan that connects to the sensor and makes it ring.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowMapView::class, ShadowGoogleMap::class, ShadowUiSettings::class, ShadowCameraUpdate::class,
        ShadowCameraUpdateFactory::class],
    instrumentedPackages = ["com.google.android.gms.maps"]
)
class FindMyInhalerTest {

    private lateinit var t: SignedInApp

    /** A patient with a paired sensor; [synced] gives it the location of its last sync. */
    private fun patient(synced: Boolean, bluetoothOn: Boolean = true) {
        t = SignedInApp("US", bluetoothOn = bluetoothOn) { server, userId ->
            pairedSensorPlan(server, userId)
            if (synced) {
                // Where the sensor last synced, as the plan gives it (GeoJSON point, longitude first).
                server.setPlanSensorField(userId, "med-1", PAIRED_MAC, "lastLocation", JsonParser.parseString(
                    """{"type":"Feature","geometry":{"type":"Point","coordinates":[-89.4,43.07]},
                       "properties":{"date":"2026-12-15T14:00:00Z","precision":25.0}}"""))
                server.setPlanSensorField(userId, "med-1", PAIRED_MAC, "lastLocationAddress",
                    JsonParser.parseString("""{"formatted":"1 Main St, Madison"}"""))
            }
        }
    }

    /** Opens Find My Inhaler from the sensor details, as the app does. */
    private fun openFindMyInhaler(): FindMyInhalerActivity {
        val details = t.openSensorDetails()
        details.findViewById<View>(R.id.findMyInhalerButton)!!.performClick()
        var next: android.content.Intent? = null
        assertTrue("FMI opened", t.settle { next = t.nextStarted(details); next != null })
        assertEquals(FindMyInhalerActivity::class.java.name, next!!.component!!.className)
        val activity = t.start<FindMyInhalerActivity>(next!!)
        t.settle(500)
        return activity
    }

    @After
    fun tearDown() { if (::t.isInitialized) t.stop() }

    @Test
    fun lastLocationThenScanRingsTheSensor() {
        patient(synced = true)
        val activity = openFindMyInhaler()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        assertEquals(R.id.lastSyncedLocationFragment, nav.currentDestination?.id)
        // Once the map is ready, the screen shows where and when the sensor last synced; the
        // location also reaches the screen's "open map" intent.
        assertTrue("address", t.settle { t.shows(activity.window.decorView, "1 Main St, Madison") })
        assertTrue("time", activity.findViewById<TextView>(R.id.timeSyncedText)!!.text.contains("2026"))
        activity.findViewById<View>(R.id.openMapbutton)!!.performClick()
        val map = shadowOf(activity).nextStartedActivity
        assertEquals("geo:43.070000,-89.400000?q=43.070000,-89.400000", map.dataString)

        ring(activity)
        assertEquals(R.id.scanningInRoomFragment, nav.currentDestination?.id)
        ringsOnceFound(nav)
    }

    /** Ring: confirm the warning, the room scan looks for this sensor only. */
    private fun ring(activity: FindMyInhalerActivity) {
        shadowOf(t.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        activity.findViewById<View>(R.id.ringSensorButton)!!.performClick()
        assertTrue("warning", t.settle { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.primaryButton)!!.performClick()
        t.settle(300)
    }

    /** The sensor advertises; the app connects to it and it rings. */
    private fun ringsOnceFound(nav: androidx.navigation.NavController) {
        val adapter = (t.app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val sensor = StandInSensor(adapter.getRemoteDevice(PAIRED_MAC), "BLE1", "v 2.1A", emptyList())
        t.app.appComponent.scannerManager().ensureScanningStarted2()
        t.advertise(PAIRED_MAC)
        assertTrue("ringing", t.settle(20000) { nav.currentDestination?.id == R.id.sensorRingingFragment })
        assertEquals(1, sensor.connections)
    }

    @Test
    fun bluetoothOffAsksToEnableItThenRings() {
        patient(synced = true, bluetoothOn = false)
        val activity = openFindMyInhaler()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        ring(activity)
        assertEquals(R.id.bluetoothDisabledFragment, nav.currentDestination?.id)
        activity.findViewById<View>(R.id.enableBluetoothButton)!!.performClick()
        // The adapter turns on, and the phone says so.
        assertTrue((t.app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.isEnabled)
        t.app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        t.settle(500)
        assertTrue("back to the scan", t.settle { nav.currentDestination?.id == R.id.scanningInRoomFragment })
        ringsOnceFound(nav)
    }

    @Test
    fun sensorNeverSyncedShowsLocationUnknown() {
        patient(synced = false)
        val activity = openFindMyInhaler()
        assertEquals(R.id.sensorLocationUnknownFragment,
            Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id)
    }
}
