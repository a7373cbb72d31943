/*
 * Card event pairing a user and card with an AnswerDateAction, plus the analytics label and key
 * for that answer.
 */
package com.welnemex.android.ui.home.card.event

import com.welnemex.data.card.data.action.AnswerDateAction
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId

data class AnswerDateEvent(
    val userId: UserId,
    val cardId: CardId,
    val answerDateAction: AnswerDateAction,
    val analyticsTypeLabel: String,
    val analyticsKey: String
) : ICardEvent
