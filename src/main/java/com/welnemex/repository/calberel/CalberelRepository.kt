/*
 * Wraps a data source that fetches a refills landing page, store details and stores near a
 * coordinate. Each call builds a request object and awaits the suspending data-source call. The
 * first two calls turn the result into a repository outcome and map success payloads through
 * ResponseMapper. The calls share no state and need no order.
 */
package com.welnemex.repository.calberel

import app.storedetails.LandingPage
import app.storedetails.CalberelStoreDetails
import mappers.ResponseMapper
import com.welnemex.data.calberel.CalberelDataSource
import com.welnemex.data.calberel.refill.requests.LandingPageRequest
import com.welnemex.data.calberel.storelocator.requests.GetCalberelStoreDetailsRequest
import com.welnemex.data.calberel.storelocator.requests.GetCalberelStoresForGeolocationRequest

class CalberelRepository(private val calberelDataSource: CalberelDataSource) {
  /**
   * On failure, the data source's throwable is kept so callers can inspect the cause.
   */
  suspend fun getRefillsLandingPage(devInfo: String): LandingPageOutcome {
    val request = LandingPageRequest(devinf = devInfo)
    return when (val result = calberelDataSource.getRefillsLandingPage(request)) {
      is CalberelDataSource.LandingPageResult.Success ->
        LandingPageOutcome.Success(ResponseMapper.toLandingPage(result.response))
      is CalberelDataSource.LandingPageResult.Failure ->
        LandingPageOutcome.Failure(result.cause)
    }
  }

  suspend fun getStoreDetails(storeNumber: String): StoreDetailsOutcome {
    val request = GetCalberelStoreDetailsRequest(storeNumber = storeNumber)
    return when (val result = calberelDataSource.getStoreDetails(request)) {
      is CalberelDataSource.StoreDetailsResult.Success ->
        StoreDetailsOutcome.Success(ResponseMapper.toStoreDetails(result.response))
      // This branch matches by value, not with is, because this failure is a single instance
      // carrying no cause.
      CalberelDataSource.StoreDetailsResult.Failure ->
        StoreDetailsOutcome.Failure
    }
  }
  suspend fun getStoresForGeolocation(
    latitude: Double,
    longitude: Double,
    filterOptions: String,
    pageSize: Int,
    pageNumber: Int
  ): CalberelDataSource.StoresResult {
    val request = GetCalberelStoresForGeolocationRequest(
      latitude = latitude,
      longitude = longitude,
      filteroptions = filterOptions,
      size = pageSize,
      page = pageNumber
    )
    // Unlike the other two calls, this result is returned unmapped, so callers handle the data
    // source's result types directly.
    return calberelDataSource.getStoresForGeolocation(request)
  }
  sealed class LandingPageOutcome {
    data class Success(val landingPage: LandingPage) : LandingPageOutcome()
    data class Failure(val cause: Throwable) : LandingPageOutcome()
  }
  sealed class StoreDetailsOutcome {
    data class Success(val storeDetails: CalberelStoreDetails) : StoreDetailsOutcome()
    /**
     * This is an object rather than a data class because the failure it mirrors passes on no
     * cause.
     */
    object Failure : StoreDetailsOutcome()
  }
}
