/*
 * Reads the discard-changes dialog's single analyticsFlow argument out of a navigation Bundle; a
 * missing key or null value throws IllegalArgumentException.
 */
package lorrobex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.android.analytics.generated.FlowAnalytics.LorroBexFlow
import java.io.Serializable

public data class DiscardChangesConfirmationDialogFragmentArgs(
  public val analyticsFlow: LorroBexFlow,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DiscardChangesConfirmationDialogFragmentArgs {
      // The class loader must be in place before bundle.get, or unparcelling the stored flow
      // object may not find its class.
      bundle.classLoader = DiscardChangesConfirmationDialogFragmentArgs::class.java.classLoader
      val __analyticsFlow : LorroBexFlow?
      if (bundle.containsKey("analyticsFlow")) {
        if (Parcelable::class.java.isAssignableFrom(LorroBexFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(LorroBexFlow::class.java)) {
          // Because containsKey already passed, a null here means the key was stored with a null
          // value, which gets its own error message.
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
      // Reached only when every check passed, so the non-null constructor parameter gets a
      // smart-cast value.
      return DiscardChangesConfirmationDialogFragmentArgs(__analyticsFlow)
    }
  }
}
