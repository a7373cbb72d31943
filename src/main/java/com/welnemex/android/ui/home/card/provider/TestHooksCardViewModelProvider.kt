package com.welnemex.android.ui.home.card.provider

import app.card.Card as Card2
import app.card.ChangeLanguageCard
import app.card.EnableBluetoothCard
import app.card.LocationPermissionCard
import app.card.AlnoNexCardViewModel
import app.card.PlaceholderCard
import app.user.CardsUser
import com.welnemex.android.ui.home.card.viewmodel.CardViewModelFactory
import com.welnemex.data.user.model.enums.Language
import com.welnemex.datautil.UserId
import com.welnemex.repository.card.CardRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import logging.Logger

/**
 * Provides preview card view models, preceded by a fixed set of cards.
 */
class TestHooksCardViewModelProvider(
    private val cardRepository: CardRepository,
    private val cardViewModelFactory: CardViewModelFactory
) {

    /**
     * Flow of user-associated preview card view models,
     * updated by the underlying repository flow.
     * @param cardsUser The user for which to load cards.
     */
    fun getCardsFlow(authenticatedUserId: UserId, cardsUser: CardsUser?): Flow<List<Card2>> {
        // The list is rebuilt on every emission, so the fixed cards always come first, even when
        // the repository emits no cards.
        return cardRepository
            .getPreviewCardsFlow(authenticatedUserId)
            .map { cards ->
                val cardViewModels = mutableListOf<Card2>()
                // fixed cards shown ahead of the repository's cards
                cardViewModels.add(EnableBluetoothCard())
                cardViewModels.add(PlaceholderCard())
                cardViewModels.add(LocationPermissionCard())
                cardViewModels.add(ChangeLanguageCard(Language.EN_US, Language.EN_CA))
                cardViewModels.add(AlnoNexCardViewModel())
                for (card in cards) {

                    // Unrecognized card types are logged and dropped. They never displace the
                    // fixed cards.
                    val viewModel: Card2? = cardViewModelFactory.create(card, cardsUser)
                    if (viewModel == null) {
                        Logger.warn("Unrecognized card type %s", card.type)
                    }
                    if (viewModel != null) {
                        cardViewModels.add(viewModel)
                    }
                }
                // Surveys here get no answer state, and partial surveys are not cleaned.
                cardViewModels
            }
    }
}
