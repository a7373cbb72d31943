/*
 * Converts API cards into local Card models one-to-one and keeps their order. Each call creates a
 * new ApiCardMapper that shares this instance's DataJsonHelper.
 */
package com.welnemex.data.card

import com.welnemex.api.v4.model.Card as ApiCard
import com.welnemex.data.DataJsonHelper
import com.welnemex.data.api.v4.mappers.ApiCardMapper

class CardDataMapper {

    private val dataJsonHelper = DataJsonHelper()

    fun mapApi4Cards(apiCards: List<ApiCard>): List<Card> {
        val cardMapper = ApiCardMapper(dataJsonHelper)
        return apiCards.map { apiCard -> cardMapper.mapCard(apiCard) }
    }

}
