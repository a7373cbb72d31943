/*
 * Holds a list of metric summaries, each tied to a begin date and carrying many optional counts
 * that start as null and are assigned after construction. Null means a field was never set, which
 * is distinct from a stored zero.
 */
package metricsdata

import org.threeten.bp.OffsetDateTime

data class MetricsLast30DaysData(
    val metrics: List<Metrics>,
) : MetricsDataBase() {
    /**
     * beginDate is the only constructor property, so two records with the same date compare equal
     * and share a hash even when their counts differ. copy keeps only the date.
     */
    data class Metrics(val beginDate: OffsetDateTime) {
        var steps: Int? = null
        var activeMinutes: Int? = null
        var rescueCount: Int? = null
        /**
         * Each field stands alone. Nothing here enforces relations between related counts, for
         * example that rescueDays plus rescueFreeDays matches some period length.
         */
        var rescueFreeDays: Int? = null
        var daytimeRescueCount: Int? = null
        var nighttimeRescueCount: Int? = null
        var controllerCount: Int? = null
        var controllerScheduledCount: Int? = null
        /**
         * controllerAdherence is an Int, unlike DailyMetric.adherence, which is a Float, so any
         * fractional share must be converted before it is stored here.
         */
        var controllerAdherence: Int? = null
        var missedDoses: Int? = null
        var rescueDays: Int? = null
        var nighttimeRescueDays: Int? = null
        var daytimeRescueDays: Int? = null
        var symptomFreeDays: Int? = null
        var triggerCount: Int? = null
        var highPollenDays: Int? = null
        var poorAirQualityDays: Int? = null
        var heatDays: Int? = null
        var coldDays: Int? = null
        var humidDays: Int? = null
        var sleepMinutes: Int? = null
        var heartRate: Int? = null
        var restingHeartRate: Int? = null
        var calories: Int? = null
        var distance: Int? = null
        var floors: Int? = null
        var coughCount: Int? = null
        var wheezeCount: Int? = null
        var peakFlow: Int? = null
        var sessionCount: Int? = null
        var inhalerUses: Int? = null
        var syncCount: Int? = null
        var sensorCount: Int? = null
        /**
         * The average, max and min fields are Int, so a fractional average such as 2.5 must be
         * rounded or truncated before assignment.
         */
        var averageDailyRescue: Int? = null
        var maxDailyRescue: Int? = null
        var minDailyRescue: Int? = null
        var averageDailyController: Int? = null
        var maxDailyController: Int? = null
        var minDailyController: Int? = null
        var perfectAdherenceDays: Int? = null
        var partialAdherenceDays: Int? = null
        var zeroAdherenceDays: Int? = null
        var wellControlledDays: Int? = null
        var notWellControlledDays: Int? = null
        var poorlyControlledDays: Int? = null
        /**
         * The time-of-day and weekday/weekend rescue counts are not checked against rescueCount,
         * so their sums may differ from it.
         */
        var morningRescueCount: Int? = null
        var afternoonRescueCount: Int? = null
        var eveningRescueCount: Int? = null
        var weekdayRescueCount: Int? = null
        var weekendRescueCount: Int? = null
        /**
         * The dose breakdown fields are likewise unconstrained. For example, onTimeDoses,
         * earlyDoses and lateDoses are not required to add up to takenDoses.
         */
        var scheduledDoses: Int? = null
        var takenDoses: Int? = null
        var earlyDoses: Int? = null
        var lateDoses: Int? = null
        var onTimeDoses: Int? = null
        var extraDoses: Int? = null
        var appOpens: Int? = null
        var reminderCount: Int? = null
        var streakDays: Int? = null
    }
}
