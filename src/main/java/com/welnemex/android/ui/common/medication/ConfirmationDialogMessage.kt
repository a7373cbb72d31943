/*
 * Shows a two-button alert dialog on a host activity and replaces any dialog the host already
 * shows. It records the new dialog on the host so a later message can dismiss it.
 */
package com.welnemex.android.ui.common.medication

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.dialog.ActivityNavigator
import app.dialog.DialogHost

class ConfirmationDialogMessage(
    val titleId: Int,
    val messageId: Int,
    private val positiveButtonTitleId: Int,
    private val positiveActionBlock: (() -> Unit)? = null,
    private val negativeButtonTitleId: Int,
    private val negativeActionBlock: (() -> Unit)? = null
) :
    ActivityNavigator {

    override fun navigate(activity: DialogHost) {
        val dialog = activity.dialog
        dialog?.dismiss()

        // The host must be an AppCompatActivity; any other DialogHost throws here.
        val activityContext = activity as AppCompatActivity
        val builder = AlertDialog.Builder(activityContext)
        builder.setTitle(activityContext.getString(titleId))
        builder.setMessage(messageId)
        builder.setPositiveButton(positiveButtonTitleId) { _: DialogInterface, _: Int ->
            positiveActionBlock?.invoke()
        }
        builder.setNegativeButton(negativeButtonTitleId) { _: DialogInterface, _: Int ->
            negativeActionBlock?.invoke()
        }
        val alertDialog = builder.create()
        activity.dialog = alertDialog
        alertDialog.show()
    }
}
