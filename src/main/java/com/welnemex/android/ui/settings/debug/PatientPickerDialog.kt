/*
 * Suspends the caller until the user taps a patient in a list dialog or cancels it, then returns
 * the tapped patient or null.
 */
package com.welnemex.android.ui.settings.debug

import android.app.AlertDialog
import app.user.PatientUser
import kotlin.coroutines.suspendCoroutine

class PatientPickerDialog(private val activity: DebugSettingsActivity, private val title: String, private val patients: List<PatientUser>) {
    suspend fun show() : PatientUser? {
        return suspendCoroutine { continuation ->
            val names = patients.map { "${it.givenName} ${it.familyName}" }.toTypedArray()
            AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(names, PatientClickListener(continuation, patients))
                .setOnCancelListener(PatientCancelListener(continuation))
                .show()
        }
    }
}
