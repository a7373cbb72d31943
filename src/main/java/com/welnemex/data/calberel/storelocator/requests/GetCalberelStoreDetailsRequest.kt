package com.welnemex.data.calberel.storelocator.requests

/**
 * Asks for the store and pharmacy hours of one store. Only storeNumber must be supplied; the other
 * fields fall back to fixed request values, as in LandingPageRequest.
 */
data class GetCalberelStoreDetailsRequest(
    private val storeNumber: String,
    private val apiKey: String = "YOUR_API_KEY",
    private val affId: String = "propeller",
    private val appver: String = "1",
)
