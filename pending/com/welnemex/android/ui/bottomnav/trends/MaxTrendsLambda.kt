/*
 * Builds a TrendMetrics summary from the first last-30-days metric in the resource given at
 * construction. For each of the four categories, it passes that metric, the matching list from the
 * interactor and the category's TrendCategory to findTopMetric, then stores the result in that
 * category's trend.
 */
package com.welnemex.android.ui.bottomnav.trends

import app.data.result.PaginatedResponse

import app.data.result.Resource

import app.trends.TrendMetrics

import metricsdata.Last30DaysMetricsData

internal class MaxTrendsLambda(
    private val resource: Resource<PaginatedResponse<Last30DaysMetricsData>, *>,
    private val interactor: TrendsInteractor
) : (PaginatedResponse<Last30DaysMetricsData>) -> TrendMetrics {

    override fun invoke(it: PaginatedResponse<Last30DaysMetricsData>): TrendMetrics {
        val trendMetrics = TrendMetrics()
        // The resource must be a Resource.Success or this cast throws, and only the first metric
        // of the page is used.
        val metric = (resource as Resource.Success).data.data.metrics.firstOrNull()
        // With no metrics, all four trends keep the defaults that TrendMetrics() sets.
        if (metric != null) {
            var metricsList = interactor.symptomsMetricsList
            trendMetrics.symptomsTrend = interactor.findTopMetric(metric, metricsList, TrendCategory.SYMPTOM)
            metricsList = interactor.timeOfDayMetricsList
            trendMetrics.timeOfDayTrend = interactor.findTopMetric(metric, metricsList, TrendCategory.TIME_OF_DAY)
            metricsList = interactor.dayOfWeekMetricsList
            trendMetrics.dayOfWeekTrend = interactor.findTopMetric(metric, metricsList, TrendCategory.DAY_OF_WEEK)
            metricsList = interactor.triggersMetricsList
            trendMetrics.triggersTrend = interactor.findTopMetric(metric, metricsList, TrendCategory.TRIGGER)
        }
        return trendMetrics
    }
}
