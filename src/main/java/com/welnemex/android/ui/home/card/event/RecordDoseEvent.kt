package com.welnemex.android.ui.home.card.event

import com.welnemex.datautil.CardId

/**
 * Record-dose button of the card cardId; opens the quick add of an event.
 */
data class RecordDoseEvent(
    val cardId: CardId
) : ICardEvent
