/*
 * Holds a list of last-30-days trend entries, each identified by its beginDate. Because the trend
 * counts are mutable properties outside the constructor, equals, hashCode, toString and copy on
 * Last30DaysMetric ignore them. Two entries with the same beginDate therefore compare equal even
 * when their counts differ, and copy returns an entry whose counts are all null.
 */
package metricsdata

import org.threeten.bp.OffsetDateTime

/**
 * One page of last-30-days trend metrics, as the trends screen reads them.
 */
data class Last30DaysMetricsData(
    val metrics: List<Last30DaysMetric>,
) : MetricsDataBase() {
    /**
     * Only beginDate is in the constructor; the trend counts are set after construction and stay
     * null when the API sends none.
     */
    data class Last30DaysMetric(val beginDate: OffsetDateTime) {
        /**
         * The four time-of-day buckets: morning, afternoon, evening and night.
         */
        var trendTimeOfDayMorning: Int? = null
        var trendTimeOfDayAfternoon: Int? = null
        var trendTimeOfDayEvening: Int? = null
        var trendTimeOfDayNight: Int? = null
        /**
         * Seven day-of-week counts, starting from Sunday; each one is set or left null
         * independently of the others.
         */
        var trendDayOfWeekSunday: Int? = null
        var trendDayOfWeekMonday: Int? = null
        var trendDayOfWeekTuesday: Int? = null
        var trendDayOfWeekWednesday: Int? = null
        var trendDayOfWeekThursday: Int? = null
        var trendDayOfWeekFriday: Int? = null
        var trendDayOfWeekSaturday: Int? = null
        /**
         * Seven symptom counts, each set or left null on its own.
         */
        var trendSymptomWokenAtNight: Int? = null
        var trendSymptomCough: Int? = null
        var trendSymptomWheeze: Int? = null
        var trendSymptomDifficultyBreathing: Int? = null
        var trendSymptomShortnessOfBreath: Int? = null
        var trendSymptomChestTightness: Int? = null
        var trendSymptomActivityLimitations: Int? = null
        /**
         * From here to the end of the class are trigger counts, each a nullable Int set
         * independently of the others.
         */
        var trendTriggerAnxietyOrStress: Int? = null
        var trendTriggerAcidReflux: Int? = null
        var trendTriggerAirPollution: Int? = null
        var trendTriggerAnimals: Int? = null
        var trendTriggerCockroaches: Int? = null
        var trendTriggerColdAir: Int? = null
        var trendTriggerDust: Int? = null
        var trendTriggerExercise: Int? = null
        var trendTriggerFlu: Int? = null
        var trendTriggerFoodAllergies: Int? = null
        var trendTriggerIndoorAllergens: Int? = null
        var trendTriggerIndoorMolds: Int? = null
        var trendTriggerMedicines: Int? = null
        var trendTriggerOther: Int? = null
        var trendTriggerOutdoorAllergens: Int? = null
        var trendTriggerOutdoorMolds: Int? = null
        var trendTriggerPollenTrees: Int? = null
        var trendTriggerPollenGrasses: Int? = null
        var trendTriggerPollenWeeds: Int? = null
        var trendTriggerRespiratoryInfection: Int? = null
        var trendTriggerSmellsOrScents: Int? = null
        var trendTriggerTobacco: Int? = null
        var trendTriggerUnknown: Int? = null
        var trendTriggerWeatherChanges: Int? = null
        var trendTriggerWoodsmoke: Int? = null
        var trendTriggerWorkplaceExposure: Int? = null
        var trendTriggerBendingOver: Int? = null
        var trendTriggerCarryingGroceries: Int? = null
        var trendTriggerHousework: Int? = null
        var trendTriggerLaundry: Int? = null
        var trendTriggerMakingTheBed: Int? = null
        var trendTriggerShowering: Int? = null
        var trendTriggerSquatting: Int? = null
        var trendTriggerCleaningSupplies: Int? = null
        var trendTriggerWildfireSmoke: Int? = null
        var trendTriggerVapeOrEcig: Int? = null
        var trendTriggerHeatOrHumidity: Int? = null
        var trendTriggerRain: Int? = null
        var trendTriggerWind: Int? = null
        var trendTriggerCOVID19: Int? = null
        var trendTriggerStrongEmotion: Int? = null
    }
}
