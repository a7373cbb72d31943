package com.welnemex.android.ui.home.card.event

import com.welnemex.datautil.CardId

/**
 * The user's response to the survey card cardId; toastMessage, when not empty, is shown once the
 * response is taken.
 */
data class SubmitSurveyResponseEvent(
    val cardId: CardId,
    val surveyResponse: String,
    val toastMessage: String?,
    val analyticsKey: String,
    val analyticsTypeLabel: String
) : ICardEvent
