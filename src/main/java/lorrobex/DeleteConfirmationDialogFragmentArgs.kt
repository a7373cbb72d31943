/*
 * Rebuilds the delete-confirmation dialog's arguments from a navigation Bundle, where fromBundle
 * accepts only a present, non-null analyticsFlow value and throws otherwise.
 */
package lorrobex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.android.analytics.generated.FlowAnalytics.LorroBexFlow
import java.io.Serializable

public data class DeleteConfirmationDialogFragmentArgs(
  public val analyticsFlow: LorroBexFlow,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DeleteConfirmationDialogFragmentArgs {
      // Set before reading so that a Parcelable or Serializable value can be rebuilt with this
      // app's classes.
      bundle.classLoader = DeleteConfirmationDialogFragmentArgs::class.java.classLoader
      val __analyticsFlow : LorroBexFlow?
      if (bundle.containsKey("analyticsFlow")) {
        // Depends only on the LorroBexFlow type, so either every call passes this check or every
        // call throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(LorroBexFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(LorroBexFlow::class.java)) {
          // A stored value of another type fails this cast with ClassCastException, not the
          // IllegalArgumentException below.
          __analyticsFlow = bundle.get("analyticsFlow") as LorroBexFlow?
          if (__analyticsFlow == null) {
            throw IllegalArgumentException(
                "Argument \"analyticsFlow\" is marked as non-null but was passed a null value."
                    )
          }
        } else {
          throw UnsupportedOperationException(LorroBexFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"analyticsFlow\" is missing and does not have an android:defaultValue"
                )
      }
      return DeleteConfirmationDialogFragmentArgs(__analyticsFlow)
    }
  }
}
