package com.welnemex.android.ui.home.card.event

import com.welnemex.datautil.EventId
import com.welnemex.datautil.UserId

/**
 * Opens the event eventId of userId for editing.
 */
data class OpenEventEvent(
    val analyticsKey: String,
    val userId: UserId,
    val eventId: EventId
) : ICardEvent
