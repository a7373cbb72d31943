package com.welnemex.data.discovery

import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.mappers.ApiSponsorConfigDataMapper
import com.welnemex.data.api.v4.service.DiscoveryWebService
import com.welnemex.data.discovery.model.DiscoveryServiceResponse
import com.welnemex.data.discovery.model.SponsorConfigData

/**
 * One DiscoveryWebService is built per wrapper, with a fixed host and file name and the manager's
 * shared OkHttp client.
 */
class DiscoveryApiWrapper(okHttpClientManager: OkHttpClientManager) {

    private val v4DiscoverWebService: DiscoveryWebService = DiscoveryWebService(
            "https://discovery.example/",
            "envConfig.json",
            okHttpClientManager.client
    )

    @Throws(PropellerApiCallException::class)
    fun getSponsorConfigData(): SponsorConfigData {
        // Failures surface as PropellerApiCallException.
        val response: DiscoveryServiceResponse = v4DiscoverWebService.fetchServerInfo()
        // A new mapper is created for each call.
        return ApiSponsorConfigDataMapper().map(response)
    }
}
