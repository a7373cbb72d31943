/*
 * Connects a local card store (cardDao) to a remote card source and maps stored cards to the Card2
 * model. Reads come from the DAO and are converted with toCardModel. loadCards fetches the user's
 * cards remotely and replaces the local set with them. The local update methods change only the
 * DAO, the answer methods call only the remote source, and dismissCard does both.
 */
package com.welnemex.repository.card

import app.cardmap.toCardModel
import app.cardmap.toCard
import cards.Card as Card2
import app.data.result.Resource
import com.welnemex.api.v4.model.Card as ApiCard
import com.welnemex.data.DataJsonHelper
import com.welnemex.data.api.v4.mappers.ApiCardMapper
import com.welnemex.data.card.Card
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import com.welnemex.model.card.CardDao
import com.welnemex.remote.card.CardDataSource
import com.welnemex.repository.toRepositoryResult
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import coroutines.CoroutineDispatchers
import testhooks.CardPreferences

class CardRepository internal constructor(
  private val dispatchers: CoroutineDispatchers,
  private val dataJsonHelper: DataJsonHelper,
  private val cardDataSource: CardDataSource,
  private val cardDao: CardDao,
  private val testHooksDataSource: CardPreferences,
) {
  /**
   * Returns null when the DAO finds no card for the id; otherwise the stored card is mapped to
   * Card2.
   */
  suspend fun getById(cardId: CardId): Card2? =
    cardDao.fetchCard(cardId)?.let { card -> card.toCardModel() }

  /**
   * Each list the DAO emits is mapped card by card; flowOn runs the DAO query and mapping on the
   * IO dispatcher under a coroutine name, while collection stays in the caller's context.
   */
  fun getCardsFlow(appUserId: UserId): Flow<List<Card2>> =
    cardDao.getCardsFlow(appUserId)
      .map { cards: List<Card> -> cards.map { card -> card.toCardModel() } }
      .flowOn(CoroutineName("getCardsFlow") + dispatchers.io())

  fun getPreviewCardsFlow(appUserId: UserId): Flow<List<Card2>> =
    cardDao.getPreviewCardsFlow(appUserId)
      .map { cards: List<Card> -> cards.map { card -> card.toCardModel() } }
      .flowOn(CoroutineName("getPreviewCardsFlow") + dispatchers.io())

  suspend fun hasCards(appUserId: UserId): Boolean =
    cardDao.hasLocalCards(appUserId)

  /**
   * The replacement runs inside the toRepositoryResult block, with a new ApiCardMapper built from
   * dataJsonHelper on each call.
   */
  suspend fun loadCards(appUserId: UserId): Resource<Unit, Unit> =
    cardDataSource
      .getCards(userId = appUserId)
      .toRepositoryResult { cards: List<ApiCard> ->
        val mapper = ApiCardMapper(dataJsonHelper)
        cardDao.replaceCards(
          appUserId = appUserId,
          cards = cards.map { card -> card.toCard(mapper) },
        )
      }

  suspend fun updateLocalCard(cardId: CardId) =
    withContext(dispatchers.io()) { cardDao.updateCard(cardId) }

  suspend fun updateLocalCatCard(cardId: CardId, catId: Int) =
    withContext(dispatchers.io()) { cardDao.updateCatCardScore(cardId, catId) }

  suspend fun updateLocalActCard(cardId: CardId, actId: Int) =
    withContext(dispatchers.io()) { cardDao.updateActCardScore(cardId, actId) }

  suspend fun deleteAll() =
    withContext(dispatchers.io()) { cardDao.deleteAllCards() }

  /**
   * Calls the DAO in the caller's context, without switching to the IO dispatcher as the other
   * writes do.
   */
  suspend fun deleteCard(cardId: CardId) = cardDao.deleteCard(cardId)

  suspend fun dismissCard(
    appUserId: UserId,
    cardId: CardId,
  ): Resource<Unit, Unit> =
    withContext(dispatchers.io()) {
      // The local delete happens first, and this method does not restore the card if the remote
      // dismiss then fails.
      cardDao.deleteCard(cardId)
      cardDataSource.dismissCard(
        userId = appUserId,
        cardId = cardId,
      ).toRepositoryResult()
    }

  suspend fun submitActionAnswer(
    appUserId: UserId,
    cardId: CardId,
    selectionOptionId: String,
  ): Resource<Unit, Unit> =
    withContext(dispatchers.io()) {
      cardDataSource.answerCard(
        userId = appUserId,
        cardId = cardId,
        answer = selectionOptionId,
      ).toRepositoryResult()
    }

  /**
   * Sends the same answerCard request as submitActionAnswer, with the selection id as the answer.
   */
  suspend fun submitYesNoSurveyResponse(
    appUserId: UserId,
    cardId: CardId,
    selectionOptionId: String,
  ): Resource<Unit, Unit> =
    withContext(dispatchers.io()) {
      cardDataSource.answerCard(
        userId = appUserId,
        cardId = cardId,
        answer = selectionOptionId,
      ).toRepositoryResult()
    }
}
