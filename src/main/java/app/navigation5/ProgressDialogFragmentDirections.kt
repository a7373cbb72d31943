/*
 * Offers one navigation action, popProgressDialog, which carries only the pop action's id and an
 * empty arguments Bundle.
 */
package app.navigation5

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

public class ProgressDialogFragmentDirections private constructor() {
  public companion object {
    @JvmStatic
    public fun popProgressDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileSettingsProgressDialog_pop)
  }
}
