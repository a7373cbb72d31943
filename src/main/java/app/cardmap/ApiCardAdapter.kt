/*
 * Converts an API card to a data Card by delegating entirely to ApiCardMapper.
 */
package app.cardmap

import com.welnemex.api.v4.model.Card as ApiCard
import com.welnemex.data.api.v4.mappers.ApiCardMapper
import com.welnemex.data.card.Card

fun ApiCard.toCard(mapper: ApiCardMapper): Card = mapper.mapCard(this)
