/*
 * Rebuilds the report screen's arguments from a navigation Bundle and requires a non-null string
 * array under the key "reportData". Equality, hashing and the text form are overridden so that
 * they use the array's contents.
 */
package app.di.bluetooth

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the view report fragment.
 */
data class ViewReportFragmentArgs(val reportData: kotlin.Array<String>) : NavArgs {

    companion object {
        @JvmStatic fun fromBundle(bundle : Bundle) : ViewReportFragmentArgs {
            // Set before reading so the Bundle unpacks its values with this class's class loader.
            bundle.classLoader = ViewReportFragmentArgs::class.java.classLoader

            val reportData : Array<String> ?
            if (bundle.containsKey("reportData")) {
                reportData = bundle.getStringArray("reportData")
                // A present key holding null and a missing key fail with separate messages.
                if (reportData == null) {
                    throw IllegalArgumentException("Argument \"reportData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reportData\" is missing and does not have an android:defaultValue")
            }

            return ViewReportFragmentArgs(reportData)
        }
    }

    /**
     * A data class would compare the array by reference; contentEquals makes two args holding
     * ["a", "b"] in separate arrays equal, and hashCode agrees with that.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewReportFragmentArgs) return false

        if (!reportData.contentEquals(other.reportData)) return false

        return true
    }

    override fun hashCode(): Int {
        return reportData.contentHashCode()
    }

    override fun toString(): String {
        return "ViewReportFragmentArgs(reportData=${reportData.contentToString()})"
    }
}
