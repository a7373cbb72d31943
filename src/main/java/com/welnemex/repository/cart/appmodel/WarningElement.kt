/*
 * Pairs one warning reason with the quote ids it covers.
 */
package com.welnemex.repository.cart.appmodel

import com.welnemex.datautil.QuoteId
import java.io.Serializable

data class WarningElement(
    val reason: Reason,
    val quoteIds: List<QuoteId>,
) : Serializable {
    /**
     * The only warning reason is reaching the sponsorship maximum.
     */
    enum class Reason {
        SPONSORSHIP_MAX_REACHED
    }
}
