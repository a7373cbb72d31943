/*
 * Shows a single-button alert built from string resources, first dismissing whatever dialog the
 * host holds and then storing the new one on it.
 */
package app.dialog

import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.asthmapolis.mobile.R

/**
 * Title and button default to the error and OK strings, so only the message id has to be given.
 */
class AlertDialogNavigator(@StringRes private val titleId: Int = R.string.error,
                           @StringRes private val messageId: Int,
                           @StringRes private val positiveButtonTitleId: Int = R.string.ok
) : ActivityNavigator {
    override fun navigate(activity: DialogHost) {
        activity.dialog?.dismiss()
        // The host must also be an AppCompatActivity, or this cast throws.
        val appCompatActivity = activity as AppCompatActivity
        val builder = AlertDialog.Builder(appCompatActivity)
        builder.setTitle(appCompatActivity.getString(titleId))
        builder.setMessage(messageId)
                .setPositiveButton(positiveButtonTitleId) { dialogInterface: DialogInterface, which: Int -> dialogInterface.dismiss() }
        // The new dialog is assigned to activity.dialog.
        val dialog = builder.create()
        activity.dialog = dialog
        dialog.show()
    }
}
