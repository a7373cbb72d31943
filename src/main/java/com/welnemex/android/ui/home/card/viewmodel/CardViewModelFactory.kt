/*
 * Maps each server card to the card view model for its type, doing the work on the IO dispatcher
 * so the constructors that receive dataJsonHelper, and the patient lookup for daily risk cards,
 * run there rather than on the caller's dispatcher. The when covers every CardType value with no
 * else branch, so adding a type forces a new branch here. Five types produce null, meaning no card
 * is built for them.
 */
package com.welnemex.android.ui.home.card.viewmodel

import cards.Card as ResponseCard
import app.card.ActCard
import app.card.BradeLiaCard
import app.card.ActionLinkCard
import app.card.Card
import app.card.CatCard
import app.card.DailyScheduleCardViewModel
import app.card.EnvironmentalConditionsCardViewModel
import app.card.InfoCard
import app.card.MultipleActionsCardViewModel
import app.card.MultipleChoiceSurveyCardViewModel
import app.card.AlnoNexCardViewModel
import app.card.RescueUsageCardViewModel
import app.card.YesNoSurveyCard
import com.welnemex.data.DataJsonHelper
import com.welnemex.data.card.CardType
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import app.user.CardsUser

class CardViewModelFactory(
        private val dispatchers: CoroutineDispatchers,
        private val dataJsonHelper: DataJsonHelper,
        private val userRepository: UserRepository
) {

    /**
     * Returns null for types that have no view model here. cardsUser is read only by the
     * environmental conditions branch and may be null.
     */
    suspend fun create(card: ResponseCard, cardsUser: CardsUser?): Card? = withContext(dispatchers.io()) {
        return@withContext when (card.type) {
            CardType.INFO -> InfoCard(card)
            CardType.INTERNAL_INFO -> InfoCard(card)
            CardType.EXTERNAL_INFO -> InfoCard(card)
            CardType.NONE -> null
            CardType.LOCAL_ACTION -> null
            CardType.DAILY_SCHEDULE_V2 -> DailyScheduleCardViewModel(card, dataJsonHelper)
            CardType.MULTIPLE_ACTIONS -> MultipleActionsCardViewModel(card, dataJsonHelper)
            CardType.MULTIPLE_CHOICE_SURVEY -> MultipleChoiceSurveyCardViewModel(card, dataJsonHelper)
            CardType.YESNO_SURVEY -> YesNoSurveyCard(card, dataJsonHelper)
            CardType.SENSOR_SHIPMENT_STATUS -> SensorShipmentCardViewModel(card, dataJsonHelper)
            // The only branch that suspends: it parses the card data and looks up the patient's
            // zone through userRepository inside its own IO context.
            CardType.DAILY_RISK -> DailyRiskViewModel.create(dispatchers, card, dataJsonHelper, userRepository)
            CardType.RESCUE_RECEIPT -> RescueUsageCardViewModel(card, dataJsonHelper)
            CardType.ADULT_ACT -> ActCard(card, dataJsonHelper)
            CardType.YOUR_MEDICATIONS -> null
            CardType.CHILD_ACT -> ActCard(card, dataJsonHelper)
            CardType.CAT -> CatCard(card, dataJsonHelper)
            CardType.ADULT_ACT_HISTORY -> BradeLiaCard(card, dataJsonHelper)
            CardType.CHILD_ACT_HISTORY -> BradeLiaCard(card, dataJsonHelper)
            CardType.WELCOME_TO_PROPELLER -> ActionLinkCard(card)
            CardType.ENVIRONMENTAL_CONDITIONS -> EnvironmentalConditionsCardViewModel(card, dataJsonHelper, cardsUser)
            CardType.CONTENT_ARTICLE -> null
            CardType.TODAY_RECORD_DOSE -> null
            CardType.MY_PHARMACY -> AlnoNexCardViewModel()
        }
    }
}
