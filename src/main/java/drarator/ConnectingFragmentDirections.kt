/*
 * Navigation actions out of the connecting screen. Each method wraps one navigation-graph action
 * id in an ActionOnlyNavDirections, which carries no arguments. The private constructor leaves the
 * companion methods as the only way in.
 */
package drarator

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class ConnectingFragmentDirections private constructor() {
  companion object {
    fun toToggleBluetooth(): NavDirections =
        ActionOnlyNavDirections(R.id.action_connectingFragment_to_toggleBluetoothFragment)

    fun toDidYouSeeTheLight(): NavDirections =
        ActionOnlyNavDirections(R.id.action_connectingFragment_to_didYouSeeTheLightFragment)

    fun toFindYourInhaler(): NavDirections =
        ActionOnlyNavDirections(R.id.action_connectingFragment_to_findYourInhalerFragment)

    fun toStart(): NavDirections =
        ActionOnlyNavDirections(R.id.action_connectingFragment_to_startFragment)

    fun toContactSupport(): NavDirections =
        ActionOnlyNavDirections(R.id.action_connectingFragment_to_contactSupportFragment)
  }
}
