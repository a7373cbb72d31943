package com.welnemex.remote.metrics

import com.welnemex.api.common.exception.AuthenticationException
import com.welnemex.api.common.exception.DeviceSecurityNotMetException
import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.common.exception.PropellerCallException
import com.welnemex.api.common.exception.ServerRateLimitException
import com.welnemex.api.v4.model.MetricName
import com.welnemex.api.v4.model.MetricPeriod
import com.welnemex.api.v4.model.MetricTag
import com.welnemex.api.v4.model.MetricsDailyData
import com.welnemex.api.v4.model.MetricsLast30DaysData
import com.welnemex.api.v4.model.MetricsSeriesData
import com.welnemex.api.v4.model.MetricsWeeklyData
import com.welnemex.data.DataExecutor
import metricsservice.MetricsApiClient
import app.network.AuthResult
import app.network.Status2
import org.threeten.bp.OffsetDateTime
import java.io.IOException

/**
 * Wraps MetricsApiClient.getMetrics with one method per MetricPeriod and turns the listed
 * exceptions into AuthResult values. Exceptions of other types, including coroutine cancellation,
 * still reach the caller.
 */
class MetricsDataSource constructor(
    private val deviceSecurityHelper: DataExecutor.Helper, // Ensures the device is secure
    private val api4MetricsWebService: MetricsApiClient,
) {
    /**
     * The start and end dates are passed through unchanged; a null for any parameter is sent as
     * null, not replaced with a default.
     */
    suspend fun getDailyMetrics(
        userId: String?,
        metricNames: List<MetricName>?,
        startDate: OffsetDateTime?,
        endDate: OffsetDateTime?,
        medicationId: String?,
    ): AuthResult<MetricsDailyData, Status2> {
        return try {
            // This check runs first, inside the try. If it throws DeviceSecurityNotMetException,
            // no request is sent and the caller gets Unauthenticated instead of an error.
            deviceSecurityHelper.ensureDeviceSecure()

            // The response is cast to the type this period implies. Any other type throws
            // ClassCastException, which none of these catch blocks handle, so it reaches the
            // caller.
            val nativeData = api4MetricsWebService
                .getMetrics(
                    userId = userId,
                    metricPeriod = MetricPeriod.DAILY,
                    metricNames = metricNames,
                    tags = null,
                    pagingToken = null,
                    startDate = startDate,
                    endDate = endDate,
                    medicationId = medicationId
                ) as MetricsDailyData
            AuthResult.Success(nativeData)
        } catch (ex: DeviceSecurityNotMetException) {
            AuthResult.Unauthenticated
        } catch (ex: AuthenticationException) {
            AuthResult.AuthenticationError(ex)
        } catch (ex: IOException) {
            AuthResult.IOError(ex)
        } catch (ex: PropellerCallException) {
            // Network-kind call failures are reported the same way as a plain IOException, so
            // callers see one IOError case for connectivity problems.
            if (ex.kind == PropellerCallException.Kind.NETWORK) {
                AuthResult.IOError(ex)
            } else {
                // A rate-limit rejection is given Status2.Loading and every other API failure gets
                // Status2.Idle. The same test is repeated in the next catch, so a rate-limit error
                // gets Loading whichever of the two types catches it.
                val status = if ((ex as Throwable) is ServerRateLimitException) Status2.Loading
                else Status2.Idle

                AuthResult.ApiError(error = status, cause = ex)
            }
        } catch (ex: PropellerApiCallException) {
            val status = if (ex is ServerRateLimitException) Status2.Loading
            else Status2.Idle

            AuthResult.ApiError(error = status, cause = ex)
        }
    }

    /**
     * Fetches the page after an earlier daily query. Only the paging token is sent, with period,
     * names, tags, dates and medication left null. The result is cast to MetricsDailyData, so the
     * token is expected to come from a daily response.
     */
    suspend fun getDailyMetricsNextPage(
        userId: String?,
        pagingToken: String?,
    ): AuthResult<MetricsDailyData, Status2> {
        return try {
            deviceSecurityHelper.ensureDeviceSecure()

            val nativeData = api4MetricsWebService
                .getMetrics(
                    userId = userId,
                    metricPeriod = null,
                    metricNames = null,
                    tags = null,
                    pagingToken = pagingToken,
                    startDate = null,
                    endDate = null,
                    medicationId = null
                ) as MetricsDailyData
            AuthResult.Success(nativeData)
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
                val status = if ((ex as Throwable) is ServerRateLimitException) Status2.Loading
                else Status2.Idle

                AuthResult.ApiError(error = status, cause = ex)
            }
        } catch (ex: PropellerApiCallException) {
            val status = if (ex is ServerRateLimitException) Status2.Loading
            else Status2.Idle

            AuthResult.ApiError(error = status, cause = ex)
        }
    }

    /**
     * This is the only period that forwards tags. The other methods always send tags as null.
     */
    suspend fun getLast30DaysMetrics(
        userId: String?,
        metricNames: List<MetricName>?,
        tags: List<MetricTag>?,
        startDate: OffsetDateTime?,
        endDate: OffsetDateTime?,
        medicationId: String?,
    ): AuthResult<MetricsLast30DaysData, Status2> {
        return try {
            deviceSecurityHelper.ensureDeviceSecure()

            val nativeData = api4MetricsWebService
                .getMetrics(
                    userId = userId,
                    metricPeriod = MetricPeriod.LAST30DAYS,
                    metricNames = metricNames,
                    tags = tags,
                    pagingToken = null,
                    startDate = startDate,
                    endDate = endDate,
                    medicationId = medicationId
                ) as MetricsLast30DaysData
            AuthResult.Success(nativeData)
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
                val status = if ((ex as Throwable) is ServerRateLimitException) Status2.Loading
                else Status2.Idle

                AuthResult.ApiError(error = status, cause = ex)
            }
        } catch (ex: PropellerApiCallException) {
            val status = if (ex is ServerRateLimitException) Status2.Loading
            else Status2.Idle

            AuthResult.ApiError(error = status, cause = ex)
        }
    }

    /**
     * Unlike the other periods, the result is MetricsSeriesData, so callers cannot reuse the daily
     * or weekly handling.
     */
    suspend fun getSeriesMetrics(
        userId: String?,
        metricNames: List<MetricName>?,
        startDate: OffsetDateTime?,
        endDate: OffsetDateTime?,
        medicationId: String?,
    ): AuthResult<MetricsSeriesData, Status2> {
        return try {
            deviceSecurityHelper.ensureDeviceSecure()

            val nativeData = api4MetricsWebService
                .getMetrics(
                    userId = userId,
                    metricPeriod = MetricPeriod.SERIES,
                    metricNames = metricNames,
                    tags = null,
                    pagingToken = null,
                    startDate = startDate,
                    endDate = endDate,
                    medicationId = medicationId
                ) as MetricsSeriesData

            AuthResult.Success(nativeData)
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
                val status = if ((ex as Throwable) is ServerRateLimitException) Status2.Loading
                else Status2.Idle

                AuthResult.ApiError(error = status, cause = ex)
            }
        } catch (ex: PropellerApiCallException) {
            val status = if (ex is ServerRateLimitException) Status2.Loading
            else Status2.Idle

            AuthResult.ApiError(error = status, cause = ex)
        }
    }

    /**
     * The error mapping matches getDailyMetrics. Any change to how exceptions map to Result has to
     * be repeated in all five methods.
     */
    suspend fun getWeeklyMetrics(
        userId: String?,
        metricNames: List<MetricName>?,
        startDate: OffsetDateTime?,
        endDate: OffsetDateTime?,
        medicationId: String?,
    ): AuthResult<MetricsWeeklyData, Status2> {
        return try {
            deviceSecurityHelper.ensureDeviceSecure()

            val nativeData = api4MetricsWebService
                .getMetrics(
                    userId = userId,
                    metricPeriod = MetricPeriod.WEEKLY,
                    metricNames = metricNames,
                    tags = null,
                    pagingToken = null,
                    startDate = startDate,
                    endDate = endDate,
                    medicationId = medicationId
                ) as MetricsWeeklyData

            AuthResult.Success(nativeData)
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
                val status = if ((ex as Throwable) is ServerRateLimitException) Status2.Loading
                else Status2.Idle

                AuthResult.ApiError(error = status, cause = ex)
            }
        } catch (ex: PropellerApiCallException) {
            val status = if (ex is ServerRateLimitException) Status2.Loading
            else Status2.Idle

            AuthResult.ApiError(error = status, cause = ex)
        }
    }
}
