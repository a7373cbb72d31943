/*
 * Bundles fixed last-sync times with score, metrics and medications that are assigned after
 * construction.
 */
package app.trends

import app.user.TrendsUser
import org.threeten.bp.OffsetDateTime

data class ExampleTrendData(
        val lastControllerSync: OffsetDateTime?,
        val lastRescueSync: OffsetDateTime?
) {
    var asthmaControlScore: AsthmaControlScoreData? = null
    var metrics: TrendMetrics? = null
    /**
     * Starts as an empty list, never null.
     */
    var medications: List<TrendsUser.Medication> = ArrayList()
}
