/*
 * Resumes the waiting coroutine with null when the dialog is cancelled, so the picker's caller
 * sees no selection.
 */
package com.welnemex.android.ui.settings.debug

import android.content.DialogInterface
import app.user.PatientUser
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PatientCancelListener(private val continuation: Continuation<PatientUser?>) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        continuation.resume(null)
    }
}
