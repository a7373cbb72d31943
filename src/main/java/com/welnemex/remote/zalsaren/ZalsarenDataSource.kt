/*
 * Uploads a zalsaren session for a user and reports the outcome as an AuthResult instead of
 * throwing. addZalsarenSession checks device security, then calls the web service. It converts
 * each caught exception type into a result variant with the same mapping that sign-out uses.
 * Unlike sign-out, it does not switch dispatchers itself, so it runs on the caller's coroutine
 * context.
 */
package com.welnemex.remote.zalsaren

import app.network.AuthResult
import app.network.Status2
import com.welnemex.api.common.exception.AuthenticationException
import com.welnemex.api.common.exception.DeviceSecurityNotMetException
import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.common.exception.PropellerCallException
import com.welnemex.api.common.exception.ServerRateLimitException
import com.welnemex.api.v4.model.ZalsarenSessionPostRequest
import com.welnemex.data.DataExecutor
import zalsaren.ZalsarenWebService
import java.io.IOException

/**
 * A class for handling data source interactions with zalsaren APIs.
 */
class ZalsarenDataSource(
    private val deviceSecurityHelper: DataExecutor.Helper,
    private val api4ZalsarenWebService: ZalsarenWebService
) {

    /**
     * Adds a new zalsaren session.
     *
     * @param zalsarenSession the zalsaren session to add
     */
    suspend fun addZalsarenSession(userId: String, zalsarenSession: ZalsarenSessionPostRequest): AuthResult<Unit, Status2> {
        return try {
            // Checked before the upload so that nothing is sent from a device that fails the
            // check; that failure becomes Unauthenticated.
            deviceSecurityHelper.ensureDeviceSecure()
            api4ZalsarenWebService.uploadZalsarenSession(userId, zalsarenSession)
            AuthResult.Success(Unit)
        } catch (exception: DeviceSecurityNotMetException) {
            AuthResult.Unauthenticated
        } catch (exception: AuthenticationException) {
            AuthResult.AuthenticationError(exception)
        } catch (exception: IOException) {
            AuthResult.IOError(exception)
        } catch (exception: PropellerCallException) {
            // A NETWORK-kind call failure is treated as an I/O error; any other kind falls through
            // to the API-error mapping.
            if (exception.kind == PropellerCallException.Kind.NETWORK) {
                AuthResult.IOError(exception)
            } else {
                val status = if ((exception as Throwable) is ServerRateLimitException) {
                    Status2.Loading
                } else {
                    Status2.Idle
                }
                AuthResult.ApiError(status, exception)
            }
        } catch (exception: PropellerApiCallException) {
            // For example, a ServerRateLimitException yields ApiError(Status2.Loading, exception),
            // while any other API failure yields ApiError(Status2.Idle, exception).
            val status = if (exception is ServerRateLimitException) {
                Status2.Loading
            } else {
                Status2.Idle
            }
            AuthResult.ApiError(status, exception)
        }
    }
}
