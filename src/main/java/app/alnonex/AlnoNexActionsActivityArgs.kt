/*
 * Carries the authenticated user id, patient id and pharmacy as navigation arguments, turning them
 * into a Bundle and back under the keys "authenticatedUserId", "patientId" and "pharmacy".
 * toBundle picks putParcelable or putSerializable for each value by checking at run time which
 * interface the declared class implements. fromBundle reverses this and rejects any key that is
 * missing or holds null. Equality, hashing and toString cover all three fields, so instances whose
 * fields are equal compare equal and hash alike.
 */
package app.alnonex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.android.ui.bottomnav.records.AlnoNex
import com.welnemex.datautil.UserId
import java.io.Serializable

class AlnoNexActionsActivityArgs(
        val authenticatedUserId: UserId,
        val patientId: UserId,
        val pharmacy: AlnoNex
) : NavArgs {
    /**
     * Builds a new Bundle on each call. The checks test the declared classes UserId and AlnoNex
     * rather than the runtime objects, so the same branch is taken on every call within one build.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tried before Serializable, so a class implementing both is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
            __result.putParcelable("authenticatedUserId", this.authenticatedUserId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
            __result.putSerializable("authenticatedUserId", this.authenticatedUserId as Serializable)
        } else {
            // Reached only when UserId implements neither interface; no Bundle is returned in that
            // case.
            throw UnsupportedOperationException(UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
            __result.putParcelable("patientId", this.patientId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
            __result.putSerializable("patientId", this.patientId as Serializable)
        } else {
            throw UnsupportedOperationException(UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The pharmacy goes through the same Parcelable-then-Serializable choice, keyed on the
        // AlnoNex class.
        if (Parcelable::class.java.isAssignableFrom(AlnoNex::class.java)) {
            __result.putParcelable("pharmacy", this.pharmacy as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlnoNex::class.java)) {
            __result.putSerializable("pharmacy", this.pharmacy as Serializable)
        } else {
            throw UnsupportedOperationException(AlnoNex::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false

        other as AlnoNexActionsActivityArgs

        if (authenticatedUserId != other.authenticatedUserId) return false
        if (patientId != other.patientId) return false
        if (pharmacy != other.pharmacy) return false

        return true
    }

    /**
     * Combines the three field hashes with a multiplier of 31, in the same field order that equals
     * compares, so equal instances produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = authenticatedUserId.hashCode()
        result = 31 * result + patientId.hashCode()
        result = 31 * result + pharmacy.hashCode()
        return result
    }

    override fun toString(): String {
        return "AlnoNexActionsActivityArgs(authenticatedUserId=$authenticatedUserId, patientId=$patientId, pharmacy=$pharmacy)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlnoNexActionsActivityArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own UserId and AlnoNex
            // classes when their entries are read.
            bundle.setClassLoader(AlnoNexActionsActivityArgs::class.java.getClassLoader())
            val __authenticatedUserId : UserId?
            if (bundle.containsKey("authenticatedUserId")) {
                if (Parcelable::class.java.isAssignableFrom(UserId::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserId::class.java)) {
                    // bundle.get returns the stored value whether it was put as a Parcelable or a
                    // Serializable. The cast to the nullable type lets a null entry reach the
                    // explicit check below.
                    __authenticatedUserId = bundle.get("authenticatedUserId") as UserId?
                } else {
                    throw UnsupportedOperationException(UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is reported separately from a missing
                // key, so the message names which case occurred.
                if (__authenticatedUserId == null) {
                    throw IllegalArgumentException("Argument \"authenticatedUserId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a bundle lacking this key fails instead of
                // producing a partial instance.
                throw IllegalArgumentException("Required argument \"authenticatedUserId\" is missing and does not have an android:defaultValue")
            }
            val __patientId : UserId?
            if (bundle.containsKey("patientId")) {
                if (Parcelable::class.java.isAssignableFrom(UserId::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserId::class.java)) {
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
            val __pharmacy : AlnoNex?
            if (bundle.containsKey("pharmacy")) {
                if (Parcelable::class.java.isAssignableFrom(AlnoNex::class.java) ||
                        Serializable::class.java.isAssignableFrom(AlnoNex::class.java)) {
                    __pharmacy = bundle.get("pharmacy") as AlnoNex?
                } else {
                    throw UnsupportedOperationException(AlnoNex::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__pharmacy == null) {
                    throw IllegalArgumentException("Argument \"pharmacy\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pharmacy\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three keys were present and non-null, so the non-null
            // constructor receives smart-cast values.
            return AlnoNexActionsActivityArgs(__authenticatedUserId, __patientId, __pharmacy)
        }
    }
}
