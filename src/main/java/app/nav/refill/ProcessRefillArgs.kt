/*
 * Holds the three arguments of the process-refill destination and rebuilds them from a navigation
 * Bundle. fromBundle requires every key to be present. It throws IllegalArgumentException when a
 * key is missing or when either string is null, but an empty string is accepted as a value.
 */
package app.nav.refill

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProcessRefillArgs(
    val prescriptionNumber: String,
    val medicationName: String,
    val inputTypeManual: Boolean,
) : NavArgs {

    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProcessRefillArgs {
            // The class loader is set before any read so the Bundle can unmarshal its contents
            // with this app's classes.
            bundle.classLoader = ProcessRefillArgs::class.java.classLoader
            val prescriptionNumber: String?
            if (bundle.containsKey("prescriptionNumber")) {
                prescriptionNumber = bundle.getString("prescriptionNumber")
                    ?: throw IllegalArgumentException("Argument \"prescriptionNumber\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"prescriptionNumber\" is missing and does not have an android:defaultValue")
            }
            val medicationName: String?
            if (bundle.containsKey("medicationName")) {
                medicationName = bundle.getString("medicationName")
                    ?: throw IllegalArgumentException("Argument \"medicationName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"medicationName\" is missing and does not have an android:defaultValue")
            }
            // containsKey is checked first because getBoolean returns false for an absent key,
            // which would look the same as a stored false.
            val inputTypeManual: Boolean
            if (bundle.containsKey("inputTypeManual")) {
                inputTypeManual = bundle.getBoolean("inputTypeManual")
            } else {
                throw IllegalArgumentException("Required argument \"inputTypeManual\" is missing and does not have an android:defaultValue")
            }
            return ProcessRefillArgs(
                prescriptionNumber = prescriptionNumber,
                medicationName = medicationName,
                inputTypeManual = inputTypeManual
            )
        }
    }
}
