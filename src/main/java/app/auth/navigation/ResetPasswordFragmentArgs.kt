/*
 * Holds the optional account email passed to the reset-password screen and rebuilds it from a
 * navigation Bundle. A missing key and a key that stores null both give a null email, so
 * fromBundle never throws.
 */
package app.auth.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ResetPasswordFragmentArgs(
  public val accountEmail: String? = null
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs {
      // Set before reading so the Bundle unmarshals with this app's class loader.
      bundle.setClassLoader(ResetPasswordFragmentArgs::class.java.classLoader)
      val __result: ResetPasswordFragmentArgs
      val accountEmail: String?
      if (bundle.containsKey("accountEmail")) {
        accountEmail = bundle.getString("accountEmail")
      } else {
        accountEmail = null
      }
      __result = ResetPasswordFragmentArgs(accountEmail)
      return __result
    }
  }
}
