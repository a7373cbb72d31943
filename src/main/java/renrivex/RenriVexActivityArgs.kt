/*
 * Moves the patient, medication and optional card ids between a Bundle and a typed value for
 * navigation. fromBundle requires all three keys and rejects a null patient or medication, but it
 * accepts a null card id as long as its key exists. toBundle writes all three keys, including a
 * null cardId, and stores each as Parcelable when the type allows, otherwise as Serializable, so
 * its output reads back through fromBundle.
 */
package renrivex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.datautil.CardId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import java.io.Serializable

data class RenriVexActivityArgs(
    val selectedPatientId: UserId,
    val medicationId: MedicationId,
    val cardId: CardId?
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RenriVexActivityArgs {
            // Sets the bundle's class loader to this class's loader so the stored id values can be
            // unmarshalled into the app's own types.
            bundle.setClassLoader(RenriVexActivityArgs::class.java.classLoader)
            val __selectedPatientId : UserId?
            if (bundle.containsKey("selectedPatientId")) {
                // This checks the declared class, not the stored value; if UserId were neither
                // Parcelable nor Serializable, every call would fail whatever the bundle holds.
                if (Parcelable::class.java.isAssignableFrom(UserId::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserId::class.java)) {
                    // A stored value of another type fails this cast with ClassCastException
                    // instead of the IllegalArgumentException below.
                    __selectedPatientId = bundle.get("selectedPatientId") as UserId?
                    if (__selectedPatientId == null) {
                        throw IllegalArgumentException("Argument \"selectedPatientId\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedPatientId\" is missing and does not have an android:defaultValue")
            }
            // Applies the same presence, type and non-null checks as selectedPatientId, this time
            // to medicationId.
            val __medicationId : MedicationId?
            if (bundle.containsKey("medicationId")) {
                if (Parcelable::class.java.isAssignableFrom(MedicationId::class.java) ||
                        Serializable::class.java.isAssignableFrom(MedicationId::class.java)) {
                    __medicationId = bundle.get("medicationId") as MedicationId?
                    if (__medicationId == null) {
                        throw IllegalArgumentException("Argument \"medicationId\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(MedicationId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"medicationId\" is missing and does not have an android:defaultValue")
            }
            // cardId must be present as a key but, unlike the other two, may hold null; a bundle
            // that simply omits it is rejected.
            val __cardId : CardId?
            if (bundle.containsKey("cardId")) {
                if (Parcelable::class.java.isAssignableFrom(CardId::class.java) ||
                        Serializable::class.java.isAssignableFrom(CardId::class.java)) {
                    __cardId = bundle.get("cardId") as CardId?
                } else {
                    throw UnsupportedOperationException(CardId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            // All three locals are definitely assigned here, since every other path above throws.
            return RenriVexActivityArgs(__selectedPatientId, __medicationId, __cardId)
        }
    }
    /**
     * Reverses fromBundle; Parcelable is tried before Serializable, so a type implementing both is
     * stored with putParcelable.
     */
    fun toBundle(): Bundle {
        val __outBundle: Bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
            __outBundle.putParcelable("selectedPatientId", this.selectedPatientId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
            __outBundle.putSerializable("selectedPatientId", this.selectedPatientId as Serializable)
        } else {
            throw UnsupportedOperationException(UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(MedicationId::class.java)) {
            __outBundle.putParcelable("medicationId", this.medicationId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MedicationId::class.java)) {
            __outBundle.putSerializable("medicationId", this.medicationId as Serializable)
        } else {
            throw UnsupportedOperationException(MedicationId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null cardId is still written under its key, which keeps the bundle acceptable to
        // fromBundle's presence check.
        if (Parcelable::class.java.isAssignableFrom(CardId::class.java)) {
            __outBundle.putParcelable("cardId", this.cardId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CardId::class.java)) {
            __outBundle.putSerializable("cardId", this.cardId as Serializable?)
        } else {
            throw UnsupportedOperationException(CardId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outBundle
    }
}
