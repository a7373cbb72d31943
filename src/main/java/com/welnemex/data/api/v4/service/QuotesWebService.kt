/*
 * Creates quotes for a user and patches an existing quote by id, through QuotesApi on the user
 * HTTP client.
 */
package com.welnemex.data.api.v4.service

import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.v4.model.CreateQuoteResponse
import com.welnemex.api.v4.model.PatchQuoteRequest
import com.welnemex.api.v4.model.UserIdRequest
import com.welnemex.api.v4.service.QuotesApi
import com.welnemex.data.OkHttpClientManager

class QuotesWebService(
    serverApiUrl: String,
    okHttpClientManager: OkHttpClientManager
) : BaseApi4WebService() {
    private val quotesApi = getBuilder(serverApiUrl, okHttpClientManager.userClient)
        .build()
        .create(QuotesApi::class.java)

    @Throws(PropellerApiCallException::class)
    fun createQuotes(userIdRequest: UserIdRequest): CreateQuoteResponse {
        // Returns the created-quote payload taken from the executed call's response.
        return quotesApi.createQuotes(userIdRequest).execute().response
    }

    @Throws(PropellerApiCallException::class)
    fun patchQuoteById(patchQuoteRequest: PatchQuoteRequest,
                       quoteId: String) {
        // The patch result is not returned. The quote is chosen by quoteId alone, with no user id.
        quotesApi.patchQuoteById(patchQuoteRequest, quoteId).execute()
    }
}
