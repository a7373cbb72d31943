package com.welnemex.remote.report

import app.network.AuthResult
import app.network.Status2

import com.welnemex.api.common.exception.AuthenticationException
import com.welnemex.api.common.exception.DeviceSecurityNotMetException
import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.common.exception.PropellerCallException
import com.welnemex.api.common.exception.ServerRateLimitException
import com.welnemex.data.DataExecutor

import report.ReportWebService

import java.io.IOException

class ReportDataSource(
    private val deviceSecurityHelper: DataExecutor.Helper,
    private val api4ReportWebService: ReportWebService,
) {
    suspend fun generateReport(userId: String): AuthResult<String?, out Status2> {
        // Catch clauses are tried in order, so an exception matching an earlier clause never
        // reaches a later one.
        return try {
            deviceSecurityHelper.ensureDeviceSecure()
            // A null uri still yields Success(null).
            api4ReportWebService.fetchReport(userId).uri
                .let {
                    AuthResult.Success(it)
                }
        } catch (exception: DeviceSecurityNotMetException) {
            AuthResult.Unauthenticated
        } catch (exception: AuthenticationException) {
            AuthResult.AuthenticationError(exception)
        } catch (exception: IOException) {
            AuthResult.IOError(exception)
        } catch (exception: PropellerCallException) {
            when (exception.kind) {
                // A NETWORK-kind failure is reported like an IOException.
                PropellerCallException.Kind.NETWORK -> AuthResult.IOError(exception)
                else ->
                    AuthResult.ApiError(
                        when (exception as Throwable) {
                            is ServerRateLimitException -> Status2.Loading
                            else -> Status2.Idle
                        },
                        exception,
                    )
            }
        } catch (exception: PropellerApiCallException) {
            // Rate limiting maps to Loading and everything else to Idle, matching the
            // PropellerCallException branch above.
            val status = when (exception) {
                is ServerRateLimitException -> Status2.Loading
                else -> Status2.Idle
            }
            AuthResult.ApiError(status, exception)
        }
    }
}
