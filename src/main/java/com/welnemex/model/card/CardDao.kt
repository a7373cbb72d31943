/*
 * Gives the model layer suspend access to locally stored cards, unwrapping CardId and UserId into
 * raw values before delegating to CardDataManager. Calls that need a user first look it up through
 * UserDataManager and do nothing when no local user matches. getCardsFlow starts loading in a
 * detached coroutine but returns its filtered flow at once, so collectors may receive lists
 * emitted before that load completes.
 */
package com.welnemex.model.card

import com.welnemex.data.card.Card
import com.welnemex.data.card.CardDataManager
import com.welnemex.data.user.UserDataManager
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter

internal class CardDao (
    private val dispatchers: CoroutineDispatchers,
    private val cardDataManager: CardDataManager,
    private val userDataManager: UserDataManager
) {
    /**
     * A MutableSharedFlow created with no arguments has no replay, so collectors get only lists
     * emitted after they subscribe.
     */
    private val cardsStore = MutableSharedFlow<List<Card>>()

    suspend fun deleteAllCards() {
        cardDataManager.deleteAllFromLocalDatastore()
    }

    suspend fun deleteCard(cardId: CardId) {
        cardDataManager.deleteLocalCard(cardId.value)
    }

    suspend fun fetchCard(cardId: CardId): Card? {
        return cardDataManager.fetchFromLocalDatastore(cardId.value)
    }

    fun getCardsFlow(userId: UserId): Flow<List<Card>> {
        // Loads the user's cards into the shared flow in the background
        GlobalScope.launch(CoroutineName("getCardsFlow") + dispatchers.background()) {
            userDataManager.getByIdLocal(userId.value)?.let {
                cardDataManager.initCardsFlow(it)
            }
        }
        return cardDataManager.cardsFlow.filter {
            // Empty lists pass through; otherwise only the first card's owner is compared, so a
            // list starting with user 5's card reaches only collectors for user 5.
            it.isEmpty() || it[0].user.databaseId == userId.value
        }
    }


    fun getPreviewCardsFlow(userId: UserId): Flow<List<Card>> {
        return cardsStore.filter {
            // Unlike getCardsFlow, empty lists are dropped here.
            it.isNotEmpty() && it[0].user.databaseId == userId.value
        }
    }

    suspend fun hasLocalCards(userId: UserId): Boolean {
        return cardDataManager.hasLocalDatastoreData(userId.value)
    }


    suspend fun replaceCards(appUserId: UserId, cards: List<Card>) {
        // Nothing is replaced when the user is not stored locally.
        userDataManager.getByIdLocal(appUserId.value)?.let {
            cardDataManager.replaceCards(it, cards)
        }
    }


    suspend fun updateActCardScore(cardId: CardId, score: Int) {
        cardDataManager.updateLocalActCard(cardId.value, score)
    }

    suspend fun updateCard(cardId: CardId) {
        cardDataManager.updateLocalCard(cardId.value)
    }

    suspend fun updateCatCardScore(cardId: CardId, score: Int) {
        cardDataManager.updateLocalCatCard(cardId.value, score)
    }
}
