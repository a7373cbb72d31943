package com.welnemex.remote.external

import app.network.AuthResult
import app.network.Status2
import app.userexternalid.ExternalIdWebService
import com.welnemex.api.common.exception.AuthenticationException
import com.welnemex.api.common.exception.DeviceSecurityNotMetException
import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.common.exception.PropellerCallException
import com.welnemex.api.common.exception.ServerRateLimitException
import com.welnemex.api.v4.model.GetUserExternalIdsResponse
import com.welnemex.api.v4.model.UserExternal
import com.welnemex.data.DataExecutor
import java.io.IOException

/**
 * Maps external-id calls onto AuthResult so callers never see the listed exceptions; any other
 * exception still propagates.
 */
class ExternalIdDataSource(
  private val deviceSecurityHelper: DataExecutor.Helper,
  private val externalIdWebService: ExternalIdWebService,
) {

  suspend fun addUserExternalId(
    userId: String?,
    body: UserExternal?,
  ): AuthResult<Unit, Status2> =
    try {
      // This check runs before the request, so when it throws DeviceSecurityNotMetException
      // nothing is sent and the result is Unauthenticated.
      deviceSecurityHelper.ensureDeviceSecure()
      externalIdWebService.addExternalId(body, userId)
      AuthResult.Success(Unit)
    } catch (e: DeviceSecurityNotMetException) {
      AuthResult.Unauthenticated
    } catch (e: AuthenticationException) {
      AuthResult.AuthenticationError(e)
    } catch (e: IOException) {
      AuthResult.IOError(e)
    } catch (e: PropellerCallException) {
      // A network-kind failure is reported as IOError, the same as a raw IOException.
      if (e.kind == PropellerCallException.Kind.NETWORK) {
        AuthResult.IOError(e)
      } else {
        // Rate limiting yields Loading, while any other failure gives Idle.
        val status = if ((e as Throwable) is ServerRateLimitException) Status2.Loading else Status2.Idle
        AuthResult.ApiError(status, e)
      }
    } catch (e: PropellerApiCallException) {
      val status = if (e is ServerRateLimitException) Status2.Loading else Status2.Idle
      AuthResult.ApiError(status, e)
    }

  suspend fun deleteUserExternalId(
    userId: String?,
    domain: String?,
    key: String?,
    value: String?,
  ): AuthResult<Unit, Status2> =
    try {
      // Same security check and exception mapping as addUserExternalId.
      deviceSecurityHelper.ensureDeviceSecure()
      externalIdWebService.deleteExternalId(userId, domain, key, value)
      AuthResult.Success(Unit)
    } catch (e: DeviceSecurityNotMetException) {
      AuthResult.Unauthenticated
    } catch (e: AuthenticationException) {
      AuthResult.AuthenticationError(e)
    } catch (e: IOException) {
      AuthResult.IOError(e)
    } catch (e: PropellerCallException) {
      if (e.kind == PropellerCallException.Kind.NETWORK) {
        AuthResult.IOError(e)
      } else {
        val status = if ((e as Throwable) is ServerRateLimitException) Status2.Loading else Status2.Idle
        AuthResult.ApiError(status, e)
      }
    } catch (e: PropellerApiCallException) {
      val status = if (e is ServerRateLimitException) Status2.Loading else Status2.Idle
      AuthResult.ApiError(status, e)
    }

  /**
   * One call fetches one page; pagingToken and pageSize are passed through unchanged.
   */
  suspend fun getUserExternalIds(
    userId: String?,
    domain: String?,
    key: String?,
    pagingToken: String?,
    pageSize: Int?,
  ): AuthResult<GetUserExternalIdsResponse, Status2> =
    try {
      deviceSecurityHelper.ensureDeviceSecure()
      val result =
        externalIdWebService.getExternalIds(userId, domain, key, pagingToken, pageSize)
      AuthResult.Success(result)
    } catch (e: DeviceSecurityNotMetException) {
      AuthResult.Unauthenticated
    } catch (e: AuthenticationException) {
      AuthResult.AuthenticationError(e)
    } catch (e: IOException) {
      AuthResult.IOError(e)
    } catch (e: PropellerCallException) {
      if (e.kind == PropellerCallException.Kind.NETWORK) {
        AuthResult.IOError(e)
      } else {
        val status = if ((e as Throwable) is ServerRateLimitException) Status2.Loading else Status2.Idle
        AuthResult.ApiError(status, e)
      }
    } catch (e: PropellerApiCallException) {
      val status = if (e is ServerRateLimitException) Status2.Loading else Status2.Idle
      AuthResult.ApiError(status, e)
    }
}
