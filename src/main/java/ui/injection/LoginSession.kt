package ui.injection

import androidx.annotation.StringRes
import com.asthmapolis.mobile.R

/**
 * What the "group requires a secure device" dialog shows after a sign-in whose group asks for a
 * screen lock and storage encryption the device does not have.
 */
class LoginSession private constructor(
    val title: String?,
    @StringRes val messageId: Int,
    val messageArgs: Array<Any>
) {
    companion object {
        /**
         * Returns null when the device is both locked and encrypted, as there is then nothing to
         * ask of the user. The group's name, when known, is the title and fills the message.
         */
        @JvmStatic
        fun create(deviceLockedEnabled: Boolean, deviceEncrypted: Boolean, groupDisplayName: String?): LoginSession? {
            if (deviceLockedEnabled && deviceEncrypted) return null
            return if (groupDisplayName.isNullOrEmpty()) {
                LoginSession(null, R.string.loginSecurityPushBody, emptyArray())
            } else {
                LoginSession(groupDisplayName, R.string.loginSecurityPushBodyFormat, arrayOf(groupDisplayName))
            }
        }
    }
}
