/*
 * Resumes the waiting coroutine with the patient at the tapped index, so the dialog's items must
 * be listed in the same order as patients.
 */
package com.welnemex.android.ui.settings.debug

import android.content.DialogInterface
import app.user.PatientUser
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PatientClickListener(private val continuation: Continuation<PatientUser?>, private val patients: List<PatientUser>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, index: Int) {
        continuation.resume(patients[index])
    }
}
