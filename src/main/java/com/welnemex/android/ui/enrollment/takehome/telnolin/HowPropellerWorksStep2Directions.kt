/*
 * Holds the navigation action from step 2 to step 3; ActionOnlyNavDirections carries the action id
 * alone, with no arguments.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class HowPropellerWorksStep2Directions private constructor() {
    companion object {
        fun actionHowPropellerWorksStep2ToHowPropellerWorksStep3(): NavDirections = ActionOnlyNavDirections(
            R.id.action_howPropellerWorksStep2_to_howPropellerWorksStep3
        )
    }
}
