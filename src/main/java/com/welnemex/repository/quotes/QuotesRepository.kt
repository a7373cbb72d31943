/*
 * Wraps the quotes data source so each call runs in the dispatchers.io context and its raw result
 * comes back to callers as a Resource. The two create calls also turn each returned item into the
 * Quote app model, while the patch call reports only the outcome.
 */
package com.welnemex.repository.quotes

import com.welnemex.data.common.ConsentResponse
import com.welnemex.data.quotes.QuoteAction
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.QuoteId
import com.welnemex.datautil.UserId
import com.welnemex.remote.quotes.QuotesDataSource
import com.welnemex.repository.quotes.appmodel.Quote
import com.welnemex.repository.toRepositoryResult
import com.welnemex.repository.toRepositoryUnitResult
import app.data.result.Resource
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import quote.toQuote

class QuotesRepository(
    private val dispatchers: CoroutineDispatchers,
    private val quotesDataSource: QuotesDataSource
) {
    suspend fun patchQuoteById(
        quoteId: QuoteId,
        action: QuoteAction,
        consents: List<ConsentResponse>
    ): Resource<Unit, Unit> =
        withContext(dispatchers.io) {
            val result = quotesDataSource.patchQuoteById(quoteId, action, consents)
            // The response body is dropped and only the outcome is returned, as Resource<Unit,
            // Unit>.
            result.toRepositoryUnitResult()
        }

    suspend fun createOffersQuotes(
        userId: UserId,
        medicationIds: List<MedicationId>
    ): Resource<List<Quote>, Unit> =
        withContext(dispatchers.io) {
            val result = quotesDataSource.createOffersQuotes(userId, medicationIds)
            // Each element of the response's data list becomes one Quote, so an empty list stays
            // empty.
            result.toRepositoryResult { createQuoteResponse ->
                createQuoteResponse.data.map { quote -> quote.toQuote() }
            }
        }

    suspend fun createUserQuotes(
        userId: UserId
    ): Resource<List<Quote>, Unit> =
        withContext(dispatchers.io) {
            val result = quotesDataSource.createUserQuotes(userId)
            // Same conversion as createOffersQuotes, but the request carries only the user ID.
            result.toRepositoryResult { response ->
                response.data.map { quote -> quote.toQuote() }
            }
        }
}
