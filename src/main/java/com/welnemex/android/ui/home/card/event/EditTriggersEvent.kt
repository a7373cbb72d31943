package com.welnemex.android.ui.home.card.event

import com.welnemex.datautil.EventId
import com.welnemex.datautil.UserId

/**
 * Opens the trigger editor for the event eventId of userId.
 */
data class EditTriggersEvent(
    val analyticsKey: String,
    val userId: UserId,
    val eventId: EventId
) : ICardEvent
