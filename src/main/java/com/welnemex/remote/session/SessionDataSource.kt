/*
 * Signs a user out on the server and reports the outcome as an AuthResult instead of throwing.
 * signOut switches to the io dispatcher and checks device security through the helper before any
 * network call. It then delegates to SessionWebService. Each caught exception type is mapped to a
 * result variant, so callers branch on the result rather than catching.
 */
package com.welnemex.remote.session

import app.network.AuthResult
import app.network.Status2
import com.welnemex.api.common.exception.AuthenticationException
import com.welnemex.api.common.exception.DeviceSecurityNotMetException
import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.common.exception.PropellerCallException
import com.welnemex.api.common.exception.ServerRateLimitException
import com.welnemex.data.DataExecutor
import com.welnemex.remote.session.api4.SessionWebService
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * A class responsible for handling remote data source interactions for sessions.
 */
class SessionDataSource(
    private val dispatchers: CoroutineDispatchers,
    private val deviceSecurityHelper: DataExecutor.Helper,
    private val api4SessionWebService: SessionWebService
) {
    /**
     * Signs out the [userId] associated with the specified [token].
     */
    suspend fun signOut(userId: String, token: String): AuthResult<Unit, Status2> =
        withContext(dispatchers.io) {
            try {
                // Runs first so that no sign-out request is sent from a device that fails the
                // check; that failure becomes Unauthenticated below.
                deviceSecurityHelper.ensureDeviceSecure()
                api4SessionWebService.signOut(userId, token)
                AuthResult.Success(Unit)
            } catch (exception: DeviceSecurityNotMetException) {
                AuthResult.Unauthenticated
            } catch (exception: AuthenticationException) {
                AuthResult.AuthenticationError(exception)
            } catch (exception: IOException) {
                AuthResult.IOError(exception)
            } catch (exception: PropellerCallException) {
                // Catch clauses are tried in order, so an exception matching several of these
                // types takes the earliest one; NETWORK-kind call failures are reported like
                // IOException rather than as API errors.
                if (exception.kind == PropellerCallException.Kind.NETWORK) {
                    AuthResult.IOError(exception)
                } else {
                    // Rate-limit errors become Status2.Loading and all other API failures
                    // Status2.Idle, each wrapped in ApiError with the original exception.
                    val status = if ((exception as Throwable) is ServerRateLimitException) {
                        Status2.Loading
                    } else {
                        Status2.Idle
                    }
                    AuthResult.ApiError(status, exception)
                }
            } catch (exception: PropellerApiCallException) {
                val status = if (exception is ServerRateLimitException) {
                    Status2.Loading
                } else {
                    Status2.Idle
                }
                AuthResult.ApiError(status, exception)
            }
        }
}
