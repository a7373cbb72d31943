/*
 * Builds an asthma control score from the last entry of the daily list given at construction, and
 * caches it in the interactor's adherenceCache under the request.
 */
package com.welnemex.android.ui.bottomnav.trends

import app.trends.AsthmaControlScoreData

import app.data.result.PaginatedResponse

import com.welnemex.data.user.model.enums.ScoreCode

import metricsdata.DailyMetricsData
import metricsdata.DailyMetricsData.DailyMetric

internal class AsthmaControlScoreLambda(
    private val dailyEvents: ArrayList<DailyMetric>,
    private val interactor: TrendsInteractor,
    private val request: TrendsInteractor.TrendsEventsRequest
) : (PaginatedResponse<DailyMetricsData>) -> AsthmaControlScoreData {

    override fun invoke(it: PaginatedResponse<DailyMetricsData>): AsthmaControlScoreData {
        val dailyMetric = dailyEvents.lastOrNull()
        if (dailyMetric != null) {
            // A null score code is stored as UNKNOWN, so this path never caches a null code.
            val scoreCode = dailyMetric.scoreCode ?: ScoreCode.UNKNOWN
            interactor.adherenceCache.put(request, AsthmaControlScoreData(scoreCode))
            val asthmaControlScoreData = interactor.adherenceCache.get(request)
            if (asthmaControlScoreData != null) {
                return asthmaControlScoreData
            }
        }
        // An empty list, or a cache lookup that returns null, falls through to a fresh UNKNOWN
        // result.
        return AsthmaControlScoreData(ScoreCode.UNKNOWN)
    }
}
