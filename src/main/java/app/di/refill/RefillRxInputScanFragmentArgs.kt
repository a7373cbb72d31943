/*
 * Reads the refill scan screen's single argument, a non-null medication name under the key
 * "medicationName", from a navigation Bundle. It throws IllegalArgumentException when the key is
 * missing or holds null.
 */
package app.di.refill

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the refill Rx input scan fragment.
 */
data class RefillRxInputScanFragmentArgs(val medicationName: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RefillRxInputScanFragmentArgs {
            // Set before reading so the Bundle unpacks its values with this class's class loader.
            bundle.classLoader = RefillRxInputScanFragmentArgs::class.java.classLoader

            val medicationName : String?
            if (bundle.containsKey("medicationName")) {
                medicationName = bundle.getString("medicationName")
                if (medicationName == null) {
                    throw IllegalArgumentException("Argument \"medicationName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"medicationName\" is missing and does not have an android:defaultValue")
            }

            return RefillRxInputScanFragmentArgs(medicationName)
        }
    }
}
