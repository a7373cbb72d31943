/*
 * Immutable quote record: id and sponsor are required, while sensor and medication id may be null.
 */
package com.welnemex.repository.quotes.appmodel

import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.QuoteId
import java.io.Serializable

data class Quote (
    val id: QuoteId,
    val sponsor: QuoteSponsor,
    val quoteSensor: QuoteSensor?,
    val medicationId: MedicationId?
) : Serializable
