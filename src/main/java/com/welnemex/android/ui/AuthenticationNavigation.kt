/*
 * Builds navigation directions for the authentication flow. The companion factory returns either
 * an argument-less action or a private data class that packs three security flags and a group name
 * into a Bundle when the navigation component reads its arguments.
 */
package com.welnemex.android.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class AuthenticationNavigation {

    companion object ActionFactory {

        fun progressDialogToEnterCredentials(): NavDirections = ActionOnlyNavDirections(R.id.progressDialogToEnterCredentialsAction)

        fun startAuthenticationFragment(
                showSecurityMessage: Boolean,
                isDeviceLockedEnabled: Boolean,
                isDeviceEncrypted: Boolean,
                groupDisplayName: String?
        ) : NavDirections = StartAuthenticationFragmentAction(showSecurityMessage, isDeviceLockedEnabled, isDeviceEncrypted, groupDisplayName)

    }

    private data class StartAuthenticationFragmentAction(
            val showSecurityMessage: Boolean = false,
            val isDeviceLockedEnabled: Boolean = false,
            val isDeviceEncrypted: Boolean = false,
            val groupDisplayName: String? = null
    ) : NavDirections {

        override val actionId: Int = R.id.startAuthenticationFragmentAction

        /**
         * A new Bundle is built on each read. The keys must match the argument names the
         * destination reads. A null groupDisplayName is stored as a null string entry rather than
         * being left out.
         */
        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putBoolean("showSecurityMessage", this.showSecurityMessage)
            result.putBoolean("isDeviceLockedEnabled", this.isDeviceLockedEnabled)
            result.putBoolean("isDeviceEncrypted", this.isDeviceEncrypted)
            result.putString("groupDisplayName", this.groupDisplayName)
            return result
        }
    }

}
