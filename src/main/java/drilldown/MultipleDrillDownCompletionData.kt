/*
 * Carries the user, card, analytics key and completion action that are reported when the last
 * drill-down step finishes.
 */
package drilldown

import com.welnemex.data.card.data.action.Action

data class MultipleDrillDownCompletionData(val fromUserId: String,
                              val cardId: String,
                              val cardAnalyticsKey: String,
                              val completionAction: Action) {
}
