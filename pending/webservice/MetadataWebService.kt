package webservice

import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.v4.model.AnswerCardRequest
import com.welnemex.api.v4.model.Card
import com.welnemex.api.v4.service.CardsApi
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.service.BaseApi4WebService
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import timber.log.Timber

/**
 * The home card feed of one user: load the cards, answer a card's action, dismiss a card.
 */
class MetadataWebService(
    serverApiUrl: String,
    okHttpClientManager: OkHttpClientManager
) : BaseApi4WebService() {

    private val cardsApi: CardsApi = getBuilder(serverApiUrl, okHttpClientManager.userClient)
        .build()
        .create(CardsApi::class.java)

    @Throws(PropellerApiCallException::class)
    suspend fun getCards(userId: UserId): List<Card> {
        val data = cardsApi.getCards(userId.value).execute().response.data.orEmpty()
        // A card of a type the JSON helper does not know parses to null; it is dropped so the
        // rest of the feed still shows.
        val cards = data.filterNotNull()
        if (cards.size != data.size) {
            Timber.w("Unknown card type removed from Cards API response")
        }
        return cards
    }

    @Throws(PropellerApiCallException::class)
    suspend fun answerCard(userId: UserId, cardId: CardId, answer: String) {
        cardsApi.answerCard(userId.value, cardId.value, AnswerCardRequest().answer(answer)).execute()
    }

    @Throws(PropellerApiCallException::class)
    suspend fun dismissCard(userId: UserId, cardId: CardId) {
        cardsApi.dismissCard(userId.value, cardId.value).execute()
    }
}
