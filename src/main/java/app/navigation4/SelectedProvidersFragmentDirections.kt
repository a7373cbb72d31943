/*
 * Gives two argument-free actions from the selected providers screen, to the home activity or to
 * provider search, each returning a new ActionOnlyNavDirections.
 */
package app.navigation4

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

public class SelectedProvidersFragmentDirections private constructor() {
  public companion object {
    public fun toHomeActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectedProvidersFragment_to_homeActivity)

    public fun toProviderSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectedProvidersFragment_to_providerSearchFragment)
  }
}
