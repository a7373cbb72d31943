/*
 * Runs a sensor verification request on the IO dispatcher and turns every outcome into an
 * AuthResult, so the exceptions caught here never reach callers. The device security check runs
 * first and the web service call second. A successful call is wrapped as Success. Each caught
 * exception type is mapped to Unauthenticated, AuthenticationError, IOError or ApiError.
 */
package com.welnemex.remote.sensor

import com.welnemex.api.common.exception.AuthenticationException
import com.welnemex.api.common.exception.DeviceSecurityNotMetException
import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.common.exception.PropellerCallException
import com.welnemex.api.common.exception.ServerRateLimitException
import com.welnemex.api.v4.model.VerifySensorResponse
import com.welnemex.data.DataExecutor
import com.welnemex.data.sensor.SensorFamilyId
import com.welnemex.data.sensor.SensorMapper
import com.welnemex.remote.sensor.api4.SensorWebService
import com.welnemex.util.sensor.SensorMac

import app.network.AuthResult
import app.network.Status2

import coroutines.CoroutineDispatchers

import java.io.IOException

import kotlinx.coroutines.withContext

class SensorDataSource(
  private val dispatchers: CoroutineDispatchers,
  private val deviceSecurityHelper: DataExecutor.Helper,
  private val api4SensorWebService: SensorWebService
) {
  suspend fun getSensorAvailabilityBySensorFamilyId(
    mac: SensorMac,
    familyId: SensorFamilyId
  ): AuthResult<VerifySensorResponse, Status2> {
    return withContext(dispatchers.io()) {
      val apiResponse = try {
        // Runs before the request, so when it throws DeviceSecurityNotMetException no sensor call
        // is made and the result is Unauthenticated.
        deviceSecurityHelper.ensureDeviceSecure()
        AuthResult.Success(
          api4SensorWebService.verifySensor(mac, SensorMapper.mapSensorFamilyId(familyId))
        )
      } catch (e: DeviceSecurityNotMetException) {
        AuthResult.Unauthenticated
      } catch (e: AuthenticationException) {
        AuthResult.AuthenticationError(e)
      } catch (e: IOException) {
        AuthResult.IOError(e)
      } catch (e: PropellerCallException) {
        // Network-kind failures are reported the same way as an IOException; every other kind
        // becomes ApiError, with ServerRateLimitException giving Status2.Loading and anything else
        // Status2.Idle.
        when (e.kind) {
          PropellerCallException.Kind.NETWORK -> AuthResult.IOError(e)
          else -> AuthResult.ApiError(
            error = when (e as Throwable) {
              is ServerRateLimitException -> Status2.Loading
              else -> Status2.Idle
            },
            cause = e
          )
        }
      } catch (e: PropellerApiCallException) {
        AuthResult.ApiError(
          error = when (e) {
            is ServerRateLimitException -> Status2.Loading
            else -> Status2.Idle
          },
          cause = e
        )
      }
      return@withContext apiResponse
    }
  }
}
