/*
 * Describes what the start-authentication screen is launched with: a flag to show a security
 * message, two device-state flags and an optional group display name. fromBundle reads each key on
 * its own. Any absent key falls back to the constructor's default of false or null, so an empty
 * Bundle gives all defaults and the call never throws.
 */
package app.auth.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

public data class StartAuthenticationFragmentArgs(
  public val showSecurityMessage: Boolean = false,
  public val isDeviceLockedEnabled: Boolean = false,
  public val isDeviceEncrypted: Boolean = false,
  public val groupDisplayName: String? = null
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): StartAuthenticationFragmentArgs {
      bundle.setClassLoader(StartAuthenticationFragmentArgs::class.java.classLoader)
      val __result: StartAuthenticationFragmentArgs
      val showSecurityMessage: Boolean
      // A present key is read with getBoolean, which returns false when the stored value is not a
      // Boolean. A value of the wrong type therefore becomes false without any error.
      if (bundle.containsKey("showSecurityMessage")) {
        showSecurityMessage = bundle.getBoolean("showSecurityMessage")
      } else {
        showSecurityMessage = false
      }
      val isDeviceLockedEnabled: Boolean
      if (bundle.containsKey("isDeviceLockedEnabled")) {
        isDeviceLockedEnabled = bundle.getBoolean("isDeviceLockedEnabled")
      } else {
        isDeviceLockedEnabled = false
      }
      val isDeviceEncrypted: Boolean
      if (bundle.containsKey("isDeviceEncrypted")) {
        isDeviceEncrypted = bundle.getBoolean("isDeviceEncrypted")
      } else {
        isDeviceEncrypted = false
      }
      val groupDisplayName: String?
      if (bundle.containsKey("groupDisplayName")) {
        // A key that stores null gives the same null as an absent key.
        groupDisplayName = bundle.getString("groupDisplayName")
      } else {
        groupDisplayName = null
      }
      // The arguments are passed by position, so their order must match the constructor. Swapping
      // two of the three Booleans would still compile.
      __result = StartAuthenticationFragmentArgs(showSecurityMessage, isDeviceLockedEnabled,
          isDeviceEncrypted, groupDisplayName)
      return __result
    }
  }
}
