/*
 * Creates one DiscoveryApiWrapper at construction and forwards sponsor config requests to it.
 */
package com.welnemex.data.discovery

import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.data.DataSettingsStorage
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.discovery.model.SponsorConfigData

class DiscoveryDataManager(okHttpClientManager: OkHttpClientManager, settings: DataSettingsStorage) {

    private val discoveryApi: DiscoveryApiWrapper = DiscoveryApiWrapper(okHttpClientManager, settings)

    /**
     * Any PropellerApiCallException from fetching or mapping the discovery file reaches the caller
     * unchanged.
     */
    @Throws(PropellerApiCallException::class)
    fun getSponsorConfigData(): SponsorConfigData? {
        return discoveryApi.getSponsorConfigData()
    }
}
