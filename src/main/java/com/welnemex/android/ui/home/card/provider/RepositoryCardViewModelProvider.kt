package com.welnemex.android.ui.home.card.provider

import android.text.TextUtils
import app.card.CatSurvey
import app.card.Card as Card2
import app.data.result.Resource
import app.user.CardsUser
import com.welnemex.android.data.surveys.PartialSurveys
import com.welnemex.android.ui.home.card.viewmodel.CardViewModelFactory
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import com.welnemex.repository.card.CardRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import logging.Logger

/**
 * Provides card view models built from the card repository.
 */
class RepositoryCardViewModelProvider(
    private val cardRepository: CardRepository,
    private val cardViewModelFactory: CardViewModelFactory,
    private val partialSurveys: PartialSurveys
) {
    /**
     * Flow of user-associated card view models,
     * updated by the underlying repository flow.
     * @param cardsUser The user for which to load cards.
     */
    fun getCardsFlow(authenticatedUserId: UserId, cardsUser: CardsUser?): Flow<List<Card2>> {
        return cardRepository
            .getCardsFlow(authenticatedUserId)
            .map { cards ->
                val cardViewModels = mutableListOf<Card2>()
                for (card in cards) {
                    // The factory returns null for card types it cannot build. Those cards are
                    // logged and left out, so the list can be shorter than the repository's.
                    val viewModel: Card2? = cardViewModelFactory.create(card, cardsUser)
                    if (viewModel == null) {
                        Logger.warn("Unrecognized card type %s", card.type)
                    }
                    if (viewModel != null) {
                        cardViewModels.add(viewModel)
                    }
                }

                // clean up partial surveys by removing those without a card
                val cardIds: MutableSet<String?> = HashSet<String?>()

                // Only CatSurvey cards give ids. The set merges duplicate ids.
                for (viewModel in cardViewModels) {
                    if (viewModel is CatSurvey) {
                        cardIds.add(viewModel.getCardId().value)
                        applyAnswerState(viewModel)
                    }
                }
                // This runs after the loop, so ids from every survey in this emission are gathered
                // first. Each survey's stored answers were already read in applyAnswerState.
                partialSurveys.clean(cardIds)
                cardViewModels
            }
    }

    /**
     * Marks the survey as finished when no partial answers are stored; otherwise
     * sets the score to the index of the first empty answer (0 if there is none).
     */
    private fun applyAnswerState(catSurvey: CatSurvey) {
        // Null means no partial answers are stored for this card.
        val answerValues: MutableList<String?>? =
            this.partialSurveys.getAnswerValues(catSurvey.getCardId().value)
        val hasPartialAnswers: Boolean = answerValues != null
        var score = 0
        if (hasPartialAnswers) {
            catSurvey.setFinished(false)
            var nextQuestionIndex = 0
            var i = 0
            val answerCount = answerValues!!.size
            while (i < answerCount) {
                // TextUtils.isEmpty counts both null and "" as unanswered.
                if (!TextUtils.isEmpty(answerValues.get(i))) {
                    ++i
                    continue
                }

                nextQuestionIndex = i
                break
            }

            // For example, ["a", "", "c"] gives 1. Both ["a", "b"] and an empty list give 0,
            // because the index keeps its start value when no blank is found.
            score = nextQuestionIndex
        } else {
            // With no stored answers, the survey is finished and its score stays 0.
            catSurvey.setFinished(true)
        }

        catSurvey.setScore(score)
    }

    /**
     * Checks to see if user has some cards.
     * @param authenticatedUserId The user to check cards for.
     */
    suspend fun hasCardsForUser(authenticatedUserId: UserId): Boolean {
        return cardRepository.hasCards(authenticatedUserId)
    }

    /**
     * Loads user-associated cards.
     * @param authenticatedUserId The user for which to load cards.
     */
    suspend fun refreshCards(authenticatedUserId: UserId): Resource<Unit, Unit> {
        return cardRepository.loadCards(authenticatedUserId)
    }

    /**
     * Removes the card with the provided id.
     * @param cardId The card to be removed.
     */
    suspend fun dismissCard(cardId: CardId) {
        cardRepository.deleteCard(cardId)
    }

}
