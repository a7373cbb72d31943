/*
 * Asks a discovery endpoint which servers are available, through a DiscoveryApi built on
 * BaseApiService rather than BaseApi4WebService, so it does not get the Api4JsonHelper Gson.
 */
package com.welnemex.data.api.v4.service

import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.data.discovery.DiscoveryApi
import com.welnemex.data.discovery.model.DiscoveryServiceResponse
import api.BaseApiService
import okhttp3.OkHttpClient

class DiscoveryWebService(
        serverUrl: String?,
        private val discoveryEndpoint: String,
        client: OkHttpClient?
) : BaseApiService() {
    /**
     * serverUrl and client may be null and go to getBuilder unchecked.
     */
    private val discoveryApi = getBuilder(serverUrl, client)
            .build()
            .create(DiscoveryApi::class.java)

    @Throws(PropellerApiCallException::class)
    internal fun fetchServerInfo(): DiscoveryServiceResponse = discoveryApi.getAvailableServers(discoveryEndpoint).execute().response
}
