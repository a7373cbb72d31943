/*
 * Wraps the navigation-graph action from the instructions screen to the measure screen as
 * argument-free NavDirections.
 */
package app.zalsaren.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class InstructionsFragmentDirections {
    companion object {
        fun toMeasureFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_instructionsFragment_to_measureFragment)
    }
}
