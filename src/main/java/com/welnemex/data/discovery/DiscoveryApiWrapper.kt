package com.welnemex.data.discovery

import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.data.DataSettingsStorage
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.mappers.ApiSponsorConfigDataMapper
import com.welnemex.data.api.v4.service.DiscoveryWebService
import com.welnemex.data.discovery.model.DiscoveryServiceResponse
import com.welnemex.data.discovery.model.SponsorConfigData

/**
 * One DiscoveryWebService is built per wrapper, with the host from settings, a fixed file name and
 * the manager's shared OkHttp client.
 */
class DiscoveryApiWrapper(okHttpClientManager: OkHttpClientManager, settings: DataSettingsStorage) {

    private val v4DiscoverWebService: DiscoveryWebService = DiscoveryWebService(
            settings.discoveryUrl,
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
