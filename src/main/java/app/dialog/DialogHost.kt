package app.dialog

import android.app.Dialog

/**
 * Holds a reference to the dialog currently shown by the host.
 */
interface DialogHost {
    /**
     * Navigators dismiss this dialog and then replace it with their own.
     */
    var dialog: Dialog?
}
