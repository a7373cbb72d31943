/*
 * Fetches one user's cards from the remote API and maps them into local Card models. The web
 * service is built once, when the wrapper is created, from the stored base URL with "/api/"
 * appended. Each getCards call passes the raw API list straight to the mapper, and call failures
 * propagate as PropellerApiCallException.
 */
package com.welnemex.data.card

import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.data.DataSettingsStorage
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.service.CardWebService

class CardApiWrapper(
    settingsStorage: DataSettingsStorage,
    okHttpClientManager: OkHttpClientManager,
    private val cardMapper: CardDataMapper
) {

    private val api4CardWebService = CardWebService(
        "${settingsStorage.propellerApiUrl}/api/",
        okHttpClientManager
    )

    @Throws(PropellerApiCallException::class)
    fun getCards(userId: String): List<Card> {
        val api4Cards = api4CardWebService.getCards(userId)
        return cardMapper.mapApi4Cards(api4Cards)
    }

}
