/*
 * Rebuilds the puffs dialog arguments from a navigation Bundle. The puff count is optional and
 * falls back to 1. The analytics flow is required: a missing key, a stored null or an unsupported
 * type each throw instead of returning.
 */
package lorrobex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.android.analytics.generated.FlowAnalytics.LorroBexFlow
import java.io.Serializable

data class EditPuffsDialogFragmentArgs(
    val analyticsFlow: LorroBexFlow,
    val selectedPuffs: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditPuffsDialogFragmentArgs {
            // Lets parcelled values in the bundle be restored with this app's classes.
            bundle.classLoader = EditPuffsDialogFragmentArgs::class.java.classLoader
            val selectedPuffs:Int
            if (bundle.containsKey("selectedPuffs")) {
                selectedPuffs = bundle.getInt("selectedPuffs")
            } else {
                // Default when no count was passed: a Bundle holding only analyticsFlow gives
                // selectedPuffs = 1. A stored value, even 0 or negative, is taken unchecked.
                selectedPuffs = 1
            }

            val analyticsFlow:LorroBexFlow?
            if (bundle.containsKey("analyticsFlow")) {
                if (Parcelable::class.java.isAssignableFrom(LorroBexFlow::class.java) ||
                        Serializable::class.java.isAssignableFrom(LorroBexFlow::class.java)) {
                    analyticsFlow = bundle.get("analyticsFlow") as LorroBexFlow?
                    if (analyticsFlow == null) {
                        throw IllegalArgumentException("Argument \"analyticsFlow\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(LorroBexFlow::class
                            .java.name + " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"analyticsFlow\" is missing and" +
                        " does not have an android:defaultValue")
            }
            return EditPuffsDialogFragmentArgs(analyticsFlow, selectedPuffs)
        }
    }
}
