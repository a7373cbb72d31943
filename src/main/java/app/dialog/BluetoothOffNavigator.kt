/*
 * Shows a non-cancelable two-button dialog about Bluetooth being off and forwards each button
 * press to the Listener after dismissing; the shown dialog replaces the host's previous one.
 */
package app.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.asthmapolis.mobile.R

class BluetoothOffNavigator(private val listener: Listener) : ActivityNavigator {
    interface Listener {
        fun onPositiveClicked()
        fun onNegativeClicked()
    }

    override fun navigate(activity: DialogHost) {
        activity.dialog?.dismiss()

        // show() returns the dialog, so the host stores it already visible; the host must be an
        // Activity, and with setCancelable(false) only the two buttons close it.
        activity.dialog = AlertDialog.Builder(activity as Activity)
                .setTitle(R.string.homeScreenDisableBluetoothOffNotificationDialogTitle)
                .setMessage(R.string.homeScreenDisableBluetoothOffNotificationDialogMessage)
                .setCancelable(false)
                .setNegativeButton(R.string.missedDoseNotificationDismissButtonLabel) { dialog, _ ->
                    dialog.dismiss()
                    listener.onNegativeClicked() }
                .setPositiveButton(R.string.missedDoseNotificationAffirmButtonLabel) { dialog, _ ->
                    dialog.dismiss()
                    listener.onPositiveClicked() }
                .show()
    }
}
