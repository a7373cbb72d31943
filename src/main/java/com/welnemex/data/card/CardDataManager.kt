/*
 * Keeps a per-user local copy of cards in the ActiveAndroid database and publishes each user's
 * current card list through cardsFlow. fetchAll pulls cards from the API through CardApiWrapper,
 * then replaceCards swaps the user's rows in one transaction. Every method that changes a card,
 * except deleteAllFromLocalDatastore, re-queries the owner's cards and emits them. Collectors
 * therefore see stored rows, not the mapped API objects. initCardsFlow seeds the flow from the
 * database so new subscribers have a value before any fetch.
 */
package com.welnemex.data.card

import android.content.Context
import com.activeandroid.ActiveAndroid
import com.activeandroid.Model
import com.activeandroid.query.Delete
import com.activeandroid.query.Select
import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.data.DataExecutor
import com.welnemex.data.DataJsonHelper
import com.welnemex.data.DataSettingsStorage
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.card.data.ActCardData
import com.welnemex.data.card.data.CatCardData
import com.welnemex.data.user.model.User
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class CardDataManager(
    context: Context,
    private val dataJsonHelper: DataJsonHelper,
    settingsStorage: DataSettingsStorage,
    private val dataExecutor: DataExecutor,
    okHttpClientManager: OkHttpClientManager
) {

    private val context = context.applicationContext

    private val cardDataApi = CardApiWrapper(
        settingsStorage,
        okHttpClientManager,
        CardDataMapper()
    )

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails: a newer list replaces the buffered one,
     * and late collectors receive only the latest list.
     */
    private val mutableCardsFlow = MutableSharedFlow<List<Card>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val cardsFlow: SharedFlow<List<Card>> = mutableCardsFlow

    @Throws(PropellerApiCallException::class)
    private fun fetchAllImpl(user: User): List<Card> {
        // The remote lookup uses user.databaseId, while local rows are filtered by user.id, which
        // must be non-null or the !! throws.
        val cardsList = cardDataApi.getCards(user.databaseId)
        replaceCards(user, cardsList)
        // The result is re-read from the database rather than returned from cardsList, so callers
        // get rows as saved. replaceCards has already emitted the same list.
        return fetchAllFromLocalDatastore(user)
    }

    fun deleteAllFromLocalDatastore() {
        // Removes every user's cards and emits nothing, so cardsFlow keeps showing the last list.
        Delete().from(Card::class.java).execute<Model>()
    }

    fun deleteAllFromLocalDatastoreImpl(user: User) {
        Delete().from(Card::class.java).where("userId = ?", user.id!!).execute<Model>()
    }

    /**
     * An unknown id is a no-op. Otherwise the owner is read before the row is deleted, and that
     * owner's remaining cards are emitted.
     */
    fun deleteLocalCard(cardId: String) {
        val card = fetchFromLocalDatastore(cardId)
        if (card != null) {
            val user = card.user
            card.delete()
            mutableCardsFlow.tryEmit(fetchAllFromLocalDatastore(user))
        }
    }

    fun fetchAll(user: User): List<Card> {
        // Runs the fetch-and-replace sequence through dataExecutor and returns the list it yields.
        return dataExecutor.execute<List<Card>> { fetchAllImpl(user) }
    }

    fun fetchAllFromLocalDatastore(user: User): List<Card> {
        return Select()
                .from(Card::class.java)
                .where("userId = ?", user.id!!)
                .execute()
    }

    fun fetchFromLocalDatastore(databaseId: String): Card? {
        return Select()
                .from(Card::class.java)
                .where("databaseId = ?", databaseId)
                .executeSingle()
    }

    /**
     * Counts rows whose userId column equals the given string, so callers must pass the same value
     * stored there.
     */
    suspend fun hasLocalDatastoreData(userId: String): Boolean {
        return Select()
                .from(Card::class.java)
                .where("userId = ?", userId)
                .count() > 0
    }

    suspend fun initCardsFlow(user: User) {
        mutableCardsFlow.emit(fetchAllFromLocalDatastore(user))
    }

    /**
     * Deleting the old rows and saving the new ones share one transaction. If any save throws,
     * endTransaction runs without setTransactionSuccessful and the change is rolled back. The
     * exception then skips the emit below. An empty cardsList leaves the user with no cards.
     */
    fun replaceCards(user: User, cardsList: List<Card>) {
        ActiveAndroid.beginTransaction()
        try {
            deleteAllFromLocalDatastoreImpl(user)
            cardsList.forEach { card ->
                card.user = user
                card.save()
            }
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
        mutableCardsFlow.tryEmit(fetchAllFromLocalDatastore(user))
    }

    /**
     * The card's data is replaced by an ActCardData whose actId is the card id, and the card
     * becomes dismissible. For example, ("c1", 4) stores actId "c1" and score 4.
     */
    fun updateLocalActCard(cardId: String, score: Int) {
        val card = fetchFromLocalDatastore(cardId)
        if (card != null) {
            val payload = dataJsonHelper.toJsonTree(ActCardData(cardId, score))
            card.data = payload
            card.isDismissible = true
            card.save()
            mutableCardsFlow.tryEmit(fetchAllFromLocalDatastore(card.user))
        }
    }

    /**
     * Writes nothing. It only re-emits the owner's stored cards, and an unknown id does nothing.
     */
    fun updateLocalCard(cardId: String) {
        val card = fetchFromLocalDatastore(cardId)
        if (card != null) {
            mutableCardsFlow.tryEmit(fetchAllFromLocalDatastore(card.user))
        }
    }

    fun updateLocalCatCard(cardId: String, score: Int) {
        val card = fetchFromLocalDatastore(cardId)
        if (card != null) {
            val payload = dataJsonHelper.toJsonTree(CatCardData(cardId, score))
            card.data = payload
            card.isDismissible = true
            card.save()
            mutableCardsFlow.tryEmit(fetchAllFromLocalDatastore(card.user))
        }
    }

    companion object {
        /**
         * Returns cards of all users with no filter.
         */
        fun all(): List<Card> {
            return Select().from(Card::class.java).execute()
        }
    }
}
