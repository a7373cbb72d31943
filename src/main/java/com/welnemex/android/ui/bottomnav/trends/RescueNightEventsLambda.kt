package com.welnemex.android.ui.bottomnav.trends

import app.data.result.PaginatedResponse

import metricsdata.DailyMetricsData
import metricsdata.DailyMetricsData.DailyMetric

internal class RescueNightEventsLambda(
    private val dailyMetrics: ArrayList<DailyMetric>
) : (PaginatedResponse<DailyMetricsData>) -> Int {

    // Sums the values over all daily metrics, counting missing values as zero.
    override fun invoke(it: PaginatedResponse<DailyMetricsData>): Int {
        // An empty list gives 0; values 3, null and 5 give 8. The Int sum wraps on overflow.
        return dailyMetrics.map { dailyMetric -> dailyMetric.distance }.sumOf { value -> value ?: 0 }
    }
}
