/*
 * Callback that receives a DialogResult delivered back from a dialog destination.
 */
package com.welnemex.android.ui

import com.welnemex.util.ui.DialogResult

interface DialogResultHandler {
    fun onDialogResult(result: DialogResult)
}
