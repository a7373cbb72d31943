/*
 * Callback for dialog button clicks; it receives the dialog, which may be null.
 */
package com.welnemex.android.ui

import android.app.Dialog

interface DialogClickListener {
    fun onClick(dialog: Dialog?)
}
