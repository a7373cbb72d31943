/*
 * Carries three required navigation arguments, the authenticated user id, the patient id and the
 * LorroBexType, and converts them to and from a Bundle. toBundle writes each value under a key
 * equal to its property name, and fromBundle reads the same keys back in the same order. A round
 * trip through both therefore yields an equal object. Equality and hashing cover all three values.
 */
package app.ui.lorrobex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.android.ui.lorrobex.LorroBexType
import com.welnemex.datautil.UserId
import java.io.Serializable

class LorroBexActivityArgs(
    val authenticatedUserId: UserId,
    val patientId: UserId,
    val lorroBexType: LorroBexType,
) : NavArgs {

    /**
     * Converts this [LorroBexActivityArgs] to a [Bundle] that can be parsed again using [fromBundle].
     */
    fun toBundle(): Bundle {
        // Each value goes through putParcelable when its class implements Parcelable and through
        // putSerializable otherwise. Parcelable is tested first, so a type implementing both is
        // stored as a Parcelable. A type implementing neither makes the call throw
        // UnsupportedOperationException, and no bundle is returned.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
            result.putParcelable("authenticatedUserId", this.authenticatedUserId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
            result.putSerializable("authenticatedUserId", this.authenticatedUserId as Serializable)
        } else {
            throw UnsupportedOperationException(UserId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // patientId has the same class as authenticatedUserId, so it always takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
            result.putParcelable("patientId", this.patientId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
            result.putSerializable("patientId", this.patientId as Serializable)
        } else {
            throw UnsupportedOperationException(UserId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // LorroBexType is checked on its own, so it may be stored as Parcelable while the ids are
        // Serializable, or the other way round.
        if (Parcelable::class.java.isAssignableFrom(LorroBexType::class.java)) {
            result.putParcelable("lorroBexType", this.lorroBexType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LorroBexType::class.java)) {
            result.putSerializable("lorroBexType",
                    this.lorroBexType as Serializable)
        } else {
            throw UnsupportedOperationException(LorroBexType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Two instances are equal only when all three values are equal, which keeps this consistent
     * with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LorroBexActivityArgs) return false
        if (authenticatedUserId != other.authenticatedUserId) return false
        if (patientId != other.patientId) return false
        if (lorroBexType != other.lorroBexType) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the three hashes as (a * 31 + b) * 31 + c in Int arithmetic, which wraps on
        // overflow. For hashes 1, 2 and 3: 1 * 31 + 2 = 33, then 33 * 31 + 3 = 1026.
        var result = authenticatedUserId.hashCode()
        result = 31 * result + patientId.hashCode()
        result = 31 * result + lorroBexType.hashCode()
        return result
    }

    override fun toString(): String {
        return "LorroBexActivityArgs(authenticatedUserId=$authenticatedUserId, patientId=$patientId, lorroBexType=$lorroBexType)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LorroBexActivityArgs {
            // Setting the class loader lets the Bundle unpack Parcelable or Serializable values
            // whose classes belong to this app.
            bundle.classLoader = LorroBexActivityArgs::class.java.classLoader
            // Arguments are read in declaration order, and the first one that is missing, null or
            // of an unsupported type throws, so later keys are never checked.
            val __authenticatedUserId : UserId?
            if (bundle.containsKey("authenticatedUserId")) {
                if (Parcelable::class.java.isAssignableFrom(UserId::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserId::class.java)) {
                    __authenticatedUserId = bundle.get("authenticatedUserId") as UserId?
                } else {
                    throw UnsupportedOperationException(UserId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key mapped to null throws IllegalArgumentException just as an absent key does,
                // because all three properties are non-null.
                if (__authenticatedUserId == null) {
                    throw IllegalArgumentException("Argument \"authenticatedUserId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"authenticatedUserId\" is missing and does not have an android:defaultValue")
            }
            val __patientId : UserId?
            if (bundle.containsKey("patientId")) {
                if (Parcelable::class.java.isAssignableFrom(UserId::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserId::class.java)) {
                    __patientId = bundle.get("patientId") as UserId?
                } else {
                    throw UnsupportedOperationException(UserId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__patientId == null) {
                    throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }
            val __lorroBexType : LorroBexType?
            if (bundle.containsKey("lorroBexType")) {
                if (Parcelable::class.java.isAssignableFrom(LorroBexType::class.java) ||
                        Serializable::class.java.isAssignableFrom(LorroBexType::class.java)) {
                    __lorroBexType = bundle.get("lorroBexType") as LorroBexType?
                } else {
                    throw UnsupportedOperationException(LorroBexType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__lorroBexType == null) {
                    throw IllegalArgumentException("Argument \"lorroBexType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lorroBexType\" is missing and does not have an android:defaultValue")
            }
            return LorroBexActivityArgs(__authenticatedUserId, __patientId, __lorroBexType)
        }
    }
}
