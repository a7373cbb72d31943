package com.welnemex.data.calberel

import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.data.calberel.refill.requests.LandingPageRequest
import com.welnemex.data.calberel.refill.responses.LandingPageResponse
import com.welnemex.data.calberel.storelocator.requests.GetCalberelStoreDetailsRequest
import com.welnemex.data.calberel.storelocator.requests.GetCalberelStoresForGeolocationRequest
import com.welnemex.data.calberel.storelocator.responses.CalberelStoreDetailsResponse
import com.welnemex.data.calberel.storelocator.responses.CalberelStoresResponse

import api.BaseApiService
import com.welnemex.data.DataSettingsStorage

import okhttp3.OkHttpClient

class CalberelApiWebService(okHttpClient: OkHttpClient, settings: DataSettingsStorage) : BaseApiService() {
    /**
     * Built lazily, so the Retrofit setup runs on the first request rather than at construction.
     * The host comes from the settings (the pharmacy API's own address unless changed).
     */
    private val api: CalberelApiEndpoints by lazy {
        getBuilder(settings.calberelApiUrl, okHttpClient).build().create(CalberelApiEndpoints::class.java)
    }

    /**
     * Failures propagate as PropellerApiCallException. CalberelDataSource catches it and turns it
     * into a Failure result.
     */
    @Throws(PropellerApiCallException::class)
    suspend fun getStoreDetails(request: GetCalberelStoreDetailsRequest) : CalberelStoreDetailsResponse {
        return api.getStoreDetails(request).execute().response
    }

    @Throws(PropellerApiCallException::class)
    suspend fun getStoresForGeolocation(request: GetCalberelStoresForGeolocationRequest) : CalberelStoresResponse {
        return api.getStoresForGeolocation(request).execute().response
    }

    @Throws(PropellerApiCallException::class)
    suspend fun obtainLandingPage(landingPageRequest: LandingPageRequest): LandingPageResponse {
        return api.getRefillLandingUrl(landingPageRequest).execute().response
    }

}
