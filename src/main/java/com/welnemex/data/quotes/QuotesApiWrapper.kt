/*
 * Calls the v4 quotes web service. createUserQuotes asks the service to create quotes for a user
 * id and maps each returned quote into a data-layer Quote. patchQuoteById sends an action plus
 * consent answers for one quote. The web service is built once in init from the configured API
 * base URL and the shared OkHttp client manager, so a later change to that URL only takes effect
 * in a new wrapper. Both calls are declared to throw PropellerApiCallException.
 */
package com.welnemex.data.quotes

import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.v4.model.PatchQuoteRequest
import com.welnemex.api.v4.model.QuoteMatchRequest
import com.welnemex.api.v4.model.UserIdRequest
import com.welnemex.data.DataSettingsStorage
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.mappers.ApiQuotesMapper
import com.welnemex.data.api.v4.service.QuotesWebService
import com.welnemex.data.common.ConsentResponse

internal class QuotesApiWrapper(
    settingsStorage: DataSettingsStorage,
    okHttpClientManager: OkHttpClientManager
) {

    private val api4QuotesWebService: QuotesWebService

    init {
        // The base URL is read once here, with /api/ appended to it.
        val apiUrl = "${settingsStorage.propellerApiUrl}/api/"
        api4QuotesWebService = QuotesWebService(apiUrl, okHttpClientManager)
    }

    @Throws(PropellerApiCallException::class)
    fun createUserQuotes(userId: String): List<Quote> {
        val requestBody = UserIdRequest().apply {
            uid = userId
            type = QuoteMatchRequest.TypeEnum.USERID
        }

        // The response's data list is mapped one quote at a time, so an empty list gives an empty
        // result.
        return api4QuotesWebService.createQuotes(requestBody).data.map { apiQuote ->
            ApiQuotesMapper.mapQuote(apiQuote)
        }
    }

    @Throws(PropellerApiCallException::class)
    fun patchQuoteById(quoteId: String,
                       quoteAction: QuoteAction,
                       consentResponses: List<ConsentResponse>) {
        // Create patch request body
        val requestBody = PatchQuoteRequest().apply {
            action = ApiQuotesMapper.mapAction(quoteAction)
            // Each data-layer consent answer is copied field by field into the API's
            // ConsentResponse type; that type shares the name, so it is written fully qualified.
            consents = consentResponses.map {
                com.welnemex.api.v4.model.ConsentResponse().apply {
                    filename = it.filename
                    date = it.date
                    accepted = it.accepted
                }
            }
        }

        api4QuotesWebService.patchQuoteById(requestBody, quoteId)
    }
}
