package com.welnemex.android.ui.devices

import android.content.Intent
import android.os.Looper
import com.welnemex.android.SignedInApp
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** A patient whose plan holds Flovent with the BLE1 sensor [PAIRED_MAC]. */
fun pairedSensorPlan(server: BackendServer, userId: String) {
    server.addCatalogMedication("med-1", "Flovent", "controller", "mdi", listOf("ble1"), "ph-us")
    server.addSensor(PAIRED_MAC, "ble1", "mdi")
    server.addMedication(userId, "med-1", 2, arrayOf(intArrayOf(8, 0)), PAIRED_MAC)
}

const val PAIRED_MAC = "F8:FE:5C:01:02:03"

/** Opens the sensor details of [PAIRED_MAC] as the devices page does, once the plan shows. */
fun SignedInApp.openSensorDetails(): com.welnemex.android.ui.devices.sensor.details.SensorDetailsActivity {
    val intent = startedBy {
        com.welnemex.android.ui.devices.sensor.details.SensorDetailsActivity.start(
            it, userId, userId, com.welnemex.util.sensor.SensorMac.parseOrNull(PAIRED_MAC)!!)
    }
    val activity = start<com.welnemex.android.ui.devices.sensor.details.SensorDetailsActivity>(intent)
    assertTrue("medication name shown", settle { shows(activity.window.decorView, "Flovent") })
    return activity
}

/** Answers the app's registered PendingIntent background scan with a scan result for [mac], as a phone does. */
fun advertise(app: android.content.Context, mac: String) {
    val adapter = (app.getSystemService(android.content.Context.BLUETOOTH_SERVICE) as android.bluetooth.BluetoothManager).adapter
    val scans = shadowOf(adapter.bluetoothLeScanner).activeScans.mapNotNull { it.pendingIntent() }
    assertTrue("a PendingIntent scan is registered", scans.isNotEmpty())
    val result = android.bluetooth.le.ScanResult(adapter.getRemoteDevice(mac), 0, 0, 0, 0, 0, -60, 0, null, 0L)
    val fill = Intent().putParcelableArrayListExtra(android.bluetooth.le.BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT, arrayListOf(result))
    scans.last().send(app, 0, fill)
    shadowOf(Looper.getMainLooper()).idle()
}
