/*
 * Supplies the argument-free navigation action from the measure screen to the feedback screen.
 */
package app.zalsaren.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class MeasureFragmentDirections {
    companion object {
        fun toFeedbackFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_measureFragment_to_feedbackFragment)
    }
}
