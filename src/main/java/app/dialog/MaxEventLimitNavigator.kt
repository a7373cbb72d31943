/*
 * Shows a non-cancelable notice that the event limit is reached, closed only by its OK button, and
 * stores it on the host.
 */
package app.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.asthmapolis.mobile.R

class MaxEventLimitNavigator() : ActivityNavigator {

    override fun navigate(activity: DialogHost) {
        // Any dialog the host already holds is dismissed before being replaced here.
        activity.dialog?.dismiss()
        // The host must be an Activity; show() returns the already visible dialog that is stored
        // here.
        activity.dialog = AlertDialog.Builder(activity as Activity)
                .setTitle(R.string.homeScreenMaxEventLimitReachedDialogTitle)
                .setMessage(R.string.homeScreenMaxEventLimitReachedDialogMessage)
                .setCancelable(false)
                .setPositiveButton(R.string.homeScreenMaxEventLimitReachedDialogButtonOk) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
    }
}
