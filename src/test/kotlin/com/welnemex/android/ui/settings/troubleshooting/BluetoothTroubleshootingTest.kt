/*
 * A Robolectric test of the Bluetooth troubleshooting flow with Bluetooth on. The test starts the
 * activity with the arguments of the Help settings navigation action and presses the button that
 * leads to the scan destination. It then starts the scan and takes the single scan callback from
 * the shadow LE scanner. It delivers a made-up ScanResult to that callback and waits for the
 * device address to appear on screen.
 */
package com.welnemex.android.ui.settings.troubleshooting

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.navigation.Navigation
import app.help.settings.HelpSettingsFragmentDirections
import com.asthmapolis.mobile.R
import com.welnemex.android.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J31: the Bluetooth troubleshooting tool, opened from Help settings, runs a raw LE scan. */
@RunWith(RobolectricTestRunner::class)
class BluetoothTroubleshootingTest {

    private lateinit var t: SignedInApp

    @Before
    fun setUp() { t = SignedInApp("US", bluetoothOn = true) }

    @After
    fun tearDown() = t.stop()

    @Test
    fun scanListsTheDevicesAround() {
        val directions = HelpSettingsFragmentDirections.actionToBluetoothTroubleshootingActivity(t.userId, t.userId)
        // The action's argument bundle becomes the intent extras, so the activity gets the same
        // arguments as when Help settings navigates to it.
        val intent = Intent(t.app, BluetoothTroubleshootingActivity::class.java).putExtras(directions.arguments)
        val activity = t.start<BluetoothTroubleshootingActivity>(intent)
        t.settle(300)
        activity.findViewById<Button>(R.id.bluetoothScanButton)!!.performClick()
        t.settle(300)
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        // The first button moves the nav host to the scan destination and does not start a scan
        // itself.
        assertEquals(R.id.bluetoothScanFragment, nav.currentDestination?.id)

        activity.findViewById<Button>(R.id.scanButton)!!.performClick()
        t.settle(300)
        val adapter = (t.app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        // Pressing the scan button must have registered exactly one LE scan callback with the
        // shadow scanner.
        assertEquals(1, scanner.scanCallbacks.size)
        val device = adapter.getRemoteDevice("F8:FE:5C:0A:0B:0C")
        // The result goes straight into the registered callback, so no real radio takes part. The
        // device is built from the adapter by its address.
        scanner.scanCallbacks.first().onScanResult(1, ScanResult(device, 0, 0, 0, 0, 0, -60, 0, null, 0L))
        // Waits up to 3000 ms for a view showing the scanned address.
        val shown = t.settle(3000) {
            val found = ArrayList<View>()
            activity.window.decorView.findViewsWithText(found, "F8:FE:5C:0A:0B:0C", View.FIND_VIEWS_WITH_TEXT)
            found.isNotEmpty()
        }
        assertTrue("scanned device listed", shown)
    }
}
