/*
 * Serializable cart snapshot with its quotes and the invalid and warning elements reported for it.
 */
package com.welnemex.repository.cart.appmodel

import com.welnemex.datautil.CartId
import com.welnemex.repository.quotes.appmodel.Quote
import java.io.Serializable

data class Cart(
    val id: CartId,
    val quotes: List<Quote>,
    val invalidElements: List<InvalidElement>,
    val warningElements: List<WarningElement>,
) : Serializable
