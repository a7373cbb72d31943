/*
 * Offers two navigation actions from the start-authentication screen, to credentials entry and to
 * in-app enrollment. Each call returns a new ActionOnlyNavDirections that carries only its action
 * id.
 */
package app.auth.navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

public class StartAuthenticationDirections private constructor() {
  public companion object {
    public fun actionEnterCredentials(): NavDirections =
        ActionOnlyNavDirections(R.id.enterCredentialsAction)

    public fun actionStartInAppEnrollment(): NavDirections =
        ActionOnlyNavDirections(R.id.startInAppEnrollmentAction)
  }
}
