/*
 * Fetches a user's cards through a Retrofit CardsApi built on the user HTTP client, and drops null
 * entries from the returned list before handing it back.
 */
package com.welnemex.data.api.v4.service

import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.v4.model.Card
import com.welnemex.api.v4.model.CardsGetResponse
import com.welnemex.api.v4.service.CardsApi
import com.welnemex.data.OkHttpClientManager
import timber.log.Timber

class CardWebService(
        serverApiUrl: String,
        okHttpClientManager: OkHttpClientManager
) : BaseApi4WebService() {
    private val cardsApi = getBuilder(serverApiUrl, okHttpClientManager.userClient)
            .build()
            .create(CardsApi::class.java)

    @Throws(PropellerApiCallException::class)
    fun getCards(userId: String): List<Card> {
        val response = cardsApi.getCards(userId).execute()
        val cardsResponse = response.response as CardsGetResponse

        // Entries that deserialized to null are removed. For example, a response of 5 entries with
        // one null gives back 4 cards and logs the warning below.
        val cards = cardsResponse.data.filterNotNull()
        if (cardsResponse.data.size != cards.size) {
            Timber.w("Unknown card type removed from Cards API response. Did you forget to register a card type in BaseApi4WebService?")
        }

        return cards
    }
}
