/*
 * Card event naming the user, event and card, plus an analytics key, for marking a rescue event
 * preemptive.
 */
package com.welnemex.android.ui.home.card.event

import com.welnemex.datautil.CardId
import com.welnemex.datautil.EventId
import com.welnemex.datautil.UserId

data class MarkRescueEventAsPreemptiveEvent(
    val analyticsKey: String,
    val userId: UserId,
    val eventId: EventId,
    val cardId: CardId
) : ICardEvent
