/*
 * Rebuilds the call-support dialog's arguments from a navigation Bundle. The dialog needs exactly
 * one non-null phone number, and there is no default for it.
 */
package app.help.settings

import android.os.Bundle
import androidx.navigation.NavArgs

data class CallSupportConfirmationDialogFragmentArgs(
    val supportPhone: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CallSupportConfirmationDialogFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = CallSupportConfirmationDialogFragmentArgs::class.java.classLoader
            val __supportPhone: String
            // A missing key and a key holding null each raise their own IllegalArgumentException,
            // so a bad bundle never produces an args object.
            if (bundle.containsKey("supportPhone")) {
                __supportPhone = bundle.getString("supportPhone")
                    ?:
                    throw IllegalArgumentException("Argument \"supportPhone\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"supportPhone\" is missing and does not have an android:defaultValue")
            }
            return CallSupportConfirmationDialogFragmentArgs(__supportPhone)
        }
    }
}
