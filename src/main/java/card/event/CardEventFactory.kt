/*
 * Turns a card action into the UI event object for it, choosing by the action's type and tagging
 * each event with a fixed key string and the card's analytics key.
 */
package card.event

import com.welnemex.android.ui.home.card.event.AnswerDateEvent
import com.welnemex.android.ui.home.card.event.DismissCardEvent
import com.welnemex.android.ui.home.card.event.ICardEvent
import com.welnemex.android.ui.home.card.event.MultipleDrillDownEvent
import com.welnemex.android.ui.home.card.event.ViewUrlEvent
import com.welnemex.data.card.data.action.Action
import com.welnemex.data.card.data.action.ActionType
import com.welnemex.data.card.data.action.AnswerDateAction
import com.welnemex.data.card.data.action.DrillDownAction
import com.welnemex.data.card.data.action.ExternalUrlAction
import com.welnemex.data.card.data.action.InternalUrlAction
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId

object CardEventFactory {
  fun createCardEvent(fromUserId: UserId, cardId: CardId, cardAnalyticsKey: String, action: Action): ICardEvent {
    // The when has no else branch, so it must name every ActionType, and a new type needs a branch
    // here. Each cast below assumes that the action's class matches its actionType; otherwise the
    // cast throws ClassCastException.
    return when(action.actionType) {
      ActionType.DISMISS->DismissCardEvent(cardId, "multipleactions_action_dismiss", cardAnalyticsKey, "click");
      ActionType.DRILL_DOWN->MultipleDrillDownEvent(fromUserId, cardId, action as DrillDownAction, "multipleactions_action_drilldown", cardAnalyticsKey)
      ActionType.EXTERNAL_URL->ViewUrlEvent(cardId,(action as ExternalUrlAction).url, "multipleactions_action_external", cardAnalyticsKey)
      // Internal and external links build the same ViewUrlEvent and differ only in the key string.
      ActionType.INTERNAL_URL->ViewUrlEvent(cardId, (action as InternalUrlAction).url, "multipleactions_action_internal", cardAnalyticsKey)
      ActionType.ANSWER_DATE -> AnswerDateEvent(
        fromUserId,
        cardId,
        action as AnswerDateAction,
        "multipleactions_action_answerdate",
        cardAnalyticsKey)
    }
  }
}
