/*
 * Holds the four arguments of the refill-result destination and rebuilds them from the Bundle that
 * ShowResultDirections writes, using the same keys. Every key is mandatory: a missing key throws
 * IllegalArgumentException, and so does a null refillResult, resultDescription or medicationName.
 * An empty string passes. The object value is read back with a plain Bundle.get and a cast, which
 * is why RefillResult must be Parcelable or Serializable.
 */
package app.nav.refill

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.android.ui.alnonex.refills.calberel.pages.RefillResult
import java.io.Serializable

data class RefillResultArgs(
    val refillResult: RefillResult,
    val resultDescription: String,
    val medicationName: String,
    val inputTypeManual: Boolean
) : NavArgs {

    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RefillResultArgs {
            // The class loader has to be set before bundle.get so that a Parcelable RefillResult
            // can be unmarshalled with the app's classes.
            bundle.classLoader = RefillResultArgs::class.java.classLoader
            val refillResult: RefillResult?
            if (bundle.containsKey("refillResult")) {
                // The check runs against the declared RefillResult class, so its outcome is the
                // same on every call. An enum passes because Kotlin enums are Serializable. If the
                // check fails, UnsupportedOperationException is thrown before the stored value is
                // read.
                if (Parcelable::class.java.isAssignableFrom(RefillResult::class.java) ||
                    Serializable::class.java.isAssignableFrom(RefillResult::class.java)) {
                    // The nullable cast lets a stored null reach the explicit check below instead
                    // of failing inside the cast. A value of any other type still throws
                    // ClassCastException here.
                    refillResult = bundle.get("refillResult") as RefillResult?
                } else {
                    throw UnsupportedOperationException(RefillResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (refillResult == null) {
                    throw IllegalArgumentException("Argument \"refillResult\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw IllegalArgumentException("Required argument \"refillResult\" is missing and does not have an android:defaultValue")
            }
            val resultDescription: String?
            if (bundle.containsKey("resultDescription")) {
                resultDescription = bundle.getString("resultDescription")
                if (resultDescription == null) {
                    throw IllegalArgumentException("Argument \"resultDescription\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw IllegalArgumentException("Required argument \"resultDescription\" is missing and does not have an android:defaultValue")
            }
            val medicationName: String?
            if (bundle.containsKey("medicationName")) {
                medicationName = bundle.getString("medicationName")
                if (medicationName == null) {
                    throw IllegalArgumentException("Argument \"medicationName\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw IllegalArgumentException("Required argument \"medicationName\" is missing and does not have an android:defaultValue")
            }
            // getBoolean alone would report false for an absent key, hence the containsKey guard.
            val inputTypeManual: Boolean
            if (bundle.containsKey("inputTypeManual")) {
                inputTypeManual = bundle.getBoolean("inputTypeManual")
            } else {
                throw IllegalArgumentException("Required argument \"inputTypeManual\" is missing and does not have an android:defaultValue")
            }
            return RefillResultArgs(
                refillResult = refillResult,
                resultDescription = resultDescription,
                medicationName = medicationName,
                inputTypeManual = inputTypeManual
            )
        }
    }
}
