/*
 * Carries the four arguments for the survey screen and converts them to and from a Bundle.
 * fromBundle reads authenticatedUserId, patientId, cardId and cardType in that order. It stops
 * with an exception at the first key that is missing, has an unusable declared type or holds a
 * disallowed null. toBundle writes the same four keys that fromBundle expects. Only cardId may
 * hold null; the other three must be present and non-null.
 */
package app.survey

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.data.card.CardType
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import java.io.Serializable

data class BaseSurveyActivityArgs(
    val authenticatedUserId: UserId,
    val patientId: UserId,
    val cardId: CardId?,
    val cardType: CardType
) : NavArgs {
    companion object {
        /**
         * JvmStatic lets Java callers write BaseSurveyActivityArgs.fromBundle(bundle) without
         * going through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): BaseSurveyActivityArgs {
            // Points the bundle at this class's loader so that Parcelable values of the app's own
            // classes can be rebuilt when read; with a different loader, unparcelling them could
            // fail with ClassNotFoundException.
            bundle.classLoader = BaseSurveyActivityArgs::class.java.classLoader
            val __authenticatedUserId: UserId?
            if (bundle.containsKey("authenticatedUserId")) {
                // The check looks at the declared class, not the stored value, so it gives the
                // same answer for every bundle; if the key holds some other type, the cast below
                // throws ClassCastException instead.
                if (Parcelable::class.java.isAssignableFrom(UserId::class.java) || Serializable::class.java.isAssignableFrom(UserId::class.java)) {
                    __authenticatedUserId = bundle.get("authenticatedUserId") as UserId?
                } else {
                    throw UnsupportedOperationException(UserId::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected here, with a message
                // separate from the missing-key error below.
                if (__authenticatedUserId == null) {
                    throw IllegalArgumentException("Argument \"authenticatedUserId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"authenticatedUserId\" is missing and does not have an android:defaultValue")
            }
            val __patientId: UserId?
            if (bundle.containsKey("patientId")) {
                if (Parcelable::class.java.isAssignableFrom(UserId::class.java) || Serializable::class.java.isAssignableFrom(UserId::class.java)) {
                    __patientId = bundle.get("patientId") as UserId?
                } else {
                    throw UnsupportedOperationException(UserId::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__patientId == null) {
                    throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }
            // Unlike the other fields, cardId gets no null check. The key must exist, but its
            // value may be null. For example, a bundle with cardId mapped to null and the other
            // three keys set yields args with cardId == null, while a bundle with no cardId key
            // throws.
            val __cardId: CardId?
            if (bundle.containsKey("cardId")) {
                if (Parcelable::class.java.isAssignableFrom(CardId::class.java) || Serializable::class.java.isAssignableFrom(CardId::class.java)) {
                    __cardId = bundle.get("cardId") as CardId?
                } else {
                    throw UnsupportedOperationException(CardId::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            val __cardType: CardType?
            if (bundle.containsKey("cardType")) {
                if (Parcelable::class.java.isAssignableFrom(CardType::class.java) || Serializable::class.java.isAssignableFrom(CardType::class.java)) {
                    __cardType = bundle.get("cardType") as CardType?
                } else {
                    throw UnsupportedOperationException(CardType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__cardType == null) {
                    throw IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue")
            }
            // The three non-null parameters accept these nullable locals because every null path
            // above has already thrown, so Kotlin smart-casts them.
            return BaseSurveyActivityArgs(__authenticatedUserId, __patientId, __cardId, __cardType)
        }
    }

    /**
     * Parcelable is tested before Serializable, so a type that implements both is stored with
     * putParcelable; the choice depends only on the declared classes, never on the runtime values.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
            val __parcelable = authenticatedUserId as Parcelable
            __result.putParcelable("authenticatedUserId", __parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
            val __serializable = authenticatedUserId as Serializable
            __result.putSerializable("authenticatedUserId", __serializable)
        } else {
            throw UnsupportedOperationException(UserId::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
            val __parcelable = patientId as Parcelable
            __result.putParcelable("patientId", __parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
            val __serializable = patientId as Serializable
            __result.putSerializable("patientId", __serializable)
        } else {
            throw UnsupportedOperationException(UserId::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CardId::class.java)) {
            // Nullable casts let a null cardId be written as a present key with a null value,
            // which is exactly what fromBundle accepts.
            val __parcelable = cardId as Parcelable?
            __result.putParcelable("cardId", __parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardId::class.java)) {
            val __serializable = cardId as Serializable?
            __result.putSerializable("cardId", __serializable)
        } else {
            throw UnsupportedOperationException(CardId::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CardType::class.java)) {
            val __parcelable = cardType as Parcelable
            __result.putParcelable("cardType", __parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardType::class.java)) {
            val __serializable = cardType as Serializable
            __result.putSerializable("cardType", __serializable)
        } else {
            throw UnsupportedOperationException(CardType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }
}
