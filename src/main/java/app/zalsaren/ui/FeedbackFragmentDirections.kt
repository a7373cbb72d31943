/*
 * Builds the argument-free navigation actions from the feedback screen to the measure screen and
 * to the report screen. Each one wraps a navigation-graph action id in ActionOnlyNavDirections.
 */
package app.zalsaren.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class FeedbackFragmentDirections {
    companion object {
        fun actionToMeasureFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_feedbackFragment_to_measureFragment)

        fun actionToReportFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_feedbackFragment_to_reportFragment)
    }
}
