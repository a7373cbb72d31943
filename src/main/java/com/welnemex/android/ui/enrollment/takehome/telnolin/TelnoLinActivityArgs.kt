/*
 * Converts the flow's single UserId argument between this data class and a Bundle or
 * SavedStateHandle under the key "authenticatedUserId". start uses toBundle to fill the intent,
 * and the activity's navArgs reads it back through fromBundle. Each direction checks at runtime
 * whether UserId is Parcelable or Serializable, and if it is neither, it throws
 * UnsupportedOperationException. Reading requires the key to be present and its value to be
 * non-null, and otherwise it throws IllegalArgumentException with a different message for each
 * case.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnemex.datautil.UserId
import java.io.Serializable

data class TelnoLinActivityArgs(val authenticatedUserId: UserId) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a UserId implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
            result.putParcelable("authenticatedUserId", this.authenticatedUserId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
            result.putSerializable("authenticatedUserId", this.authenticatedUserId as Serializable)
        } else {
            throw UnsupportedOperationException(UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * This mirrors toBundle, with the same type checks and key, but writes into a new
     * SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
            result["authenticatedUserId"] = this.authenticatedUserId as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
            result["authenticatedUserId"] = this.authenticatedUserId as Serializable
        } else {
            throw UnsupportedOperationException(UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TelnoLinActivityArgs {
            // Setting the class loader lets a custom UserId class be found when the bundle
            // unparcels its values.
            bundle.classLoader = TelnoLinActivityArgs::class.java.classLoader
            val __authenticatedUserId : UserId?
            if (bundle.containsKey("authenticatedUserId")) {
                if (Parcelable::class.java.isAssignableFrom(UserId::class.java) || Serializable::class.java.isAssignableFrom(UserId::class.java)) {
                    // get returns whatever was stored under the key, and a value of another type
                    // fails the cast with ClassCastException.
                    __authenticatedUserId = bundle.get("authenticatedUserId") as UserId?
                } else {
                    throw UnsupportedOperationException(UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value reaches this branch, while a missing key is
                // rejected further down.
                if (__authenticatedUserId == null) {
                    throw IllegalArgumentException("Argument \"authenticatedUserId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"authenticatedUserId\" is missing and does not have an android:defaultValue")
            }
            // After the null check, the value is smart-cast to a non-null UserId for the
            // constructor.
            return TelnoLinActivityArgs(__authenticatedUserId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TelnoLinActivityArgs {
            val __authenticatedUserId : UserId?
            if (savedStateHandle.contains("authenticatedUserId")) {
                if (Parcelable::class.java.isAssignableFrom(UserId::class.java) || Serializable::class.java.isAssignableFrom(UserId::class.java)) {
                    // The generic get is typed from the UserId? declaration, so no explicit cast
                    // appears here.
                    __authenticatedUserId = savedStateHandle["authenticatedUserId"]
                } else {
                    throw UnsupportedOperationException(UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__authenticatedUserId == null) {
                    throw IllegalArgumentException("Argument \"authenticatedUserId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"authenticatedUserId\" is missing and does not have an android:defaultValue")
            }
            // This result matches what fromBundle gives for the same stored value.
            return TelnoLinActivityArgs(__authenticatedUserId)
        }
    }
}
