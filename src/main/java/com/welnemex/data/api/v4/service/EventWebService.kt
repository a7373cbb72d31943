/*
 * Holds an EventApi proxy built against the server URL with the user HTTP client.
 */
package com.welnemex.data.api.v4.service

import com.welnemex.api.v4.service.EventApi
import com.welnemex.data.OkHttpClientManager

class EventWebService(
        serverApiUrl: String,
        okHttpClientManager: OkHttpClientManager
) : BaseApi4WebService() {
    private val eventApi = getBuilder(serverApiUrl, okHttpClientManager.userClient)
            .build()
            .create(EventApi::class.java)
}
