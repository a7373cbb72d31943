/*
 * Shows a non-cancelable confirmation with a caller-given title and message, forwarding each
 * button to the Listener; the dialog replaces the host's previous one.
 */
package app.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.asthmapolis.mobile.R

class TitledConfirmNavigator(private val title: String, private val message: String, private val listener: Listener) : ActivityNavigator {
    interface Listener {
        fun onPositiveClicked()
        fun onNegativeClicked()
    }

    override fun navigate(activity: DialogHost) {
        activity.dialog?.dismiss()
        // The handlers do not dismiss explicitly; AlertDialog closes itself when one of its
        // buttons is clicked.
        activity.dialog = AlertDialog.Builder(activity as Activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(R.string.homeScreenRescueUsedAddTriggerButtonCancel) { _, _ -> listener.onNegativeClicked() }
                .setPositiveButton(R.string.homeScreenRescueUsedAddTriggerButtonTrack) { _, _ -> listener.onPositiveClicked() }
                .show()
    }
}
