/*
 * Wraps the sponsor-availability web call in an ApiResult, so callers get a value instead of an
 * exception. The call runs on the IO dispatcher, a successful response is wrapped as Success, and
 * three exception types are mapped to result variants.
 */
package com.welnemex.remote.sponsors

import app.network.ApiResult
import app.network.ApiResult.ApiError
import app.network.ApiResult.Success
import app.network.Status2
import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.common.exception.ServerRateLimitException
import com.welnemex.api.v4.model.SponsorAvailabilityResponse
import com.welnemex.data.common.Country
import com.welnemex.data.user.model.enums.Disease
import com.welnemex.remote.sponsors.api4.SponsorsWebService
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate
import java.io.IOException

class SponsorsDataSource(
    private val dispatchers: CoroutineDispatchers,
    private val api4SponsorsWebService: SponsorsWebService
) {
    suspend fun getSponsorAvailability(
        countryCode: Country,
        disease: Disease?,
        birthdate: LocalDate?,
        sponsorType: List<String>
    ): ApiResult<SponsorAvailabilityResponse, Status2> = withContext(dispatchers.io()) {
        // Exceptions other than the three caught types are not converted and propagate to the
        // caller.
        try {
            api4SponsorsWebService.getSponsorAvailability(countryCode, disease, birthdate, sponsorType)
                .run(::Success)
        } catch (ex: IOException) {
            ApiResult.IOError(ex)
        } catch (ex: ServerRateLimitException) {
            // A rate-limit failure is reported as ApiError with Status2.Loading, and the exception
            // is kept for the caller.
            ApiError(Status2.Loading, ex)
        } catch (ex: PropellerApiCallException) {
            ApiError(Status2.Idle, ex)
        }
    }
}
