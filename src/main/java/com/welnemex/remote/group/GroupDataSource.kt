/*
 * Runs three group lookups against the web service on the IO dispatcher and turns each response or
 * failure into an ApiResult. Callers then branch on a value instead of catching exceptions. All
 * three methods share the same mapping, and the class keeps no state beyond its injected
 * dependencies.
 */
package com.welnemex.remote.group

import coroutines.CoroutineDispatchers
import app.network.ApiResult
import app.network.Status2
import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.common.exception.ServerRateLimitException
import com.welnemex.api.v4.model.GroupConfigResponse
import com.welnemex.api.v4.model.GroupMedicationResponse
import com.welnemex.api.v4.model.GroupSensorsResponse
import com.welnemex.remote.group.api4.GroupWebService
import com.welnemex.util.sensor.SensorMac
import kotlinx.coroutines.withContext
import java.io.IOException

class GroupDataSource(
  private val dispatchers: CoroutineDispatchers,
  private val api4GroupWebService: GroupWebService
) {

  /**
   * withContext moves the blocking service call onto dispatchers.io and hands the result back to
   * the caller's context; exceptions other than the three caught here still propagate.
   */
  suspend fun getCountryGroupConfig(countryGroup: String): ApiResult<GroupConfigResponse, Status2> = withContext(dispatchers.io) {
    try {
      ApiResult.Success(data = api4GroupWebService.getGroupConfig(countryGroup))
    } catch (e: IOException) {
      ApiResult.IOError(e)
    } catch (rl :ServerRateLimitException){
      ApiResult.ApiError(Status2.Loading, cause = rl)
    } catch (e: PropellerApiCallException) {
      ApiResult.ApiError(Status2.Idle, e)
    }
  }

  /**
   * Same mapping as above, with sensorMac forwarded unchanged alongside countryGroup.
   */
  suspend fun getGroupMedicationsByName(countryGroup: String, sensorMac: SensorMac)
      : ApiResult<GroupMedicationResponse, Status2> = withContext(dispatchers.io) {
    try {
      ApiResult.Success(api4GroupWebService.getGroupMedications(countryGroup, sensorMac))
    } catch (e: IOException) {
      ApiResult.IOError(e)
    } catch (rl :ServerRateLimitException){
      ApiResult.ApiError(Status2.Loading, cause = rl)
    } catch (e: PropellerApiCallException) {
        ApiResult.ApiError(Status2.Idle, e)
    }
  }

  /**
   * Same mapping again; group goes straight to getGroupSensors.
   */
  suspend fun getGroupSensors(group: String): ApiResult<GroupSensorsResponse, Status2> = withContext(dispatchers.io) {
    try {
      ApiResult.Success(data = api4GroupWebService.getGroupSensors(group))
    } catch (e: IOException) {
      ApiResult.IOError(e)
    } catch (rl :ServerRateLimitException){
      ApiResult.ApiError(Status2.Loading, cause = rl)
    } catch (e: PropellerApiCallException) {
      ApiResult.ApiError(Status2.Idle, e)
    }
  }
}
