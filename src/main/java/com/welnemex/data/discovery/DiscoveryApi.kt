/*
 * Retrofit interface: the GET takes its whole address from the @Url argument and sends a JSON
 * Content-Type header.
 */
package com.welnemex.data.discovery

import com.welnemex.api.common.call.PropellerCall
import com.welnemex.data.discovery.model.DiscoveryServiceResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface DiscoveryApi {

    @Headers("Content-Type:application/json")
    @GET
    fun getAvailableServers(@Url url: String?): PropellerCall<DiscoveryServiceResponse>
}
