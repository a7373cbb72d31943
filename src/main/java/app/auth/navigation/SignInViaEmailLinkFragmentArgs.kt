/*
 * Holds the optional account email passed to the email-link sign-in screen. fromBundle reads it
 * from a navigation Bundle and never throws: an absent key gives null, and so does a key that
 * stores null.
 */
package app.auth.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

public data class SignInViaEmailLinkFragmentArgs(
  public val accountEmail: String? = null
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SignInViaEmailLinkFragmentArgs {
      bundle.setClassLoader(SignInViaEmailLinkFragmentArgs::class.java.classLoader)
      val __result: SignInViaEmailLinkFragmentArgs
      val accountEmail: String?
      if (bundle.containsKey("accountEmail")) {
        // getString also returns null if the stored value is not a String.
        accountEmail = bundle.getString("accountEmail")
      } else {
        accountEmail = null
      }
      __result = SignInViaEmailLinkFragmentArgs(accountEmail)
      return __result
    }
  }
}
