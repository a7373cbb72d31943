/*
 * Fetches a user's metrics for daily, last-30-days, series and weekly views from a remote data
 * source and turns them into paged app models. Each method switches to the IO dispatcher and
 * unwraps the app-level ids, names and tags into raw or API values. It then calls the matching
 * data-source method and hands the reply to toRepositoryResult with a mapper to the right page
 * type. The class keeps no state beyond its two injected collaborators.
 */
package com.welnemex.repository.metrics

import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.remote.metrics.MetricsDataSource
import com.welnemex.repository.metrics.appmodel.MetricName
import com.welnemex.repository.metrics.appmodel.MetricTag
import com.welnemex.repository.toRepositoryResult
import app.analytics.PageCursor
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import metricsdata.DailyMetricsData
import metricsdata.Last30DaysMetricsData
import metricsdata.SeriesMetricsData
import metricsdata.WeeklyMetrics
import org.threeten.bp.OffsetDateTime
import app.metrics.mapping.toApiMetricName
import app.metrics.mapping.toApiMetricTag
import app.metrics.mapping.toDailyPage
import app.metrics.mapping.toLast30DaysPage
import app.metrics.mapping.toSeriesPage
import app.metrics.mapping.toWeeklyPage
import app.data.result.PaginatedResponse
import app.data.result.Resource

/**
 * Every public method is a suspend function wrapped in withContext on the IO dispatcher, so
 * callers on the main thread suspend rather than block while the remote call runs.
 */
class MetricsRepository(
    private val metricsDataSource: MetricsDataSource,
    private val dispatchers: CoroutineDispatchers
) {

    /**
     * @param startDate start date filter for query
     * @param endDate end date filter for query
     */
    suspend fun getDailyMetrics(
        userId: UserId,
        metricNames: List<MetricName>,
        startDate: OffsetDateTime,
        medicationId: MedicationId?,
        endDate: OffsetDateTime,
    ): Resource<PaginatedResponse<DailyMetricsData>, Unit> = withContext(dispatchers.io()) {
        // The caller gives start date, medication and end date, but the data source takes start,
        // end, then medication, so the arguments are reordered here; a null medication id stays
        // null.
        metricsDataSource.getDailyMetrics(
            userId.value,
            metricNames.map { it.toApiMetricName() },
            startDate,
            endDate,
            medicationId?.value
        ).toRepositoryResult {
            // with(it) makes the response the receiver, so toDailyPage() is resolved on it.
            with(it) { toDailyPage() }
        }
    }

    /**
     * Get the next page of daily metrics for the given [PageCursor].
     */
    suspend fun getDailyMetricsNextPage(
        userId: UserId,
        pageCursor: PageCursor,
    ): Resource<PaginatedResponse<DailyMetricsData>, Unit> = withContext(dispatchers.io()) {
        // Only the user id and the raw cursor value are sent; metric names, dates and medication
        // are not passed again.
        metricsDataSource.getDailyMetricsNextPage(
            userId.value,
            pageCursor.value
        ).toRepositoryResult {
            // Maps with the same page mapper as the first daily query.
            with(it) { toDailyPage() }
        }
    }

    /**
     * Filters by metric tags rather than metric names, each converted with toApiMetricTag.
     */
    suspend fun getLast30DaysMetrics(
        userId: UserId,
        metricTagList: List<MetricTag>,
        startDate: OffsetDateTime,
        medicationId: MedicationId?,
        endDate: OffsetDateTime,
    ): Resource<PaginatedResponse<Last30DaysMetricsData>, Unit> = withContext(dispatchers.io()) {
        // The second argument is always null here; no parameter of this method fills it.
        metricsDataSource.getLast30DaysMetrics(
            userId.value,
            null,
            metricTagList.map { it.toApiMetricTag() },
            startDate,
            endDate,
            medicationId?.value
        ).toRepositoryResult { with(it) { toLast30DaysPage() } }
    }

    /**
     * Unlike the other queries, both dates are nullable and endDate defaults to null, so a caller
     * can leave out the end bound; nulls are passed on unchanged.
     */
    suspend fun getSeriesMetrics(
        userId: UserId,
        metricNames: List<MetricName>,
        startDate: OffsetDateTime?,
        medicationId: MedicationId?,
        endDate: OffsetDateTime? = null,
    ): Resource<PaginatedResponse<SeriesMetricsData>, Unit> = withContext(dispatchers.io()) {
        metricsDataSource.getSeriesMetrics(
            userId.value,
            metricNames.map { it.toApiMetricName() },
            startDate,
            endDate,
            medicationId?.value,
        ).toRepositoryResult { with(it) { toSeriesPage() } }
    }

    /**
     * @param startDate start date filter for query
     * @param endDate end date filter for query
     */
    suspend fun getWeeklyMetrics(
        userId: UserId,
        metricNames: List<MetricName>,
        startDate: OffsetDateTime,
        medicationId: MedicationId?,
        endDate: OffsetDateTime,
    ): Resource<PaginatedResponse<WeeklyMetrics>, Unit> = withContext(dispatchers.io()) {
        // Reorders the arguments the same way as the daily query and maps the result to weekly
        // pages.
        metricsDataSource.getWeeklyMetrics(
            userId.value,
            metricNames.map { it.toApiMetricName() },
            startDate,
            endDate,
            medicationId?.value,
        ).toRepositoryResult { with(it) { toWeeklyPage() } }
    }
}
