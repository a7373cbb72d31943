package metricsdata

import org.threeten.bp.OffsetDateTime

data class MetricsSeriesData(
    val metrics: List<Metrics>,
) : MetricsDataBase() {
    /**
     * Only beginDate takes part in equals and copy. The mutable values are ignored by both.
     */
    data class Metrics(val beginDate: OffsetDateTime) {
        var value: Int? = null
        var secondaryValue: Int? = null
        var tertiaryValue: Int? = null
    }
}
