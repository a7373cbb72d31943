/*
 * Supplies the one argument-free navigation action from the find-spirometer screen to the
 * instructions screen, as an ActionOnlyNavDirections.
 */
package app.zalsaren.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class FindSpirometerFragmentDirections {
    companion object {
        fun toInstructionsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_findSpirometerFragment_to_instructionsFragment)
    }
}
