/*
 * Holds four optional trends plus rescue and session counts, all mutable and null by default.
 */
package app.trends

/**
 * The metrics trend data.
 */
class TrendMetrics(
        var triggersTrend: Trend? = null,
        var symptomsTrend: Trend? = null,
        var timeOfDayTrend: Trend? = null,
        var dayOfWeekTrend: Trend? = null
) {
    var rescueCount: Int? = null
    var sessionCount: Int? = null
}
