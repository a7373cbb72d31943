/*
 * Cancels one posted notification, identified by a fixed id, when a Bluetooth state change reports
 * the adapter is on; every other action or state is ignored.
 */
package com.welnemex.android.receiver

import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.welnemex.android.PropellerApplication
import javax.inject.Inject

class QuietSensorBluetoothBroadcastReceiver : BroadcastReceiver() {

    @Inject lateinit var notificationManager: NotificationManager

    override fun onReceive(context: Context, intent: Intent?) {
        PropellerApplication.getInstance().appComponent.inject(this)

        if (intent?.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
            // Defaulting to STATE_OFF means a missing extra leads to no cancellation.
            val bluetoothState =
                intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)

            // Dismiss the quiet sensor notification once Bluetooth is on again
            if (BluetoothAdapter.STATE_ON == bluetoothState) {
                // Cancelling an id that is not currently shown has no effect, so repeated ON
                // broadcasts are harmless.
                notificationManager.cancel(2035556491)
            }
        }
    }
}
