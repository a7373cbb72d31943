/*
 * Wraps the SensorApi client, which is built once per instance from the server URL and the user
 * OkHttp client. Each verifySensor call runs the blocking execute() on the IO dispatcher and
 * returns the body's response field.
 */
package com.welnemex.remote.sensor.api4

import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.v4.model.SensorFamilyId
import com.welnemex.api.v4.model.VerifySensorResponse
import com.welnemex.api.v4.service.SensorApi
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.service.BaseApi4WebService
import com.welnemex.util.sensor.SensorMac

import coroutines.CoroutineDispatchers

import kotlinx.coroutines.withContext

class SensorWebService(
  private val dispatchers: CoroutineDispatchers,
  serverApiUrl: String,
  okHttpClientManager: OkHttpClientManager
) : BaseApi4WebService() {
  private val sensorApi: SensorApi = getBuilder(serverApiUrl, okHttpClientManager.userClient)
    .build()
    .create(SensorApi::class.java)

  @Throws(PropellerApiCallException::class)
  suspend fun verifySensor(
    mac: SensorMac,
    sensorFamilyId: SensorFamilyId
  ): VerifySensorResponse {
    return withContext(dispatchers.io()) {
      // The MAC is sent as its raw value, and the second parameter is always null.
      sensorApi.verifySensor(
        mac.value,
        null,
        sensorFamilyId
      ).execute().response
    }
  }
}
