package com.welnemex.android.ui.home.card.event

import com.welnemex.datautil.UserId

/**
 * Opens the AOK programme flow for userId.
 */
data class OpenAokFlowEvent(
    val userId: UserId
) : ICardEvent
