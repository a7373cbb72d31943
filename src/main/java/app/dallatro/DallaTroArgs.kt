/*
 * Carries a patient, a medication, an optional card and a start and end date as navigation
 * arguments. toBundle writes each value under its own string key, choosing putParcelable or
 * putSerializable by a runtime type check. readBundle, reached through fromBundle, reads the same
 * keys back in a fixed order and throws on the first key that is missing or on a required value
 * that is null. The key strings must stay identical in both directions for a round trip to work.
 */
package app.dallatro

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.datautil.CardId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import java.io.Serializable
import org.threeten.bp.LocalDate

/**
 * cardId is the only nullable field, but its key is still required when reading, so it must be
 * written even when the value is null.
 */
data class DallaTroArgs(
  val patientId: UserId,
  val medicationId: MedicationId,
  val cardId: CardId?,
  val startDate: LocalDate,
  val endDate: LocalDate
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check tests the declared class, not the runtime value, so the same branch is taken on
    // every call; a type that implements both interfaces is written as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
      result.putParcelable("patientId", this.patientId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
      result.putSerializable("patientId", this.patientId as Serializable)
    } else {
      // The partly filled local Bundle is discarded when this throws, so the caller never receives
      // a bundle with some keys missing.
      throw UnsupportedOperationException(UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }

    if (Parcelable::class.java.isAssignableFrom(MedicationId::class.java)) {
      result.putParcelable("medicationId", this.medicationId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MedicationId::class.java)) {
      result.putSerializable("medicationId", this.medicationId as Serializable)
    } else {
      throw UnsupportedOperationException(MedicationId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }

    if (Parcelable::class.java.isAssignableFrom(CardId::class.java)) {
      // The cast to a nullable Parcelable stores a null cardId as an explicit null entry, which
      // keeps the key present for readBundle's containsKey check.
      result.putParcelable("cardId", this.cardId as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CardId::class.java)) {
      result.putSerializable("cardId", this.cardId as Serializable?)
    } else {
      throw UnsupportedOperationException(CardId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }

    if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result.putParcelable("startDate", this.startDate as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result.putSerializable("startDate", this.startDate as Serializable)
    } else {
      throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }

    if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result.putParcelable("endDate", this.endDate as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result.putSerializable("endDate", this.endDate as Serializable)
    } else {
      throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }

    return result
  }

  /**
   * The label reads DallaTroActivityArgs, not the class name, so log searches for DallaTroArgs
   * will not match this text.
   */
  override fun toString() =
    "DallaTroActivityArgs(patientId=$patientId, medicationId=$medicationId, cardId=$cardId, startDate=$startDate, endDate=$endDate)"

  companion object {
    /**
     * JvmStatic lets Java callers use DallaTroArgs.fromBundle without going through
     * Companion.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): DallaTroArgs {
      // The JvmStatic entry point only delegates, so both names apply the same checks.
      return readBundle(bundle)
    }

    fun readBundle(bundle: Bundle): DallaTroArgs {
      // Setting the class loader lets the bundle unmarshal Parcelable entries whose classes belong
      // to this app before any get call.
      bundle.classLoader = DallaTroArgs::class.java.classLoader
      // These two are declared up front and assigned deep inside the nested branches.
      val cardId: CardId?
      val endDate: LocalDate?
      if (!bundle.containsKey("patientId")) {
        throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
      } else if (!Parcelable::class.java.isAssignableFrom(UserId::class.java) &&
        !Serializable::class.java.isAssignableFrom(UserId::class.java)
      ) {
        throw UnsupportedOperationException(
          UserId::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum."
        )
      } else {
        // bundle.get returns an untyped value; the nullable cast lets a stored null reach the
        // explicit null check below, while a value of any other type fails with
        // ClassCastException.
        val patientId = bundle.get("patientId") as UserId?
        if (patientId != null) {
          if (!bundle.containsKey("medicationId")) {
            throw IllegalArgumentException("Required argument \"medicationId\" is missing and does not have an android:defaultValue")
          } else if (!Parcelable::class.java.isAssignableFrom(MedicationId::class.java) &&
            !Serializable::class.java.isAssignableFrom(MedicationId::class.java)
          ) {
            throw UnsupportedOperationException(
              MedicationId::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum."
            )
          } else {
            val medicationId = bundle.get("medicationId") as MedicationId?
            if (medicationId != null) {
              if (!bundle.containsKey("cardId")) {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
              } else if (!Parcelable::class.java.isAssignableFrom(CardId::class.java) &&
                !Serializable::class.java.isAssignableFrom(CardId::class.java)
              ) {
                throw UnsupportedOperationException(
                  CardId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
                )
              } else {
                // A null cardId is accepted here with no null check, but a missing cardId key
                // still throws above.
                cardId = bundle.get("cardId") as CardId?
                if (!bundle.containsKey("startDate")) {
                  throw IllegalArgumentException("Required argument \"startDate\" is missing and does not have an android:defaultValue")
                } else if (!Parcelable::class.java.isAssignableFrom(LocalDate::class.java) &&
                  !Serializable::class.java.isAssignableFrom(LocalDate::class.java)
                ) {
                  throw UnsupportedOperationException(
                    LocalDate::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum."
                  )
                } else {
                  val startDate = bundle.get("startDate") as LocalDate?
                  if (startDate != null) {
                    if (!bundle.containsKey("endDate")) {
                      throw IllegalArgumentException("Required argument \"endDate\" is missing and does not have an android:defaultValue")
                    } else if (!Parcelable::class.java.isAssignableFrom(LocalDate::class.java) &&
                      !Serializable::class.java.isAssignableFrom(LocalDate::class.java)
                    ) {
                      throw UnsupportedOperationException(
                        LocalDate::class.java.name +
                          " must implement Parcelable or Serializable or must be an Enum."
                      )
                    } else {
                      endDate = bundle.get("endDate") as LocalDate?
                      if (endDate != null) {
                        // This is the only return, reached only when all five keys exist and the
                        // four required values are non-null.
                        return DallaTroArgs(
                          patientId,
                          medicationId,
                          cardId,
                          startDate,
                          endDate
                        )
                      }

                      throw IllegalArgumentException("Argument \"endDate\" is marked as non-null but was passed a null value.")
                    }
                  }

                  throw IllegalArgumentException("Argument \"startDate\" is marked as non-null but was passed a null value.")
                }
              }
            }

            throw IllegalArgumentException("Argument \"medicationId\" is marked as non-null but was passed a null value.")
          }
        }

        // Checks run in nesting order, so a bundle whose patientId is null and which also lacks
        // medicationId reports the null patientId, because the medicationId key is never examined.
        throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.")
      }
    }
  }
}
