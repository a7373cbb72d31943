package com.welnemex.remote.quotes.api4

import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.v4.model.CreateQuoteResponse
import com.welnemex.api.v4.model.OffersRequest
import com.welnemex.api.v4.model.PatchQuoteRequest
import com.welnemex.api.v4.model.QuoteMatchRequest
import com.welnemex.api.v4.model.UserIdRequest
import com.welnemex.api.v4.service.QuotesApi
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.service.BaseApi4WebService
import com.welnemex.data.common.ConsentResponse
import com.welnemex.data.quotes.QuoteAction
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.QuoteId
import com.welnemex.datautil.UserId

import coroutines.CoroutineDispatchers

import kotlinx.coroutines.withContext

class QuotesWebService(
    private val dispatchers: CoroutineDispatchers,
    serverApiUrl: String,
    okHttpClientManager: OkHttpClientManager,
) : BaseApi4WebService() {
    private val quotesApi = getBuilder(serverApiUrl, okHttpClientManager.userClient).build().create(QuotesApi::class.java)

    @Throws(PropellerApiCallException::class)
    suspend fun createOffersQuotes(userId: UserId, medicationIds: List<MedicationId>): CreateQuoteResponse {
        // execute() blocks, so the call runs on the IO dispatcher and the suspending caller is not
        // held on its own thread.
        return withContext(dispatchers.io()) {
            OffersRequest().apply {
                uid = userId.value
                // createQuotes takes both request kinds, and this type value tells them apart.
                // Pass medication IDs as raw values.
                type = QuoteMatchRequest.TypeEnum.OFFERS
                this.medicationIds = medicationIds.map { it.value }
            }.let { offersRequest ->
                quotesApi.createQuotes(offersRequest).execute().response
            }
        }
    }

    @Throws(PropellerApiCallException::class)
    suspend fun createUserQuotes(userId: UserId): CreateQuoteResponse {
        return withContext(dispatchers.io()) {
            UserIdRequest().apply {
                uid = userId.value
                // USERID marks a quote request keyed only by user, with no medication list.
                type = QuoteMatchRequest.TypeEnum.USERID
            }.let { offersRequest ->
                quotesApi.createQuotes(offersRequest).execute().response
            }
        }
    }

    @Throws(PropellerApiCallException::class)
    suspend fun patchQuote(quoteId: QuoteId, quoteAction: QuoteAction, consentResponses: List<ConsentResponse>?) {
        PatchQuoteRequest().apply {
            // This when is an expression, so a new QuoteAction value will not compile until it is
            // mapped here.
            action = when (quoteAction) {
                QuoteAction.ACCEPT -> PatchQuoteRequest.ActionEnum.ACCEPT
                QuoteAction.DECLINE -> PatchQuoteRequest.ActionEnum.DECLINE
            }
            // Uses the full name because the imported ConsentResponse is the app type. An empty
            // list sends empty consents; null sends none.
            consents = consentResponses?.map { consentResponse ->
                com.welnemex.api.v4.model.ConsentResponse().apply {
                    filename = consentResponse.filename
                    date = consentResponse.date
                    accepted = consentResponse.accepted
                }
            }
        }.also {
            // The response is never read, so the function returns Unit.
            quotesApi.patchQuoteById(it, quoteId.value).execute()
        }
    }
}
