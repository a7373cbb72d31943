/*
 * Answers whether the device has a secure lock screen and whether its storage counts as encrypted,
 * using the keyguard and device-policy system services fetched once at construction.
 */
package app.core;

import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;

public class DeviceSecurityChecker {

    private KeyguardManager keyguardManager;
    private DevicePolicyManager devicePolicyManager;

    public DeviceSecurityChecker(Context context) {
        keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        devicePolicyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
    }

    public boolean isDeviceSecure() {
        return keyguardManager.isDeviceSecure();
    }

    public boolean isSecureAndEncrypted() {
        // Short-circuits, so the encryption status is queried only when a secure lock is set.
        return isDeviceSecure() && isStorageEncrypted();
    }

    public boolean isStorageEncrypted() {
        int value = devicePolicyManager.getStorageEncryptionStatus();
        switch (value) {
            case DevicePolicyManager.ENCRYPTION_STATUS_UNSUPPORTED:
                return false;
            case DevicePolicyManager.ENCRYPTION_STATUS_INACTIVE:
                return false;
            // Encryption that is still in progress already counts as encrypted.
            case DevicePolicyManager.ENCRYPTION_STATUS_ACTIVATING:
                return true;
            case DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE:
                return true;
            // Storage encrypted with the default key is treated as unencrypted, as are
            // unsupported, inactive and unrecognised statuses.
            case DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_DEFAULT_KEY:
                return false;
            case DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER:
                return true;
            default:
                return false;

        }
    }

}
