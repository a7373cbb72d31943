/*
 * Builds navigation actions for the troubleshooting screens: five argument-free actions to local
 * destinations, and one that opens the contact-support dialog with a user id and a guide flow.
 * That last action keeps both values and writes them into a fresh Bundle each time arguments is
 * read, picking Parcelable or Serializable storage by each declared type. Unlike the actions in
 * SupportDialogDirections, the user id here is non-null and required.
 */
package app.navigation6

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.troubleshootingguide.TroubleshootingGuideActivity.TroubleShootingGuideFlow
import com.welnemex.datautil.UserId
import java.io.Serializable

class TroubleshootingDirections {

    companion object TroubleshootingActionFactory {

        /**
         * These five calls return new action-only directions with no arguments.
         */
        fun allowLocationPermission(): NavDirections =
            ActionOnlyNavDirections(R.id.goToAllowLocationPermission)

        fun bluetoothIsOff(): NavDirections =
            ActionOnlyNavDirections(R.id.goToBluetoothIsOff)

        fun contactSupport(): NavDirections =
            ActionOnlyNavDirections(R.id.goToContactSupport)

        fun deviceOffline(): NavDirections =
            ActionOnlyNavDirections(R.id.goToDeviceOffline)

        fun locationDisabled(): NavDirections =
            ActionOnlyNavDirections(R.id.goToLocationDisabled)

        fun openContactSupportDialog(
            userId: UserId,
            troubleShootingGuideFlow: TroubleShootingGuideFlow
        ): NavDirections =
            OpenContactSupportDialogAction(
                userId = userId,
                troubleShootingGuideFlow = troubleShootingGuideFlow
            )
    }

    /**
     * Both constructor values are non-null, so reading arguments either writes both keys or
     * throws.
     */
    private class OpenContactSupportDialogAction(
        private val userId: UserId,
        private val troubleShootingGuideFlow: TroubleShootingGuideFlow
    ) : NavDirections {

        override val actionId: Int = R.id.openContactSupportDialog

        override val arguments: Bundle
            get() {
                // Each argument is stored as Parcelable or Serializable, depending on its type
                return Bundle().apply {
                    // The checks run on the declared classes, so every read takes the same branch.
                    // userId is written first, so if UserId could not be stored, the exception is
                    // raised before the flow is written.
                    if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
                        putParcelable("userId", userId as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
                        putSerializable("userId", userId as Serializable)
                    } else {
                        throw UnsupportedOperationException("${UserId::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                    if (Parcelable::class.java.isAssignableFrom(TroubleShootingGuideFlow::class.java)) {
                        putParcelable("troubleShootingGuideFlow", troubleShootingGuideFlow as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(TroubleShootingGuideFlow::class.java)) {
                        putSerializable("troubleShootingGuideFlow", troubleShootingGuideFlow as Serializable)
                    } else {
                        throw UnsupportedOperationException("${TroubleShootingGuideFlow::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }

        /**
         * Equal only when both the user id and the flow are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenContactSupportDialogAction) return false
            if (userId != other.userId) return false
            if (troubleShootingGuideFlow != other.troubleShootingGuideFlow) return false
            return true
        }

        /**
         * Neither field is nullable, so no zero fallback is needed. For example, hashes 3 and 4
         * give 31 * 3 + 4 = 97.
         */
        override fun hashCode(): Int {
            var result = userId.hashCode()
            result = 31 * result + troubleShootingGuideFlow.hashCode()
            return result
        }

        override fun toString(): String {
            return "OpenContactSupportDialog(" +
                "userId=$userId, " +
                "troubleShootingGuideFlow=$troubleShootingGuideFlow" +
                ")"
        }
    }
}
