/*
 * Builds navigation actions for the global API-error, contact-support and no-data dialogs. The
 * factory methods hold their inputs in private NavDirections classes. These classes pack the
 * values into a new Bundle only when arguments is read, choosing Parcelable or Serializable
 * storage for each declared type at that moment. Equality, hash and string form come from the held
 * values, so two actions built from equal inputs compare equal.
 */
package app.navigation6

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult
import java.io.Serializable

class SupportDialogDirections {

    companion object SupportDialogActionFactory {

        /**
         * Neither this factory nor contactSupportDialog checks its inputs; any problem with the
         * argument types shows up only when arguments is read.
         */
        fun apiErrorDialog(
            iasofFlow: IasofFlow,
            retryDialogResult: DialogResult,
            userId: UserId?
        ): NavDirections =
            ApiErrorDialogAction(
                iasofFlow = iasofFlow,
                retryDialogResult = retryDialogResult,
                userId = userId
            )

        fun contactSupportDialog(iasofFlow: IasofFlow, userId: UserId?): NavDirections =
            ContactSupportDialogAction(iasofFlow = iasofFlow, userId = userId)

        /**
         * Shares its action id with LocationBluetoothDirections.noData.
         */
        fun noDataDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_noDataDialog)
    }

    /**
     * Carries the flow, the retry result and an optional user id to the API-error dialog
     * destination.
     */
    private class ApiErrorDialogAction(
        private val iasofFlow: IasofFlow,
        private val retryDialogResult: DialogResult,
        private val userId: UserId?
    ) : NavDirections {

        override val actionId: Int = R.id.action_global_apiErrorDialogFragment

        override val arguments: Bundle
            get() {
                // Each argument is stored as Parcelable or Serializable, depending on its type
                return Bundle().apply {
                    // The branch is picked from the declared UserId class, not the runtime value,
                    // so a null userId is still stored under the key userId as a null entry. If
                    // UserId were neither Parcelable nor Serializable, the key would be left out,
                    // because this check has no else branch.
                    if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
                        putParcelable("userId", userId as Parcelable?)
                    } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
                        putSerializable("userId", userId as Serializable?)
                    }
                    if (Parcelable::class.java.isAssignableFrom(IasofFlow::class.java)) {
                        putParcelable("iasofFlow", iasofFlow as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(IasofFlow::class.java)) {
                        putSerializable("iasofFlow", iasofFlow as Serializable)
                    } else {
                        // Unlike userId, iasofFlow and retryDialogResult are required, so a type
                        // that fits neither storage makes reading arguments throw rather than skip
                        // the key.
                        throw UnsupportedOperationException("${IasofFlow::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                    if (Parcelable::class.java.isAssignableFrom(DialogResult::class.java)) {
                        putParcelable("retryDialogResult", retryDialogResult as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(DialogResult::class.java)) {
                        putSerializable("retryDialogResult", retryDialogResult as Serializable)
                    } else {
                        throw UnsupportedOperationException("${DialogResult::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }

        /**
         * Compares all three held values; userId counts as equal when both are null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ApiErrorDialogAction) return false
            if (iasofFlow != other.iasofFlow) return false
            if (retryDialogResult != other.retryDialogResult) return false
            if (userId != other.userId) return false
            return true
        }

        /**
         * The hash combines the fields with the usual 31 multiplier. For example, hashes 1 and 2
         * with a null userId give 31 * (31 * 1 + 2) + 0 = 1023.
         */
        override fun hashCode(): Int {
            var result = iasofFlow.hashCode()
            result = 31 * result + retryDialogResult.hashCode()
            result = 31 * result + (userId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionGlobalApiErrorDialogFragment(" +
                "iasofFlow=$iasofFlow, " +
                "retryDialogResult=$retryDialogResult, " +
                "userId=$userId" +
                ")"
        }
    }

    /**
     * Follows the same storage rules as ApiErrorDialogAction, minus the retry result: userId is
     * optional and skipped if it cannot be stored, while iasofFlow must be storable or reading
     * arguments throws.
     */
    private class ContactSupportDialogAction(
        private val iasofFlow: IasofFlow,
        private val userId: UserId?
    ) : NavDirections {

        override val actionId: Int = R.id.action_global_contactSupportDialogFragment

        override val arguments: Bundle
            get() {
                // Each argument is stored as Parcelable or Serializable, depending on its type
                return Bundle().apply {
                    if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
                        putParcelable("userId", userId as Parcelable?)
                    } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
                        putSerializable("userId", userId as Serializable?)
                    }
                    if (Parcelable::class.java.isAssignableFrom(IasofFlow::class.java)) {
                        putParcelable("iasofFlow", iasofFlow as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(IasofFlow::class.java)) {
                        putSerializable("iasofFlow", iasofFlow as Serializable)
                    } else {
                        throw UnsupportedOperationException("${IasofFlow::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ContactSupportDialogAction) return false
            if (iasofFlow != other.iasofFlow) return false
            if (userId != other.userId) return false
            return true
        }

        /**
         * For example, an iasofFlow hash of 5 and a null userId give 31 * 5 + 0 = 155.
         */
        override fun hashCode(): Int {
            var result = iasofFlow.hashCode()
            result = 31 * result + (userId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionGlobalContactSupportDialogFragment(" +
                "iasofFlow=$iasofFlow, " +
                "userId=$userId" +
                ")"
        }
    }
}
