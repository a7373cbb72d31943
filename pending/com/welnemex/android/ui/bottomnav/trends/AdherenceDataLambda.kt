/*
 * Maps a page of weekly metrics to one adherence value and caches it in the interactor's
 * trendsCache, wrapped in Adherence, under the given request.
 */
package com.welnemex.android.ui.bottomnav.trends

import app.trends.Adherence

import app.data.result.PaginatedResponse

import metricsdata.WeeklyMetrics

internal class AdherenceDataLambda(
    private val interactor: TrendsInteractor,
    private val request: TrendsInteractor.TrendsEventsRequest
) : (PaginatedResponse<WeeklyMetrics>) -> Int? {

    override fun invoke(repositoryData: PaginatedResponse<WeeklyMetrics>): Int? {
        val adherence: Int?
        val entries = repositoryData.data.entries
        // An empty page yields null, and that null is still cached and returned.
        if (entries.isEmpty()) {
            adherence = null
        } else {
            adherence = entries.get(0).adherence
        }
        // Caches the adherence of the first weekly entry for this request.
        interactor.trendsCache.put(request, Adherence(adherence))
        return adherence
    }
}
