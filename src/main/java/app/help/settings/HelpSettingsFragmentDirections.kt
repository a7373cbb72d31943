/*
 * Builds the navigation actions that lead away from the help settings screen. The companion's
 * factory methods return NavDirections that pair an action id with an argument Bundle. The
 * Bluetooth troubleshooting action carries two user ids, the call-support action carries a phone
 * number, and the licenses action carries nothing.
 */
package app.help.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R
import com.welnemex.datautil.UserId
import java.io.Serializable

/**
 * The constructor is private, so the only way to get directions is through the companion's factory
 * methods.
 */
class HelpSettingsFragmentDirections private constructor() {
    private data class ActionHelpSettingsFragmentToBluetoothTroubleshootingActivity(
        private val authenticatedUserId: UserId,
        private val patientId: UserId?
    ) : NavDirections {
        override val actionId: Int = R.id.action_helpSettingsFragment_to_bluetoothTroubleshootingActivity

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // Whether UserId is Parcelable or Serializable is checked at run time, and the id
                // is stored the first way that fits; if neither fits, building the bundle throws.
                // The same check is made again for patientId.
                if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
                    result.putParcelable("authenticatedUserId", authenticatedUserId as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
                    result.putSerializable("authenticatedUserId", authenticatedUserId as Serializable)
                } else {
                    throw UnsupportedOperationException(UserId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
                    // patientId may be null; the nullable cast lets a null id be stored under the
                    // key instead of failing.
                    result.putParcelable("patientId", patientId as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
                    result.putSerializable("patientId", patientId as Serializable?)
                } else {
                    throw UnsupportedOperationException(UserId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionHelpSettingsFragmentToCallSupportConfirmationDialogFragment(
        private val supportPhone: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_helpSettingsFragment_to_callSupportConfirmationDialogFragment

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // This key must match the one CallSupportConfirmationDialogFragmentArgs.fromBundle
                // reads, or the dialog throws for a missing required argument.
                result.putString("supportPhone", this.supportPhone)
                return result
            }
    }

    companion object {
        fun actionToBluetoothTroubleshootingActivity(authenticatedUserId: UserId, patientId: UserId?): NavDirections =
                ActionHelpSettingsFragmentToBluetoothTroubleshootingActivity(authenticatedUserId, patientId)

        /**
         * No arguments are needed here, so a plain ActionOnlyNavDirections is enough.
         */
        fun actionToOssLicensesMenuActivity(): NavDirections =
                ActionOnlyNavDirections(R.id.action_helpSettingsFragment_to_ossLicensesMenuActivity)

        fun actionToCallSupportConfirmationDialogFragment(supportPhone: String):
                NavDirections = ActionHelpSettingsFragmentToCallSupportConfirmationDialogFragment(supportPhone)
    }
}
