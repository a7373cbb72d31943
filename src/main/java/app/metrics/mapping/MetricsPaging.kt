/*
 * Turns each API metrics response into a PaginatedResponse that pairs the body mapped by
 * MetricsMapper with a cursor for the next page. Each of the four extensions does the same thing
 * for its own response type.
 */
package app.metrics.mapping

import app.analytics.PageCursor
import app.data.result.PaginatedResponse
import com.welnemex.api.v4.model.MetricsDailyData
import com.welnemex.api.v4.model.MetricsLast30DaysData
import com.welnemex.api.v4.model.MetricsSeriesData
import com.welnemex.api.v4.model.MetricsWeeklyData
import metricsdata.DailyMetricsData
import metricsdata.Last30DaysMetricsData
import metricsdata.SeriesMetricsData
import metricsdata.WeeklyMetrics

/**
 * When nextPage is null, ?. skips toPageToken and the response carries a null cursor.
 */
internal fun MetricsDailyData.toDailyPage(): PaginatedResponse<DailyMetricsData> =
  PaginatedResponse(MetricsMapper.mapDailyData(this), nextPage?.toPageToken())

internal fun MetricsLast30DaysData.toLast30DaysPage(): PaginatedResponse<Last30DaysMetricsData> =
  PaginatedResponse(MetricsMapper.mapLast30DaysData(this), nextPage?.toPageToken())

internal fun MetricsSeriesData.toSeriesPage(): PaginatedResponse<SeriesMetricsData> =
  PaginatedResponse(MetricsMapper.mapSeriesData(this), nextPage?.toPageToken())

internal fun MetricsWeeklyData.toWeeklyPage(): PaginatedResponse<WeeklyMetrics> =
  PaginatedResponse(MetricsMapper.mapWeeklyData(this), nextPage?.toPageToken())

/**
 * Wraps the raw nextPage string in a PageCursor without changing it; it is private, so it is used
 * only by the extensions above.
 */
private fun String.toPageToken(): PageCursor = PageCursor(this)
