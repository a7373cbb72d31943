/*
 * Rebuilds the event summary screen's arguments, a LorroBexType and a patient UserId, from a
 * navigation Bundle; fromBundle gives each key the same presence, type and null checks, so any
 * failure throws before the object is built.
 */
package lorrobex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.android.ui.lorrobex.LorroBexType
import com.welnemex.datautil.UserId
import java.io.Serializable

public data class EventSummaryFragmentArgs(
  public val lorroBexType: LorroBexType,
  public val patientId: UserId,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EventSummaryFragmentArgs {
      // Set once before either key is read, since both values may be unparcelled with the app's
      // classes.
      bundle.classLoader = EventSummaryFragmentArgs::class.java.classLoader
      // Arguments are read in order, so a bundle missing both keys reports lorroBexType, not
      // patientId.
      val __lorroBexType : LorroBexType?
      if (bundle.containsKey("lorroBexType")) {
        // Checks the declared class, not the stored value, so it gives the same result on every
        // call.
        if (Parcelable::class.java.isAssignableFrom(LorroBexType::class.java) ||
            Serializable::class.java.isAssignableFrom(LorroBexType::class.java)) {
          // If the bundle holds some other type under this key, the cast throws ClassCastException
          // instead of the messages here.
          __lorroBexType = bundle.get("lorroBexType") as LorroBexType?
          if (__lorroBexType == null) {
            throw IllegalArgumentException(
                "Argument \"lorroBexType\" is marked as non-null but was passed a null value."
                    )
          }
        } else {
          throw UnsupportedOperationException(LorroBexType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"lorroBexType\" is missing and does not have an android:defaultValue"
                )
      }
      // Checked the same way as lorroBexType, so a bundle holding only lorroBexType still throws
      // here for patientId.
      val __patientId : UserId?
      if (bundle.containsKey("patientId")) {
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java) ||
            Serializable::class.java.isAssignableFrom(UserId::class.java)) {
          __patientId = bundle.get("patientId") as UserId?
          if (__patientId == null) {
            throw IllegalArgumentException(
                "Argument \"patientId\" is marked as non-null but was passed a null value."
                    )
          }
        } else {
          throw UnsupportedOperationException(UserId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"patientId\" is missing and does not have an android:defaultValue"
                )
      }
      // Both locals are smart-cast to non-null here because every null path above throws.
      return EventSummaryFragmentArgs(__lorroBexType, __patientId)
    }
  }
}
