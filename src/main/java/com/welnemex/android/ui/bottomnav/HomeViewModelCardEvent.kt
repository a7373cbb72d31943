/*
 * Routes a card event. Dose recording and card expansion are handled in the view model, and every
 * other event goes to the card action interactor.
 */
package com.welnemex.android.ui.bottomnav

import com.welnemex.android.ui.home.card.event.ExpandCardEvent
import com.welnemex.android.ui.home.card.event.ICardEvent
import com.welnemex.android.ui.home.card.event.RecordDoseEvent

internal suspend fun HomeViewModel.onCardEventCoroutine(event: ICardEvent) {
    try {
        when (event) {
            is RecordDoseEvent -> {
                onCardsAddEventButtonClicked()
            }

            is ExpandCardEvent -> {
                // Assigning value directly requires the main thread, so this coroutine must run
                // there.
                expandedCardLiveData.value = event
            }

            else -> {
                cardActionInteractor.onCardEvent(authenticatedUserId, patientsHelper.selectedPatientId, event)
                return
            }
        }
    } catch (error: Exception) {
        // Exceptions from any branch, including the interactor call, go to handleLoadError with an
        // empty callback.
        handleLoadError(error) {}
    }
}
