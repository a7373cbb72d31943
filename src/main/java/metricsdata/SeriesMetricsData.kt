/*
 * Holds a dated series where each point carries up to three optional integer values, all null
 * until assigned.
 */
package metricsdata

import org.threeten.bp.OffsetDateTime

data class SeriesMetricsData(
    val metrics: List<SeriesMetric>,
) : MetricsDataBase() {
    data class SeriesMetric(val beginDate: OffsetDateTime) {
        var value: Int? = null
        var secondaryValue: Int? = null
        var tertiaryValue: Int? = null
    }
}
