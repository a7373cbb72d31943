package com.welnemex.android.ui.bottomnav.trends

import app.data.result.PaginatedResponse

import metricsdata.DailyMetricsData
import metricsdata.DailyMetricsData.DailyMetric

internal class RescuePreemptiveEventsLambda(
    private val dailyMetrics: ArrayList<DailyMetric>
) : (PaginatedResponse<DailyMetricsData>) -> Int {

    // Sums the values over all daily metrics, counting missing values as zero.
    override fun invoke(it: PaginatedResponse<DailyMetricsData>): Int {
        // An empty list gives 0; values 2, null and 4 give 6. The Int sum wraps on overflow.
        return dailyMetrics.map { dailyMetric -> dailyMetric.triggerCount }.sumOf { value -> value ?: 0 }
    }
}
