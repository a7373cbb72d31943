/*
 * Wraps CalberelApiWebService so callers get a sealed result instead of an exception. Each method
 * makes one service call and returns Success with the response. It catches only
 * PropellerApiCallException and maps it to Failure. The two store lookups log the error and return
 * a Failure object with no data. The landing-page call keeps the cause in its Failure and logs
 * nothing.
 */
package com.welnemex.data.calberel

import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.data.calberel.refill.requests.LandingPageRequest
import com.welnemex.data.calberel.refill.responses.LandingPageResponse
import com.welnemex.data.calberel.storelocator.requests.GetCalberelStoreDetailsRequest
import com.welnemex.data.calberel.storelocator.requests.GetCalberelStoresForGeolocationRequest
import com.welnemex.data.calberel.storelocator.responses.CalberelStoreDetailsResponse
import com.welnemex.data.calberel.storelocator.responses.CalberelStoresResponse

import logging.Logger

class CalberelDataSource(private val service: CalberelApiWebService) {
    /**
     * Failure is a single object with no payload, so callers learn only that the search failed,
     * not why.
     */
    sealed class StoresResult {
        data class Success(val response: CalberelStoresResponse) : StoresResult()
        object Failure : StoresResult()
    }

    sealed class StoreDetailsResult {
        data class Success(val response: CalberelStoreDetailsResponse) : StoreDetailsResult()
        object Failure : StoreDetailsResult()
    }

    /**
     * Failure keeps the exception so callers of getRefillsLandingPage can inspect or report it,
     * since nothing is logged here.
     */
    sealed class LandingPageResult {
        data class Success(val response: LandingPageResponse) : LandingPageResult()
        data class Failure(val cause: Throwable) : LandingPageResult()

    }


    suspend fun getRefillsLandingPage(landingPageRequest: LandingPageRequest): LandingPageResult {
        return try {
            LandingPageResult.Success(service.obtainLandingPage(landingPageRequest))
        } catch (e: PropellerApiCallException) {
            LandingPageResult.Failure(e)
        }
    }

    suspend fun getStoreDetails(request: GetCalberelStoreDetailsRequest): StoreDetailsResult {
        return try {
            StoreDetailsResult.Success(service.getStoreDetails(request))
        } catch (e: PropellerApiCallException) {
            Logger.e(e, "Failed to get calberel store details.")
            StoreDetailsResult.Failure
        }
    }

    suspend fun getStoresForGeolocation(request: GetCalberelStoresForGeolocationRequest): StoresResult {
        return try {
            StoresResult.Success(service.getStoresForGeolocation(request))
        } catch (e: PropellerApiCallException) {
            Logger.e(e, "Failed to get calberel stores for geolocation.")
            StoresResult.Failure
        }
    }
}
