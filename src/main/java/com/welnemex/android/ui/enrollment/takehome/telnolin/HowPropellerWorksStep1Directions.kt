/*
 * Holds the navigation action from step 1 to step 2 as an ActionOnlyNavDirections, which carries
 * only the action id and no arguments.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class HowPropellerWorksStep1Directions private constructor() {
    companion object {
        fun actionHowPropellerWorksStep1ToHowPropellerWorksStep2(): NavDirections = ActionOnlyNavDirections(
            R.id.action_howPropellerWorksStep1_to_howPropellerWorksStep2
        )
    }
}
