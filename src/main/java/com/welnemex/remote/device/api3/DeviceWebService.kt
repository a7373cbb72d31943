/*
 * Builds an HTTP client for the heartbeat API from the base service builder and sends app
 * heartbeats through it on the IO dispatcher. Callers get the response payload, or a
 * PropellerApiCallException is thrown.
 */
package com.welnemex.remote.device.api3

import api.BaseApiService
import api2.HeartbeatApi
import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.data.OkHttpClientManager
import com.welnemex.rest.model.generated.SendAppHeartbeatRequest
import com.welnemex.rest.model.generated.SendAppHeartbeatResponse
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext

class DeviceWebService(
  private val dispatchers: CoroutineDispatchers,
  serverApiUrl: String,
  okHttpClientManager: OkHttpClientManager,
) : BaseApiService() {

  /**
   * Created once at construction from the given base URL and the shared client, then reused for
   * every heartbeat call.
   */
  private val webService = getBuilder(
    serverApiUrl,
    okHttpClientManager.client,
  ).build().create(HeartbeatApi::class.java)

  @Throws(PropellerApiCallException::class)
  suspend fun sendAppHeartbeat(request: SendAppHeartbeatRequest?): SendAppHeartbeatResponse =
    withContext(dispatchers.io()) {
      // execute() is a blocking call, so withContext(dispatchers.io()) keeps it off the caller's
      // thread.
      webService.sendHeartbeat(request).execute().response
    }
}
