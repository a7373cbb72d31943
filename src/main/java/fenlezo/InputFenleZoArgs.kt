/*
 * Carries the patient id and optional card id for the fenlezo input destination, writing them into
 * a Bundle and reading them back under the keys "patientId" and "cardId". toBundle and fromBundle
 * use the same keys and type checks, so a bundle made by one can be read by the other. Equality
 * and hashing cover both ids.
 */
package fenlezo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import java.io.Serializable

class InputFenleZoArgs(
    val patientId: UserId,
    val cardId: CardId?
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle() = Bundle().apply {
        // The choice is made at runtime from the id class: Parcelable is tried before
        // Serializable, and a class implementing neither throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
            putParcelable("patientId", this@InputFenleZoArgs.patientId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
            putSerializable("patientId", this@InputFenleZoArgs.patientId as Serializable)
        } else {
            throw UnsupportedOperationException(UserId::class.java.name +
                " must implement Parcelable or Serializable or must be an" +
                " Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CardId::class.java)) {
            // cardId may be null, and the nullable cast lets a null be stored under the key, so
            // fromBundle still finds the key present.
            putParcelable("cardId", this@InputFenleZoArgs.cardId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CardId::class.java)) {
            putSerializable("cardId", this@InputFenleZoArgs.cardId as Serializable?)
        } else {
            throw UnsupportedOperationException(CardId::class.java.name +
                " must implement Parcelable or Serializable or must be an" +
                " Enum.")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputFenleZoArgs) return false

        if(this.patientId != other.patientId) return false
        if(this.cardId != other.cardId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = patientId.hashCode()
        // A null cardId hashes to 0 through Kotlin's nullable hashCode; with a patientId hash of 5
        // the result is 31 * 5 + 0 = 155.
        result = (31 * result) + cardId.hashCode()
        return result
    }

    override fun toString() : String {
        return "InputFenleZoActivityArgs(patientId=$patientId, cardId=$cardId)"
    }

    companion object {
        //Creates Navigation Args from Bundle, checking that patientId and cardId are present and of a supported type
        @JvmStatic
        fun fromBundle(bundle: Bundle): InputFenleZoArgs {
            // Setting the class loader before any read lets the Bundle unparcel this app's UserId
            // and CardId classes.
            bundle.classLoader = InputFenleZoArgs::class.java.classLoader

            val patientId = if (bundle.containsKey("patientId")) {
                if (Parcelable::class.java.isAssignableFrom(UserId::class.java) ||
                    Serializable::class.java.isAssignableFrom(UserId::class.java)
                ) {
                    // A key that is present but holds null is rejected, since patientId is
                    // non-null.
                    bundle.get("patientId") as UserId?
                        ?: throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(UserId::class.java.name +
                        " must implement Parcelable or Serializable or must be an" +
                        " Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is" +
                    " missing and does not have an android:defaultValue")
            }

            val cardId = if (bundle.containsKey("cardId")) {
                if (Parcelable::class.java.isAssignableFrom(CardId::class.java) ||
                    Serializable::class.java.isAssignableFrom(CardId::class.java)
                ) {
                    // Unlike patientId, a stored null is accepted here and gives a null cardId.
                    bundle.get("cardId") as CardId?
                } else {
                    throw UnsupportedOperationException(CardId::class.java.name +
                        " must implement Parcelable or Serializable or must be an" +
                        " Enum.")
                }
            } else {
                // Although cardId is nullable, the key itself must exist; a bundle without it
                // throws rather than defaulting to null.
                throw IllegalArgumentException("Required argument \"cardId\" is" +
                    " missing and does not have an android:defaultValue")
            }

            return InputFenleZoArgs(patientId, cardId)
        }
    }

}
