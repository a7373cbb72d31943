/*
 * Rebuilds the single medicationName argument from a navigation Bundle, as written by
 * RefillRxInputMethodDirections. A missing key or a null value throws IllegalArgumentException,
 * and the class loader is set on the bundle before reading.
 */
package app.nav.refill

import android.os.Bundle
import androidx.navigation.NavArgs

data class RefillRxInputMethodArgs(
    val medicationName: String
) : NavArgs {

    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RefillRxInputMethodArgs {
            bundle.classLoader = RefillRxInputMethodArgs::class.java.classLoader
            val medicationName: String?
            if (bundle.containsKey("medicationName")) {
                medicationName = bundle.getString("medicationName")
                    ?: throw IllegalArgumentException("Argument \"medicationName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"medicationName\" is missing and does not have an android:defaultValue")
            }
            return RefillRxInputMethodArgs(medicationName)
        }
    }
}
