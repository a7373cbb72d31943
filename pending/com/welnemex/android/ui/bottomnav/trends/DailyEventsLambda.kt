/*
 * Stores the daily metrics given at construction in the interactor's asthmaControlCache under the
 * request, and returns that same object as the mapped result.
 */
package com.welnemex.android.ui.bottomnav.trends

import app.data.result.PaginatedResponse

import metricsdata.DailyMetricsData

internal class DailyEventsLambda(
    private val interactor: TrendsInteractor,
    private val request: TrendsInteractor.TrendsEventsRequest,
    private val dailyMetrics: DailyMetricsData
) : (PaginatedResponse<DailyMetricsData>) -> DailyMetricsData {

    override fun invoke(it: PaginatedResponse<DailyMetricsData>): DailyMetricsData {
        interactor.asthmaControlCache.put(request, dailyMetrics)
        return dailyMetrics
    }
}
