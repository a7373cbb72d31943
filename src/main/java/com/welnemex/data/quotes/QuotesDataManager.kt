/*
 * Public entry point for quote operations. It owns a QuotesApiWrapper built from the settings and
 * HTTP client given at construction, and runs every call through the DataExecutor. createQuotes
 * returns the executor's result, which is the mapped list of quotes.
 */
package com.welnemex.data.quotes

import com.welnemex.data.DataExecutor
import com.welnemex.data.DataSettingsStorage
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.common.ConsentResponse

class QuotesDataManager internal constructor(private val dataExecutor: DataExecutor,
                                             settingsStorage: DataSettingsStorage,
                                             okHttpClientManager: OkHttpClientManager) {

    private val quotesApiWrapper: QuotesApiWrapper

    init {
        quotesApiWrapper = QuotesApiWrapper(
            settingsStorage = settingsStorage,
            okHttpClientManager = okHttpClientManager
        )
    }

    fun createQuotes(userId: String): List<Quote> {
        return dataExecutor.execute {
            quotesApiWrapper.createUserQuotes(userId)
        }
    }

    fun patchQuoteById(quoteId: String, quoteAction: QuoteAction, consentResponses: List<ConsentResponse>) {
        // The executor's result is not used here, because the patch returns nothing.
        dataExecutor.execute {
            quotesApiWrapper.patchQuoteById(quoteId, quoteAction, consentResponses)
        }
    }
}
