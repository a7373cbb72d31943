/*
 * Supplies the argument-free navigation action from the report screen to the measure screen.
 */
package app.zalsaren.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class ReportFragmentDirections {
    companion object {
        fun toMeasureFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_reportFragment_to_measureFragment)
    }
}
