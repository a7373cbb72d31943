/*
 * Lists user items in a dialog and, when one is tapped, starts the sync activity in first-sync
 * mode for the user id parsed from that item, passing the constructor's id as the second id.
 */
package com.welnemex.android.ui.settings.debug

import android.app.AlertDialog
import android.content.DialogInterface
import com.welnemex.android.ui.devices.sensor.sync.FlowMode
import com.welnemex.android.ui.devices.sensor.sync.DraraTorActivity
import com.welnemex.datautil.UserId

class FirstSyncUserDialog(private val activity: DebugSettingsActivity, private val users: Array<String>, val id: UserId) {
    fun show(): AlertDialog {

        return AlertDialog.Builder(activity)
            .setTitle("First Sync for which user?")
            .setItems(users) { dialogInterface, index ->
                startFirstSyncFor(users, activity, id, dialogInterface, index)
            }.show()
    }

    private fun startFirstSyncFor(users: Array<String>, activity: DebugSettingsActivity, id: UserId, dialogInterface: DialogInterface, index: Int) {
        // An item without ':' splits into a single part, so the [1] lookup below throws
        // IndexOutOfBoundsException.
        val userItem = users[index]
        // The selected user's id is the second ':'-separated part of the item text
        activity.startActivity(DraraTorActivity.createIntent(activity, FlowMode.FirstSync, UserId(userItem.split(":")[1]),  id))
    }
}
