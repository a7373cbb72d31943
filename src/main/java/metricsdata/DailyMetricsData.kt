/*
 * Holds a list of per-day metric records, each identified by its begin date, with optional
 * measurements that start as null.
 */
package metricsdata

import com.welnemex.data.user.model.enums.ScoreCode
import org.threeten.bp.OffsetDateTime

data class DailyMetricsData(
    val metrics: List<DailyMetric>,
) : MetricsDataBase() {
    /**
     * beginDate is the only constructor property, so the generated equals, hashCode and copy use
     * just the date. The mutable fields below are ignored by them, and copy leaves them null.
     */
    data class DailyMetric(val beginDate: OffsetDateTime) {
        var steps: Int? = null
        var activeMinutes: Int? = null
        var scoreCode: ScoreCode? = null
        var rescueCount: Int? = null
        var controllerCount: Int? = null
        var sleepMinutes: Int? = null
        var peakFlow: Int? = null
        var heartRate: Int? = null
        var calories: Int? = null
        var distance: Int? = null
        var coughCount: Int? = null
        var wheezeCount: Int? = null
        var triggerCount: Int? = null
        var adherence: Float? = null
        var floors: Int? = null
        var restingHeartRate: Int? = null
        var sessionCount: Int? = null
        var inhalerUses: Int? = null
    }
}
