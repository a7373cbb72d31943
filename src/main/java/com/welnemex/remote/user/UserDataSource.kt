/*
 * Wraps calls to the user web services (API v4, API v3 and an opt-out service) in suspend
 * functions that switch to the IO dispatcher and turn thrown exceptions into result values, so
 * callers branch on a result instead of catching. Methods that act for a known user or sensor call
 * ensureDeviceSecure first and return AuthResult, which adds Unauthenticated and
 * AuthenticationError cases. The rest return ApiResult and build only Success, IOError and
 * ApiError. In both families a ServerRateLimitException is tagged Status2.Loading and other API
 * failures Status2.Idle. The class keeps no state between calls beyond its injected services.
 */
package com.welnemex.remote.user

import app.network.ApiResult
import app.network.AuthResult
import app.network.Status2
import com.welnemex.api.common.exception.AuthenticationException
import com.welnemex.api.common.exception.DeviceSecurityNotMetException
import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.common.exception.PropellerCallException
import com.welnemex.api.common.exception.ServerRateLimitException
import com.welnemex.api.v4.model.IdResponse
import com.welnemex.api.v4.model.User
import com.welnemex.data.DataExecutor
import com.welnemex.data.common.ConsentResponse
import com.welnemex.data.user.model.enums.Disease
import com.welnemex.data.user.model.enums.Language
import com.welnemex.datautil.UserId
import com.welnemex.remote.user.api4.UserWebService
import com.welnemex.remote.user.calberel.CalberelOptOutWebService
import com.welnemex.rest.model.generated.UserSearchEmailResponse
import com.welnemex.util.sensor.SensorMac
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.ZoneId
import java.io.IOException

/**
 * The api3 UserWebService is written with its full package because its simple name matches the
 * imported api4 UserWebService.
 */
class UserDataSource(
    private val dispatchers: CoroutineDispatchers,
    private val deviceSecurityHelper: DataExecutor.Helper,
    private val api4UserWebService: UserWebService,
    private val api3UserWebService: com.welnemex.remote.user.api3.UserWebService,
    private val calberelOptOutWebService: CalberelOptOutWebService
) {
    suspend fun addUserDeviceToken(userId: UserId, deviceToken: String): AuthResult<Unit, Status2> =
        withContext(dispatchers.io()) {
            try {
                // Runs before the network call, so if it throws DeviceSecurityNotMetException no
                // token is sent and the result is Unauthenticated.
                deviceSecurityHelper.ensureDeviceSecure()
                api4UserWebService.addDeviceToken(userId.value, deviceToken)
                // Only completion matters here, so success carries Unit.
                AuthResult.Success(Unit)
            } catch (e: DeviceSecurityNotMetException) {
                AuthResult.Unauthenticated
            } catch (e: AuthenticationException) {
                AuthResult.AuthenticationError(e)
            } catch (e: IOException) {
                AuthResult.IOError(e)
            } catch (e: PropellerCallException) {
                // The rate-limit test checks the exception's runtime type. For example, a
                // rate-limited call exception whose kind is not NETWORK becomes ApiError(Loading,
                // e), while any NETWORK kind becomes IOError even if rate limited.
                when (e.kind) {
                    // A call exception of kind NETWORK is reported like an IOException. Every
                    // other kind becomes an ApiError, and a rate limit becomes Status2.Loading.
                    PropellerCallException.Kind.NETWORK -> AuthResult.IOError(e)
                    else -> AuthResult.ApiError(
                        if ((e as Throwable) is ServerRateLimitException) Status2.Loading else Status2.Idle,
                        e
                    )
                }
            } catch (e: PropellerApiCallException) {
                // Unlike the ApiResult methods, the rate-limit case is picked inside this one
                // handler rather than by a separate catch placed ahead of it.
                AuthResult.ApiError(
                    if (e is ServerRateLimitException) Status2.Loading else Status2.Idle,
                    e
                )
            }
        }

    /**
     * Has no device security check and no authentication handlers, since it registers a prospect
     * rather than acting for an existing user id.
     */
    suspend fun createProspectUser(
        email: String,
        emailConfirmation: String,
        postalCode: String,
        disease: Disease,
        zoneId: ZoneId,
        language: Language,
        consents: List<ConsentResponse>
    ): ApiResult<IdResponse, Status2> =
        withContext(dispatchers.io()) {
            try {
                // Every argument is passed through unchanged, and the IdResponse from the service
                // is wrapped as is.
                ApiResult.Success(
                    api4UserWebService.createProspectUser(
                        email,
                        emailConfirmation,
                        postalCode,
                        disease,
                        zoneId,
                        language,
                        consents
                    )
                )
            } catch (e: IOException) {
                ApiResult.IOError(e)
            } catch (e: ServerRateLimitException) {
                // Caught before PropellerApiCallException so that a rate limit yields
                // Status2.Loading rather than the generic Status2.Idle. Keep this order when
                // adding handlers.
                ApiResult.ApiError(Status2.Loading, e)
            } catch (e: PropellerApiCallException) {
                ApiResult.ApiError(Status2.Idle, e)
            }
        }

    /**
     * Has the same guard and exception mapping as addUserDeviceToken, so callers can handle adding
     * and removing a token the same way.
     */
    suspend fun deleteUserDeviceToken(userId: UserId, deviceToken: String): AuthResult<Unit, Status2> =
        withContext(dispatchers.io()) {
            try {
                deviceSecurityHelper.ensureDeviceSecure()
                // Like the add call, it passes the raw userId.value rather than the UserId
                // wrapper.
                api4UserWebService.deleteDeviceToken(userId.value, deviceToken)
                AuthResult.Success(Unit)
            } catch (e: DeviceSecurityNotMetException) {
                AuthResult.Unauthenticated
            } catch (e: AuthenticationException) {
                AuthResult.AuthenticationError(e)
            } catch (e: IOException) {
                AuthResult.IOError(e)
            } catch (e: PropellerCallException) {
                when (e.kind) {
                    PropellerCallException.Kind.NETWORK -> AuthResult.IOError(e)
                    else -> AuthResult.ApiError(
                        if ((e as Throwable) is ServerRateLimitException) Status2.Loading else Status2.Idle,
                        e
                    )
                }
            } catch (e: PropellerApiCallException) {
                AuthResult.ApiError(
                    if (e is ServerRateLimitException) Status2.Loading else Status2.Idle,
                    e
                )
            }
        }

    /**
     * Guarded like the token calls because it looks up a user from a sensor MAC, and on success it
     * carries the User returned by the service.
     */
    suspend fun getUserByMac(mac: SensorMac): AuthResult<User, Status2> = withContext(dispatchers.io()) {
        try {
            deviceSecurityHelper.ensureDeviceSecure()
            AuthResult.Success(api4UserWebService.getUserByMac(mac))
        } catch (e: DeviceSecurityNotMetException) {
            AuthResult.Unauthenticated
        } catch (e: AuthenticationException) {
            AuthResult.AuthenticationError(e)
        } catch (e: IOException) {
            AuthResult.IOError(e)
        } catch (e: PropellerCallException) {
            when (e.kind) {
                PropellerCallException.Kind.NETWORK -> AuthResult.IOError(e)
                else -> AuthResult.ApiError(
                    if ((e as Throwable) is ServerRateLimitException) Status2.Loading else Status2.Idle,
                    e
                )
            }
        } catch (e: PropellerApiCallException) {
            AuthResult.ApiError(
                if (e is ServerRateLimitException) Status2.Loading else Status2.Idle,
                e
            )
        }
    }

    /**
     * Goes through the API v3 service with the profile string unchanged, and no device check runs
     * first.
     */
    suspend fun searchUserByProfile(profile: String): ApiResult<UserSearchEmailResponse, Status2> =
        withContext(dispatchers.io()) {
            try {
                ApiResult.Success(api3UserWebService.searchUserByProfile(profile))
            } catch (e: IOException) {
                ApiResult.IOError(e)
            } catch (e: ServerRateLimitException) {
                ApiResult.ApiError(Status2.Loading, e)
            } catch (e: PropellerApiCallException) {
                ApiResult.ApiError(Status2.Idle, e)
            }
        }

    /**
     * Unlike the v4 token calls, the whole UserId is passed to the opt-out service, not its value.
     */
    suspend fun calberelOptOut(userId: UserId): ApiResult<Unit, Status2> =
        withContext(dispatchers.io()) {
            try {
                calberelOptOutWebService.optOut(userId)
                ApiResult.Success(Unit)
            } catch (e: IOException) {
                ApiResult.IOError(e)
            } catch (e: ServerRateLimitException) {
                // Must stay ahead of the PropellerApiCallException handler for the same reason
                // given in createProspectUser.
                ApiResult.ApiError(Status2.Loading, e)
            } catch (e: PropellerApiCallException) {
                ApiResult.ApiError(Status2.Idle, e)
            }
        }
}
