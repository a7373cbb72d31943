/*
 * Reads the manual prescription-entry fragment's one required argument, the medication name, from
 * a navigation Bundle. It throws IllegalArgumentException when the key is absent or holds null.
 */
package app.refill

import android.os.Bundle
import androidx.navigation.NavArgs

data class RefillRxInputManuallyFragmentArgs (
    val medicationName: String
    ) : NavArgs
    {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle): RefillRxInputManuallyFragmentArgs {
                bundle.classLoader = RefillRxInputManuallyFragmentArgs::class.java.classLoader
                val __medicationName : String?
            if (bundle.containsKey("medicationName")) {
                // getString returns null both for an explicit null and for a non-String value
                // stored under this key, so both cases reach the check below.
                __medicationName = bundle.getString("medicationName")
                if (__medicationName == null) {
                    throw IllegalArgumentException("Argument \"medicationName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"medicationName\" is missing and does not have an android:defaultValue")
            }
             return RefillRxInputManuallyFragmentArgs (
                     medicationName = __medicationName,
            )
            }
        }
}
