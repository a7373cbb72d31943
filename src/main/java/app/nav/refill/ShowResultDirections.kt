/*
 * Builds the navigation action that opens the refill-result destination with its four arguments.
 * The Bundle keys and value types match what RefillResultArgs.fromBundle expects, so the two must
 * change together.
 */
package app.nav.refill

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.alnonex.refills.calberel.pages.RefillResult
import java.io.Serializable

class ShowResultDirections private constructor() {

    private data class ActionShowResult(
        val refillResult: RefillResult,
        val resultDescription: String,
        val medicationName: String,
        val inputTypeManual: Boolean,
    ) : NavDirections {

        override val actionId: Int = R.id.action_show_result

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested before Serializable, so a RefillResult that implements both
                // is stored with putParcelable. Because the test runs on the declared class, every
                // call takes the same branch. If RefillResult implements neither,
                // UnsupportedOperationException is thrown when arguments is read, not when the
                // action is created.
                if (Parcelable::class.java.isAssignableFrom(RefillResult::class.java)) {
                    result.putParcelable("refillResult", refillResult as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RefillResult::class.java)) {
                    result.putSerializable("refillResult", refillResult as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        RefillResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putString("resultDescription", resultDescription)
                result.putString("medicationName", medicationName)
                result.putBoolean("inputTypeManual", inputTypeManual)
                return result
            }
    }

    companion object Factory {

        /**
         * Returns the private data class typed as NavDirections, so two actions built with equal
         * arguments compare equal.
         */
        fun actionShowResult(
            refillResult: RefillResult,
            resultDescription: String,
            medicationName: String,
            inputTypeManual: Boolean
        ): NavDirections = ActionShowResult(
            refillResult, resultDescription, medicationName, inputTypeManual
        )
    }
}
