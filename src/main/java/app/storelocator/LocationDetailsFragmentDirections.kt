/*
 * Offers factories for the two argument-free moves out of the location details screen, to the
 * permissions screen and to the settings screen, each wrapping only an action id.
 */
package app.storelocator

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class LocationDetailsFragmentDirections private constructor() {
    companion object {
        fun actionToLocationPermissions(): NavDirections = ActionOnlyNavDirections(R.id.action_locationDetailsFragment_to_locationPermissionsFragment)

        fun actionToLocationSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_locationDetailsFragment_to_locationSettingsFragment)
    }
}
