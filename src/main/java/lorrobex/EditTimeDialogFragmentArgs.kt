/*
 * Reads the two required arguments of the time editing dialog, an OffsetDateTime and a
 * LorroBexFlow, out of a Bundle into an immutable args object. Each key goes through the same
 * checks in order: the key must be present, its declared type must be Parcelable or Serializable,
 * and the stored value must be non-null. Any failure throws before the object is built.
 * selectedDate is checked first, so a bundle missing both keys reports only selectedDate.
 */
package lorrobex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.android.analytics.generated.FlowAnalytics.LorroBexFlow
import java.io.Serializable
import org.threeten.bp.OffsetDateTime

public data class EditTimeDialogFragmentArgs(
  public val selectedDate: OffsetDateTime,
  public val analyticsFlow: LorroBexFlow,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EditTimeDialogFragmentArgs {
      // The class loader is set before reading so the bundle can rebuild the app's own
      // LorroBexFlow type.
      bundle.classLoader = EditTimeDialogFragmentArgs::class.java.classLoader
      val __selectedDate : OffsetDateTime?
      if (bundle.containsKey("selectedDate")) {
        if (Parcelable::class.java.isAssignableFrom(OffsetDateTime::class.java) ||
            Serializable::class.java.isAssignableFrom(OffsetDateTime::class.java)) {
          // The value is cast with `as`. A stored value of another type throws ClassCastException
          // instead of the messages below.
          __selectedDate = bundle.get("selectedDate") as OffsetDateTime?
        } else {
          throw UnsupportedOperationException(OffsetDateTime::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null and a missing key both throw IllegalArgumentException, but
        // with different messages.
        if (__selectedDate == null) {
          throw IllegalArgumentException("Argument \"selectedDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedDate\" is missing and does not have an android:defaultValue")
      }
      // This follows the same steps as selectedDate, only for the analytics flow.
      val __analyticsFlow : LorroBexFlow?
      if (bundle.containsKey("analyticsFlow")) {
        if (Parcelable::class.java.isAssignableFrom(LorroBexFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(LorroBexFlow::class.java)) {
          __analyticsFlow = bundle.get("analyticsFlow") as LorroBexFlow?
        } else {
          throw UnsupportedOperationException(LorroBexFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__analyticsFlow == null) {
          throw IllegalArgumentException("Argument \"analyticsFlow\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"analyticsFlow\" is missing and does not have an android:defaultValue")
      }
      // This line is reached only when both values are non-null, so they pass as the constructor's
      // non-null parameters.
      return EditTimeDialogFragmentArgs(__selectedDate, __analyticsFlow)
    }
  }
}
