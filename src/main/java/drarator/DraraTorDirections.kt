/*
 * Builds the navigation action from the contact-support screen to its dialog. The private action
 * class pairs a fixed action id with a bundle that holds the flow analytics object and the
 * optional user id. It defines value equality over those two fields, and the companion factory is
 * the only place that creates it.
 */
package drarator

import android.os.Bundle
import android.os.Parcelable
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.DraraTorFlow
import com.welnemex.datautil.UserId
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class DraraTorDirections private constructor() {
    companion object {
        /*
            Action: Navigate from ContactSupportFragment to ContactSupportDialogFragment
        */
        fun actionToContactSupportDialog(
            draraTorFlow: DraraTorFlow,
            userId: UserId?
        ): NavDirections {
            return ActionToContactSupportDialog(draraTorFlow, userId)
        }
    }

    private class ActionToContactSupportDialog(
        private val draraTorFlow: DraraTorFlow,
        private val userId: UserId?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_contactSupportFragment_to_contactSupportDialogFragment

        override val arguments: Bundle
            get() {
            val result = Bundle()
            // The checks test the declared classes, not the runtime values, so the same branch is
            // taken on every call. A null userId is still stored under the "userId" key. If UserId
            // is neither Parcelable nor Serializable, the key is left out.
            if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
                result.putParcelable("userId", userId as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
                result.putSerializable("userId", userId)
            }
            // draraTorFlow has no silent fallback. If its class is neither Parcelable nor
            // Serializable, reading arguments throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(DraraTorFlow::class.java)) {
                result.putParcelable("draraTorFlow", draraTorFlow as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DraraTorFlow::class.java)) {
                result.putSerializable("draraTorFlow", draraTorFlow as Serializable)
            } else {
                throw UnsupportedOperationException(
                    DraraTorFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

        /**
         * Two actions with equal draraTorFlow and userId compare equal, so repeated identical
         * navigations are indistinguishable.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToContactSupportDialog) return false
            if (draraTorFlow != other.draraTorFlow) return false
            if (userId != other.userId) return false

            return true
        }

        override fun hashCode(): Int {
            // This hash uses the same two fields as equals, so equal actions hash alike. A null
            // userId adds 0, so the result is 31 × draraTorFlow.hashCode().
            var result = draraTorFlow.hashCode()
            result = 31 * result + (userId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionContactSupportFragmentToContactSupportDialogFragment(draraTorFlow=$draraTorFlow, userId=$userId)"
        }
    }
}
