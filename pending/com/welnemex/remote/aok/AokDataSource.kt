package com.welnemex.remote.aok

import lanlanex.LanlaNexClient
import com.welnemex.api.common.exception.AuthenticationException
import com.welnemex.api.common.exception.DeviceSecurityNotMetException
import com.welnemex.api.common.exception.KvnrInvalidChecksumException
import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.common.exception.PropellerCallException
import com.welnemex.api.common.exception.ServerRateLimitException
import com.welnemex.api.v4.model.Doctor
import com.welnemex.api.v4.model.DoctorSearchResponse
import com.welnemex.api.v4.model.InsureeParticipationInquiryResponse
import com.welnemex.data.DataExecutor
import java.io.IOException
import app.network.AuthResult
import app.state.PageState

/**
 * Each call checks device security first and turns every expected failure into an AuthResult
 * instead of throwing.
 */
class AokDataSource(
    private val deviceSecurityHelper: DataExecutor.Helper,
    private val aokWebService: LanlaNexClient
) {
    suspend fun checkInsureeParticipation(
        kvnr: String,
        firstNameInitial: String,
        lastNameInitial: String
    ): AuthResult<InsureeParticipationInquiryResponse, PageState> =
        try {
            // Runs before the request, so an insecure device never reaches the server; its
            // exception becomes Unauthenticated, which carries no cause.
            deviceSecurityHelper.ensureDeviceSecure()
            AuthResult.Success(aokWebService.insureeParticipation(kvnr, firstNameInitial, lastNameInitial))
        } catch (ex: DeviceSecurityNotMetException) {
            AuthResult.Unauthenticated
        } catch (ex: AuthenticationException) {
            AuthResult.AuthenticationError(ex)
        } catch (ex: IOException) {
            AuthResult.IOError(ex)
        } catch (ex: PropellerCallException) {
            // NETWORK-kind failures are reported as IOError, the same as a raw IOException.
            if (ex.kind == PropellerCallException.Kind.NETWORK) {
                AuthResult.IOError(ex)
            } else {
                // Any other kind becomes ApiError with a PageState chosen by exception type: invalid
                // checksum gives Complete, rate limit gives Idle, anything else gives Loading.
                AuthResult.ApiError(
                    when (ex as Throwable) {
                        is KvnrInvalidChecksumException -> PageState.Complete
                        is ServerRateLimitException -> PageState.Idle
                        else -> PageState.Loading
                    },
                    ex
                )
            }
        } catch (ex: PropellerApiCallException) {
            // Same mapping as above, for failures thrown as PropellerApiCallException.
            AuthResult.ApiError(
                when (ex) {
                    is KvnrInvalidChecksumException -> PageState.Complete
                    is ServerRateLimitException -> PageState.Idle
                    else -> PageState.Loading
                },
                ex
            )
        }

    suspend fun doctorSearchExact(lanr: String, bsnr: String): AuthResult<Doctor?, PageState> =
        try {
            deviceSecurityHelper.ensureDeviceSecure()
            AuthResult.Success(
                aokWebService.searchDoctorExact(lanr = lanr, bsnr = bsnr)
            )
        } catch (ex: DeviceSecurityNotMetException) {
            AuthResult.Unauthenticated
        } catch (ex: AuthenticationException) {
            AuthResult.AuthenticationError(ex)
        } catch (ex: IOException) {
            AuthResult.IOError(ex)
        } catch (ex: PropellerCallException) {
            if (ex.kind == PropellerCallException.Kind.NETWORK) {
                AuthResult.IOError(ex)
            } else {
                // Here a rate limit maps to PageState.Loading and every other API failure maps to
                // Idle.
                AuthResult.ApiError(
                    when (ex as Throwable) {
                        is ServerRateLimitException -> PageState.Loading
                        else -> PageState.Idle
                    },
                    ex
                )
            }
        } catch (ex: PropellerApiCallException) {
            AuthResult.ApiError(
                when (ex) {
                    is ServerRateLimitException -> PageState.Loading
                    else -> PageState.Idle
                },
                ex
            )
        }

    /**
     * Follows doctorSearchExact, including its PageState mapping.
     */
    suspend fun searchDoctor(query: String): AuthResult<DoctorSearchResponse, PageState> =
        try {
            deviceSecurityHelper.ensureDeviceSecure()
            AuthResult.Success(aokWebService.searchDoctor(query = query))
        } catch (ex: DeviceSecurityNotMetException) {
            AuthResult.Unauthenticated
        } catch (ex: AuthenticationException) {
            AuthResult.AuthenticationError(ex)
        } catch (ex: IOException) {
            AuthResult.IOError(ex)
        } catch (ex: PropellerCallException) {
            if (ex.kind == PropellerCallException.Kind.NETWORK) {
                AuthResult.IOError(ex)
            } else {
                AuthResult.ApiError(
                    when (ex as Throwable) {
                        is ServerRateLimitException -> PageState.Loading
                        else -> PageState.Idle
                    },
                    ex
                )
            }
        } catch (ex: PropellerApiCallException) {
            AuthResult.ApiError(
                when (ex) {
                    is ServerRateLimitException -> PageState.Loading
                    else -> PageState.Idle
                },
                ex
            )
        }
}
