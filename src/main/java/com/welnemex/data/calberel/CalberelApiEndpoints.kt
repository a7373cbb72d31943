/*
 * Declares the Retrofit interface for three pharmacy endpoints: store details, store search around
 * a geolocation, and the refill landing URL. CalberelApiWebService builds it and calls execute()
 * on each returned PropellerCall, so every method here is a plain, non-suspending declaration.
 */
package com.welnemex.data.calberel

import com.welnemex.api.common.call.PropellerCall
import com.welnemex.data.calberel.refill.requests.LandingPageRequest
import com.welnemex.data.calberel.refill.responses.LandingPageResponse
import com.welnemex.data.calberel.storelocator.requests.GetCalberelStoreDetailsRequest
import com.welnemex.data.calberel.storelocator.requests.GetCalberelStoresForGeolocationRequest
import com.welnemex.data.calberel.storelocator.responses.CalberelStoreDetailsResponse
import com.welnemex.data.calberel.storelocator.responses.CalberelStoresResponse

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Paths are relative to the base URL set in CalberelApiWebService. Every call sends a JSON POST
 * body.
 */
interface CalberelApiEndpoints {
    /**
     * The content type is set by a header on each method, so a new endpoint needs the same header.
     */
    @Headers("Content-Type:application/json")
    @POST("api/stores/details/v1")
    fun getStoreDetails(@Body request: GetCalberelStoreDetailsRequest) :
            PropellerCall<CalberelStoreDetailsResponse>

    @Headers("Content-Type:application/json")
    @POST("api/stores/search/v2")
    fun getStoresForGeolocation(@Body request: GetCalberelStoresForGeolocationRequest) :
            PropellerCall<CalberelStoresResponse>

    /**
     * CalberelDataSource wraps this response in LandingPageResult before callers see it.
     */
    @Headers("Content-Type:application/json")
    @POST("api/util/mweb5url")
    fun getRefillLandingUrl(@Body request: LandingPageRequest) : PropellerCall<LandingPageResponse>
}
