/*
 * Pairs one reason a cart is invalid with all quote ids that share it.
 */
package com.welnemex.repository.cart.appmodel

import com.welnemex.datautil.QuoteId
import java.io.Serializable

data class InvalidElement(
    val reason: Reason,
    val quoteIds: List<QuoteId>,
) : Serializable {
    /**
     * A single reason covers every id in quoteIds.
     */
    enum class Reason {
        ITEM_OUT_OF_STOCK,
        SPONSORSHIP_INACTIVE,
        SPONSORSHIP_MAX_EXCEEDED,
        MEDICATION_UNAVAILABLE
    }
}
