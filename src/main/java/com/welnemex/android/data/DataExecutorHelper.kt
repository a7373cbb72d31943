/*
 * Blocks data operations on an insecure device: when the stored preference requires encryption and
 * a passcode but the checker reports otherwise, it broadcasts an app-local action and throws, so
 * the caller's work stops.
 */
package com.welnemex.android.data

import app.broadcast.BroadcastSender
import app.core.DeviceSecurityChecker
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.api.common.exception.DeviceSecurityNotMetException
import com.welnemex.data.DataExecutor

class DataExecutorHelper(
    private val deviceSecurityHelper: DeviceSecurityChecker,
    private val preferenceUtils: AppPreferenceStorage,
    private val localBroadcaster: BroadcastSender
) : DataExecutor.Helper {

    override fun ensureDeviceSecure() {
        // With the preference off, the device check is skipped and nothing is broadcast or thrown.
        if (preferenceUtils.isDeviceEncryptionAndPasscodeRequired() && !deviceSecurityHelper.isSecureAndEncrypted()) {
            localBroadcaster.broadcast("com.welnemex.mobile.action.DEVICE_SECURITY_INVALID")
            throw DeviceSecurityNotMetException()
        }
    }
}
