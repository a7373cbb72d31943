/*
 * Declares calls to create quotes from a match request and to patch one quote by id. Both send
 * JSON with the version header.
 */
package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.CreateQuoteResponse;
import com.welnemex.api.v4.model.PatchQuoteRequest;
import com.welnemex.api.v4.model.QuoteMatchRequest;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface QuotesApi {
    @POST("quotes") @Headers({"Content-Type:application/json","x-ph-api-version:4.69.0"})
    PropellerCall<CreateQuoteResponse> createQuotes(@Body QuoteMatchRequest quoteMatchRequest);

    /**
     * The result is Void, so this call does not return the updated quote.
     */
    @PATCH("quotes/{quoteId}") @Headers({"Content-Type:application/json","x-ph-api-version:4.69.0"})
    PropellerCall<Void> patchQuoteById(@Body PatchQuoteRequest patchQuoteRequest, @Path("quoteId") String quoteId);
}
