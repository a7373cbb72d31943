/*
 * Carries the four arguments of a navigation destination between a Bundle and a typed data class.
 * fromBundle reads userId, medicationId, cardId and refillType in that order. It throws on the
 * first one that is missing, whose type is neither Parcelable nor Serializable, or that is null
 * where a value is required. toBundle writes each field back under the same key, so a value built
 * by one round-trips through the other. Only cardId may be null, but its key must still be
 * present.
 */
package cylenix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.android.ui.dorvaza.refill.CyleNixFlowActivity.RefillType
import com.welnemex.datautil.CardId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import java.io.Serializable

/**
 * cardId is the only nullable field. fromBundle and toBundle both require the other three.
 */
data class CyleNixArgs (
        val userId: UserId,
        val medicationId: MedicationId,
        val cardId: CardId?,
        val refillType: RefillType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CyleNixArgs {
            // Lets the Bundle unparcel the app's own Parcelable classes with this class's loader.
            // Without it, reading a custom Parcelable can fail to find the class.
            bundle.classLoader = CyleNixArgs::class.java.classLoader
            val __userId : UserId?
            if (bundle.containsKey("userId")) {
                // The type check runs on the declared class, not on the stored value. Enum classes
                // pass it because they are Serializable.
                if (Parcelable::class.java.isAssignableFrom(UserId::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserId::class.java)) {
                    // The cast throws ClassCastException if the key holds a value of another type.
                    __userId = bundle.get("userId") as UserId?
                } else {
                    throw UnsupportedOperationException(UserId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key mapped to null still counts as present, so this check is needed as well as
                // containsKey.
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __medicationId : MedicationId?
            if (bundle.containsKey("medicationId")) {
                if (Parcelable::class.java.isAssignableFrom(MedicationId::class.java) ||
                        Serializable::class.java.isAssignableFrom(MedicationId::class.java)) {
                    __medicationId = bundle.get("medicationId") as MedicationId?
                } else {
                    throw UnsupportedOperationException(MedicationId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__medicationId == null) {
                    throw IllegalArgumentException("Argument \"medicationId\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"medicationId\" is missing " +
                        "and does not have an android:defaultValue")
            }
            // Unlike the other fields, a null cardId is accepted as it is.
            val __cardId : CardId?
            if (bundle.containsKey("cardId")) {
                if (Parcelable::class.java.isAssignableFrom(CardId::class.java) ||
                        Serializable::class.java.isAssignableFrom(CardId::class.java)) {
                    __cardId = bundle.get("cardId") as CardId?
                } else {
                    throw UnsupportedOperationException(CardId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The key is still required, even though its value may be null.
                throw IllegalArgumentException("Required argument \"cardId\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __refillType : RefillType?
            if (bundle.containsKey("refillType")) {
                if (Parcelable::class.java.isAssignableFrom(RefillType::class.java) ||
                        Serializable::class.java.isAssignableFrom(RefillType::class.java)) {
                    __refillType =
                            bundle.get("refillType") as RefillType?
                } else {
                    throw UnsupportedOperationException(RefillType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__refillType == null) {
                    throw IllegalArgumentException("Argument \"refillType\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"refillType\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // Reached only after all four checks pass. The null checks let the three required
            // values smart-cast to their non-null types here.
            return CyleNixArgs(__userId, __medicationId, __cardId, __refillType)
        }
    }
    /**
     * Builds a fresh Bundle on each call with all four keys, so fromBundle on the result finds
     * every key it requires.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tried before Serializable, so a type that implements both is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
            __result.putParcelable("userId", this.userId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
            __result.putSerializable("userId", this.userId as Serializable)
        } else {
            throw UnsupportedOperationException(UserId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(MedicationId::class.java)) {
            __result.putParcelable("medicationId", this.medicationId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MedicationId::class.java)) {
            __result.putSerializable("medicationId", this.medicationId as Serializable)
        } else {
            throw UnsupportedOperationException(MedicationId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CardId::class.java)) {
            // A null cardId is stored as a null value under its key, and fromBundle reads that
            // back as null.
            __result.putParcelable("cardId", this.cardId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CardId::class.java)) {
            __result.putSerializable("cardId", this.cardId as Serializable?)
        } else {
            throw UnsupportedOperationException(CardId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(RefillType::class.java)) {
            __result.putParcelable("refillType", this.refillType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RefillType::class.java)) {
            __result.putSerializable("refillType", this.refillType as Serializable)
        } else {
            throw UnsupportedOperationException(RefillType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    /**
     * The output is labelled CyleNixFlowActivityArgs rather than with the class name.
     */
    override fun toString(): String =
        "CyleNixFlowActivityArgs(userId=$userId, medicationId=$medicationId, cardId=$cardId, " +
                "refillType=$refillType)"
}
