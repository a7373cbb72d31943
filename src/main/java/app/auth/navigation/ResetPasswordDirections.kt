/*
 * Exposes a single navigation action that takes no arguments through the companion. The private
 * constructor prevents instances of the outer class.
 */
package app.auth.navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

public class ResetPasswordDirections private constructor() {
  public companion object {
    public fun actionResetPasswordToEnterCredentials(): NavDirections =
        ActionOnlyNavDirections(R.id.resetPasswordToEnterCredentialsAction)
  }
}
