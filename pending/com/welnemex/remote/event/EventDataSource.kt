package com.welnemex.remote.event

import apierror.ErrorType
import com.welnemex.api.common.exception.AuthenticationException
import com.welnemex.api.common.exception.DeviceSecurityNotMetException
import com.welnemex.api.common.exception.MaxLimitException
import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.common.exception.PropellerCallException
import com.welnemex.api.common.exception.ServerRateLimitException
import com.welnemex.api.v4.model.EventGetResponse
import com.welnemex.api.v4.model.EventPostRequest
import com.welnemex.api.v4.model.EventPutRequest
import com.welnemex.api.v4.model.EventResponse
import com.welnemex.api.v4.model.EventType
import com.welnemex.api.v4.model.IdResponse
import com.welnemex.data.DataExecutor
import com.welnemex.datautil.EventId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import app.api.events.EventWebService2
import java.io.IOException
import org.threeten.bp.OffsetDateTime
import app.analytics.PageCursor
import app.network.AuthResult
import app.network.Status2

/**
 * Turns each event web call into an AuthResult instead of letting the listed exception types
 * escape. Any other exception, coroutine cancellation included, still propagates to the caller.
 */
class EventDataSource(
    private val deviceSecurityHelper: DataExecutor.Helper,
    private val api4EventWebService: EventWebService2,
) {
    suspend fun addEvent(eventRequest: EventPostRequest, userId: UserId): AuthResult<IdResponse, ErrorType> {
        return try {
            // This runs before the request, so a device that fails the check never reaches the
            // network and gets Unauthenticated.
            deviceSecurityHelper.ensureDeviceSecure()
            val idResponse = api4EventWebService.addEvent(eventRequest, userId.value)
            AuthResult.Success(idResponse)
        } catch (e: DeviceSecurityNotMetException) {
            AuthResult.Unauthenticated
        } catch (e: AuthenticationException) {
            AuthResult.AuthenticationError(e)
        } catch (e: IOException) {
            AuthResult.IOError(e)
        } catch (e: PropellerCallException) {
            // Network-kind call failures are reported as IOError, so callers handle them the same
            // way as a raw IOException.
            if (e.kind == PropellerCallException.Kind.NETWORK) {
                AuthResult.IOError(e)
            } else {
                // Subtypes are matched first and anything else falls back to ErrorType.Other. Only
                // this method reports failures as ErrorType; the others use Status2.
                val errorType = when (e as Throwable) {
                    is MaxLimitException -> ErrorType.MaxLimit
                    is ServerRateLimitException -> ErrorType.ServerRateLimit
                    else -> ErrorType.Other
                }
                AuthResult.ApiError(errorType, e)
            }
        } catch (e: PropellerApiCallException) {
            // Same mapping as the PropellerCallException branch above, but without the NETWORK
            // check, so every failure here becomes ApiError.
            val errorType = when (e) {
                is MaxLimitException -> ErrorType.MaxLimit
                is ServerRateLimitException -> ErrorType.ServerRateLimit
                else -> ErrorType.Other
            }
            AuthResult.ApiError(errorType, e)
        }
    }

    /**
     * Success carries Unit because the delete call returns nothing to pass on.
     */
    suspend fun deleteEvent(userId: UserId, eventId: EventId): AuthResult<Unit, Status2> {
        return try {
            deviceSecurityHelper.ensureDeviceSecure()
            api4EventWebService.deleteEvent(userId.value, eventId.value)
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
                // A rate-limit failure maps to Status2.Loading and every other non-network failure
                // to Status2.Idle. The same mapping is repeated in each method below, so a change
                // here should be copied to all of them.
                val errorType = if ((e as Throwable) is ServerRateLimitException) Status2.Loading else Status2.Idle
                AuthResult.ApiError(errorType, e)
            }
        } catch (e: PropellerApiCallException) {
            val errorType = if (e is ServerRateLimitException) Status2.Loading else Status2.Idle
            AuthResult.ApiError(errorType, e)
        }
    }

    suspend fun getEventById(userId: UserId, eventId: EventId): AuthResult<EventResponse, Status2> {
        return try {
            deviceSecurityHelper.ensureDeviceSecure()
            val eventResponse = api4EventWebService.getEventById(userId.value, eventId.value)
            AuthResult.Success(eventResponse)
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
                val errorType = if ((e as Throwable) is ServerRateLimitException) Status2.Loading else Status2.Idle
                AuthResult.ApiError(errorType, e)
            }
        } catch (e: PropellerApiCallException) {
            val errorType = if (e is ServerRateLimitException) Status2.Loading else Status2.Idle
            AuthResult.ApiError(errorType, e)
        }
    }

    /**
     * The nullable filters are passed through as null rather than given a default, so leaving one
     * out is up to the web service.
     */
    suspend fun getEvents(
        userId: UserId,
        eventType: EventType?,
        medicationId: MedicationId?,
        startDate: OffsetDateTime?,
        endDate: OffsetDateTime?,
        manualEvent: Boolean?,
        preemptive: Boolean?,
    ): AuthResult<EventGetResponse, Status2> {
        return try {
            deviceSecurityHelper.ensureDeviceSecure()
            val eventResponse = api4EventWebService.getEventsByFilter(
                userId.value,
                eventType,
                medicationId?.value,
                startDate,
                endDate,
                manualEvent,
                preemptive,
            )
            AuthResult.Success(eventResponse)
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
                val errorType = if ((e as Throwable) is ServerRateLimitException) Status2.Loading else Status2.Idle
                AuthResult.ApiError(errorType, e)
            }
        } catch (e: PropellerApiCallException) {
            val errorType = if (e is ServerRateLimitException) Status2.Loading else Status2.Idle
            AuthResult.ApiError(errorType, e)
        }
    }

    /**
     * Fetches a later page using the cursor's value, with no other filters. Errors are mapped the
     * same way as in the filtered overload.
     */
    suspend fun getEvents(userId: UserId, pagingToken: PageCursor): AuthResult<EventGetResponse, Status2> {
        return try {
            deviceSecurityHelper.ensureDeviceSecure()
            val eventResponse = api4EventWebService.getEventsByPagingToken(userId.value, pagingToken.value)
            AuthResult.Success(eventResponse)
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
                val errorType = if ((e as Throwable) is ServerRateLimitException) Status2.Loading else Status2.Idle
                AuthResult.ApiError(errorType, e)
            }
        } catch (e: PropellerApiCallException) {
            val errorType = if (e is ServerRateLimitException) Status2.Loading else Status2.Idle
            AuthResult.ApiError(errorType, e)
        }
    }

    suspend fun updateEvent(
        eventRequest: EventPutRequest,
        userId: UserId,
        eventId: EventId,
    ): AuthResult<Unit, Status2> {
        return try {
            deviceSecurityHelper.ensureDeviceSecure()
            // As with delete, nothing from the update call is kept, so success carries only Unit.
            api4EventWebService.updateEvent(eventRequest, userId.value, eventId.value)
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
                val errorType = if ((e as Throwable) is ServerRateLimitException) Status2.Loading else Status2.Idle
                AuthResult.ApiError(errorType, e)
            }
        } catch (e: PropellerApiCallException) {
            val errorType = if (e is ServerRateLimitException) Status2.Loading else Status2.Idle
            AuthResult.ApiError(errorType, e)
        }
    }
}
