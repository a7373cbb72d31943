/*
 * Checks a sensor MAC against a medication through SensorApi on the user HTTP client.
 */
package com.welnemex.data.api.v4.service

import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.v4.model.VerifySensorResponse
import com.welnemex.api.v4.service.SensorApi
import com.welnemex.data.OkHttpClientManager

class SensorWebService(
        serverApiUrl: String,
        okHttpClientManager: OkHttpClientManager
) : BaseApi4WebService() {
    private val sensorApi = getBuilder(serverApiUrl, okHttpClientManager.userClient)
            .build()
            .create(SensorApi::class.java)

    @Throws(PropellerApiCallException::class)
    fun verifySensor(mac: String,
                     medicationId: String): VerifySensorResponse {
        // The third SensorApi argument is always passed as null, so callers cannot set it through
        // this method.
        return sensorApi.verifySensor(mac, medicationId, null).execute().response
    }
}
