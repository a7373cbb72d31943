/*
 * Carries the authenticated user's id and the patient's id between screens as navigation
 * arguments. toBundle writes each UserId under its own key, and fromBundle reads the same keys
 * back, so the two methods must agree on key names for a round trip to restore equal values.
 * fromBundle rejects a missing key or a stored null with IllegalArgumentException. Both directions
 * throw UnsupportedOperationException if UserId implements neither Parcelable nor Serializable.
 * equals, hashCode and toString cover both ids.
 */
package app.pharmacy.selection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.datautil.UserId
import java.io.Serializable

class AlnoNexSelectionActivityArgs(
    val authenticatedUserId: UserId,
    val patientId: UserId
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the UserId class, not on the instance, so both ids always take the same
        // branch; Parcelable is tried first, so a type implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
            result.putParcelable("authenticatedUserId", this.authenticatedUserId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
            result.putSerializable("authenticatedUserId", this.authenticatedUserId as Serializable)
        } else {
            throw UnsupportedOperationException(UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
            result.putParcelable("patientId", this.patientId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
            result.putSerializable("patientId", this.patientId as Serializable)
        } else {
            throw UnsupportedOperationException(UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AlnoNexSelectionActivityArgs) {
            return false
        }
        if (this.authenticatedUserId != other.authenticatedUserId) {
            return false
        }
        if (this.patientId != other.patientId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: with id hash codes 3 and 5 the result is 31 * 3 + 5 = 98, while swapping the
        // ids gives 31 * 5 + 3 = 158, so field order affects the hash.
        var result = authenticatedUserId.hashCode()
        result = 31 * result + patientId.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder("AlnoNexSelectionActivityArgs(")
        sb.append("authenticatedUserId=")
        sb.append(authenticatedUserId)
        sb.append(", ")
        sb.append("patientId=")
        sb.append(patientId)
        sb.append(")")
        return sb.toString()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlnoNexSelectionActivityArgs {
            // Setting the class loader before any read lets the bundle unmarshal UserId values
            // defined by this app's classes rather than only framework classes.
            bundle.classLoader = AlnoNexSelectionActivityArgs::class.java.classLoader
            val __authenticatedUserId: UserId?
            if (bundle.containsKey("authenticatedUserId")) {
                if (Parcelable::class.java.isAssignableFrom(UserId::class.java) ||
                    Serializable::class.java.isAssignableFrom(UserId::class.java)
                ) {
                    // The cast throws ClassCastException if the value stored under this key is of
                    // some other type.
                    __authenticatedUserId = bundle.get("authenticatedUserId") as UserId?
                } else {
                    throw UnsupportedOperationException(UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__authenticatedUserId == null) {
                    throw IllegalArgumentException("Argument \"authenticatedUserId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"authenticatedUserId\" is missing and does not have an android:defaultValue")
            }
            val __patientId: UserId?
            if (bundle.containsKey("patientId")) {
                if (Parcelable::class.java.isAssignableFrom(UserId::class.java) ||
                    Serializable::class.java.isAssignableFrom(UserId::class.java)
                ) {
                    __patientId = bundle.get("patientId") as UserId?
                } else {
                    throw UnsupportedOperationException(UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__patientId == null) {
                    throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }
            return AlnoNexSelectionActivityArgs(__authenticatedUserId, __patientId)
        }
    }
}
