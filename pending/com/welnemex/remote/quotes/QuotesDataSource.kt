package com.welnemex.remote.quotes

import com.welnemex.api.common.exception.AuthenticationException
import com.welnemex.api.common.exception.DeviceSecurityNotMetException
import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.common.exception.PropellerCallException
import com.welnemex.api.common.exception.ServerRateLimitException
import com.welnemex.api.v4.model.CreateQuoteResponse
import com.welnemex.data.DataExecutor
import com.welnemex.data.common.ConsentResponse
import com.welnemex.data.quotes.QuoteAction
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.QuoteId
import com.welnemex.datautil.UserId
import com.welnemex.remote.quotes.api4.QuotesWebService
import java.io.IOException
import kotlinx.coroutines.withContext
import app.network.AuthResult
import app.network.AuthResult.ApiError
import app.network.AuthResult.AuthenticationError
import app.network.AuthResult.IOError
import app.network.AuthResult.Success
import app.network.AuthResult.Unauthenticated
import app.network.Status2
import coroutines.CoroutineDispatchers

// Every call first checks device security; call failures of the NETWORK kind are
// reported as I/O errors, other call failures as API errors (rate limits distinguished).
class QuotesDataSource(
    private val dispatchers: CoroutineDispatchers,
    private val deviceSecurityHelper: DataExecutor.Helper,
    private val api4QuotesWebService: QuotesWebService,
) {

    /**
     * withContext on dispatchers.io() runs the web call off the caller's dispatcher, and the
     * caller suspends until the outcome is mapped to an AuthResult.
     */
    suspend fun createOffersQuotes(
        userId: UserId,
        medicationIds: List<MedicationId>,
    ): AuthResult<CreateQuoteResponse, Status2> = withContext(dispatchers.io()) {
        // Catch clauses are tried top to bottom and the first match wins, so an exception matching
        // several types gets the mapping of the earliest clause.
        try {
            // This runs before the request, so a failed device check sends no call and returns
            // Unauthenticated.
            deviceSecurityHelper.ensureDeviceSecure()
            val data = api4QuotesWebService.createOffersQuotes(
                userId = userId,
                medicationIds = medicationIds,
            )
            Success(data)
        } catch (e: DeviceSecurityNotMetException) {
            Unauthenticated
        } catch (e: AuthenticationException) {
            AuthenticationError(e)
        } catch (ioe: IOException) {
            IOError(ioe)
        } catch (pce: PropellerCallException) {
            // A NETWORK-kind failure is reported as IOError, the same as a raw IOException; any
            // other kind becomes ApiError.
            when (pce.kind) {
                PropellerCallException.Kind.NETWORK -> IOError(pce)
                else -> when (pce as Throwable) {
                    is ServerRateLimitException -> ApiError(Status2.Loading, pce)
                    else -> ApiError(Status2.Idle, pce)
                }
            }
        } catch (pace: PropellerApiCallException) {
            // A rate-limited call gives Status2.Loading and any other API failure gives
            // Status2.Idle; all three methods use this split.
            when (pace) {
                is ServerRateLimitException -> ApiError(Status2.Loading, pace)
                else -> ApiError(Status2.Idle, pace)
            }
        }
    }

    /**
     * This uses the same device check and error mapping as createOffersQuotes, with no medication
     * list.
     */
    suspend fun createUserQuotes(userId: UserId): AuthResult<CreateQuoteResponse, Status2> = withContext(dispatchers.io()) {
        try {
            deviceSecurityHelper.ensureDeviceSecure()
            val data = api4QuotesWebService.createUserQuotes(userId)
            Success(data)
        } catch (e: DeviceSecurityNotMetException) {
            Unauthenticated
        } catch (e: AuthenticationException) {
            AuthenticationError(e)
        } catch (ioe: IOException) {
            IOError(ioe)
        } catch (pce: PropellerCallException) {
            when (pce.kind) {
                PropellerCallException.Kind.NETWORK -> IOError(pce)
                else -> when (pce as Throwable) {
                    is ServerRateLimitException -> ApiError(Status2.Loading, pce)
                    else -> ApiError(Status2.Idle, pce)
                }
            }
        } catch (pace: PropellerApiCallException) {
            when (pace) {
                is ServerRateLimitException -> ApiError(Status2.Loading, pace)
                else -> ApiError(Status2.Idle, pace)
            }
        }
    }

    /**
     * consents may be null and is passed to the web service unchanged as consentsToDisplay.
     */
    suspend fun patchQuoteById(
        quoteId: QuoteId,
        action: QuoteAction,
        consents: List<ConsentResponse>?,
    ): AuthResult<Unit, Status2> = withContext(dispatchers.io()) {
        try {
            deviceSecurityHelper.ensureDeviceSecure()
            api4QuotesWebService.patchQuote(
                quoteId = quoteId,
                quoteAction = action,
                consentResponses = consents,
            )
            // The patch call returns nothing, so success carries Unit.
            Success(Unit)
        } catch (e: DeviceSecurityNotMetException) {
            Unauthenticated
        } catch (e: AuthenticationException) {
            AuthenticationError(e)
        } catch (ioe: IOException) {
            IOError(ioe)
        } catch (pce: PropellerCallException) {
            when (pce.kind) {
                PropellerCallException.Kind.NETWORK -> IOError(pce)
                else -> when (pce as Throwable) {
                    is ServerRateLimitException -> ApiError(Status2.Loading, pce)
                    else -> ApiError(Status2.Idle, pce)
                }
            }
        } catch (pace: PropellerApiCallException) {
            when (pace) {
                is ServerRateLimitException -> ApiError(Status2.Loading, pace)
                else -> ApiError(Status2.Idle, pace)
            }
        }
    }

}
