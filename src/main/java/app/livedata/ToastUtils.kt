/*
 * Pairs a user-facing toast request with a log line written through logging.Logger.
 */
package app.livedata

import android.content.Context
import android.util.Log
import android.widget.Toast
import logging.Logger as Logger2

object ToastUtils {
    /**
     * Calls displayToast first, then logs logMessage at logLevel, which defaults to Log.DEBUG.
     */
    fun showToast(context: Context, toastText: CharSequence, logMessage: String, duration: Int = Toast.LENGTH_SHORT, logLevel: Int = Log.DEBUG) {
        displayToast(context, toastText, duration)
        Logger2.log(logLevel, logMessage)
    }

    fun displayToast(context: Context, toastText: CharSequence, duration: Int) {
        // No toast is shown.
    }
}
