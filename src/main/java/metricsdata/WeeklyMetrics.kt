package metricsdata

import org.threeten.bp.OffsetDateTime

/**
 * One page of weekly adherence metrics.
 */
data class WeeklyMetrics(
    val metrics: List<WeeklyMetricsEntry>,
) : MetricsDataBase() {
    /**
     * Only beginDate is in the constructor; the values are set after construction.
     */
    data class WeeklyMetricsEntry(val beginDate: OffsetDateTime) {
        var adherencePercent: Int? = null
        var adherencePercentActual: Int? = null
        var unitDosesControllerAdministered: Int? = null
        var unitDosesControllerAdministeredActual: Int? = null
        var unitDosesControllerPrescribed: Int? = null
    }
}
