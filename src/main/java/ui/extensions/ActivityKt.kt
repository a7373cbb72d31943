package ui.extensions

import android.app.Activity
import android.widget.Toast
import com.asthmapolis.mobile.R
import timber.log.Timber

/**
 * Runs [argsValidation] on the arguments passed to the activity. If it throws, the error is logged, a toast is shown,
 * the activity is finished and null is returned.
 */
fun Activity.requireArgs(argsValidation: () -> Unit): Unit? {
    // Only Exception is caught. The null result lets callers stop early, e.g. requireArgs { ... }
    // ?: return.
    return try {
        argsValidation()
    } catch(e: Exception) {
        Timber.e(e, "Exception caught validating arguments")
        Toast.makeText(applicationContext, getString(R.string.activityArgumentValidationError), Toast.LENGTH_SHORT).show()
        finish()
        null
    }
}
