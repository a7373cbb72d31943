package com.welnemex.remote.report

import app.network.AuthResult
import network.Status

import com.welnemex.api.common.exception.AuthenticationException
import com.welnemex.api.common.exception.DeviceSecurityNotMetException
import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.common.exception.PropellerCallException
import com.welnemex.api.common.exception.ServerRateLimitException
import com.welnemex.data.DataExecutor

import reports.Api4ReportWebService

import java.io.IOException

class ReportDataSource(
    private val deviceSecurityHelper: DataExecutor.Helper,
    private val api4ReportWebService: Api4ReportWebService,
) {
    suspend fun generateReport(userId: String): AuthResult<String?, out Status> {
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
            AuthResult.IoError(exception)
        } catch (exception: PropellerCallException) {
            when (exception.kind) {
                // A NETWORK-kind failure is reported like an IOException.
                PropellerCallException.Kind.NETWORK -> AuthResult.IoError(exception)
                else ->
                    AuthResult.ApiError(
                        when (exception) {
                            is ServerRateLimitException -> Status.Loading
                            else -> Status.Idle
                        },
                        exception,
                    )
            }
        } catch (exception: PropellerApiCallException) {
            // Rate limiting maps to Loading and everything else to Idle, matching the
            // PropellerCallException branch above.
            val status = when (exception) {
                is ServerRateLimitException -> Status.Loading
                else -> Status.Idle
            }
            AuthResult.ApiError(status, exception)
        }
    }
}
