package com.welnemex.data.calberel.storelocator.requests

/**
 * One page of the stores around a location. filteroptions is the comma-separated list of
 * CalberelStoreType values (empty for no filter); page counts from 0 and size is the page size.
 */
data class GetCalberelStoresForGeolocationRequest(
    private val latitude: Double,
    private val longitude: Double,
    private val filteroptions: String,
    private val size: Int,
    private val page: Int,
    private val apiKey: String = "YOUR_API_KEY",
    private val affId: String = "propeller",
    private val appver: String = "1",
)
