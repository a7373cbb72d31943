package com.welnemex.data.card.data.action

/**
 * This class has no equals of its own; equality comes from Action alone, so drillDowns and
 * completionAction play no part.
 */
class DrillDownAction(
    actionText: String = "",
    /**
     * The drill down information to show to the user, this should be displayed sequentially to the user
     */
    var drillDowns: List<DrillDownActionDrillDown> = listOf(),
    /**
     * The next action to show after all the drill downs have been displayed
     */
    var completionAction: Action? = null
) : Action(ActionType.DRILL_DOWN, actionText) {
    override fun toString(): String {
        return "DrillDownAction(actionText=$actionText, drillDowns=$drillDowns)"
    }
}
