/*
 * Shows a non-cancelable missed-dose prompt with a caller-supplied message and forwards the chosen
 * button to the Listener after dismissing; the dialog replaces the host's previous one.
 */
package app.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.asthmapolis.mobile.R

class MissedDoseNavigator(private val message: String, private val listener: Listener) : ActivityNavigator {
    interface Listener {
        fun onPositiveClicked()
        fun onNegativeClicked()
    }
    override fun navigate(activity: DialogHost) {
        activity.dialog?.dismiss()
        val appCompatActivity = activity as Activity
        // Unlike the title, the message is a ready-made String rather than a resource id, and the
        // cast requires the host to be an Activity.
        activity.dialog = AlertDialog.Builder(appCompatActivity)
                .setTitle(appCompatActivity.getString(R.string.missedDoseNotificationTitleText))
                .setMessage(message)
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
