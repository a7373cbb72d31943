package com.welnemex.android.ui

import android.os.Bundle
import com.asthmapolis.mobile.R

class AuthenticationNavigation {

    companion object ActionFactory {

        /**
         * This action carries no arguments, only the action id.
         */
        fun progressDialogToEnterCredentials(): i3.p_2 = i3.a_2(R.id.progressDialogToEnterCredentialsAction)

        fun startAuthenticationFragment(
                showSecurityMessage: Boolean,
                isDeviceLockedEnabled: Boolean,
                isDeviceEncrypted: Boolean,
                groupDisplayName: String?
        ) : i3.p_2 = StartAuthenticationFragmentAction(showSecurityMessage, isDeviceLockedEnabled, isDeviceEncrypted, groupDisplayName)

    }

    /**
     * The Bundle keys below are literal strings, so renaming a property does not rename its key.
     * Each field defaults to false or null.
     */
    private data class StartAuthenticationFragmentAction(
            val showSecurityMessage: Boolean = false,
            val isDeviceLockedEnabled: Boolean = false,
            val isDeviceEncrypted: Boolean = false,
            val groupDisplayName: String? = null
    ) : i3.p_2 {

        override fun getActionId(): Int = R.id.startAuthenticationFragmentAction

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("showSecurityMessage", this.showSecurityMessage)
            result.putBoolean("isDeviceLockedEnabled", this.isDeviceLockedEnabled)
            result.putBoolean("isDeviceEncrypted", this.isDeviceEncrypted)
            // A null groupDisplayName is still written under its key as a null value rather than
            // left out.
            result.putString("groupDisplayName", this.groupDisplayName)
            return result
        }
    }

}
