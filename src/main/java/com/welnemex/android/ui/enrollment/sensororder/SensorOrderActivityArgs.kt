/*
 * Carries the authenticated user id between the launch intent and the activity. It converts the id
 * to and from a Bundle or SavedStateHandle under the single key authenticatedUserId. Each
 * direction checks at runtime whether UserId is Parcelable or Serializable, preferring Parcelable,
 * and throws UnsupportedOperationException if it is neither. Reading requires the key to be
 * present with a non-null value; otherwise it throws IllegalArgumentException.
 */
package com.welnemex.android.ui.enrollment.sensororder

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnemex.datautil.UserId
import java.io.Serializable

data class SensorOrderActivityArgs(
    val authenticatedUserId: UserId
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        when {
            // The check is on the class, not the value, so every call takes the same branch. A
            // UserId that is both Parcelable and Serializable takes the Parcelable path.
            Parcelable::class.java.isAssignableFrom(UserId::class.java) -> result.putParcelable(
                "authenticatedUserId",
                authenticatedUserId as Parcelable
            )
            Serializable::class.java.isAssignableFrom(UserId::class.java) -> result.putSerializable(
                "authenticatedUserId",
                authenticatedUserId as Serializable
            )
            else -> throw UnsupportedOperationException(UserId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        when {
            // Uses the same selection as toBundle and stores under the same key, so
            // fromSavedStateHandle can read it back.
            Parcelable::class.java.isAssignableFrom(UserId::class.java) -> result.set(
                "authenticatedUserId", authenticatedUserId as Parcelable
            )
            Serializable::class.java.isAssignableFrom(UserId::class.java) -> result.set(
                "authenticatedUserId", authenticatedUserId as Serializable
            )
            else -> throw UnsupportedOperationException(UserId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SensorOrderActivityArgs {
            // Set first, so unparcelling UserId uses this app's class loader rather than whatever
            // the bundle carried.
            bundle.classLoader = SensorOrderActivityArgs::class.java.classLoader
            val __authenticatedUserId : UserId?
            if (bundle.containsKey("authenticatedUserId")) {
                if (Parcelable::class.java.isAssignableFrom(UserId::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserId::class.java)) {
                    // bundle.get returns the stored object however it was put. A value of another
                    // type would fail this cast with ClassCastException.
                    __authenticatedUserId = bundle.get("authenticatedUserId") as UserId?
                    if (__authenticatedUserId == null) {
                        throw IllegalArgumentException("Argument \"authenticatedUserId\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(UserId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default value, so an intent started without the extras that start
                // adds fails here.
                throw IllegalArgumentException("Required argument \"authenticatedUserId\" is missing and does not have an android:defaultValue")
            }
            // The null check above smart-casts the UserId? local to non-null for the constructor.
            return SensorOrderActivityArgs(__authenticatedUserId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SensorOrderActivityArgs {
            val __authenticatedUserId : UserId?
            if (savedStateHandle.contains("authenticatedUserId")) {
                if (Parcelable::class.java.isAssignableFrom(UserId::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserId::class.java)) {
                    __authenticatedUserId =
                            savedStateHandle.get<UserId?>("authenticatedUserId")
                    // A key present with a null value is rejected just as in fromBundle. Both the
                    // null and the missing cases throw IllegalArgumentException, each with its own
                    // message.
                    if (__authenticatedUserId == null) {
                        throw IllegalArgumentException("Argument \"authenticatedUserId\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(UserId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"authenticatedUserId\" is missing and does not have an android:defaultValue")
            }
            return SensorOrderActivityArgs(__authenticatedUserId)
        }
    }
}
