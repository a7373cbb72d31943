/*
 * Turns trend data into display text using string resources read through the given Context.
 * getShortLabel maps a MetricName to a short label for symptom, trigger, time-of-day and
 * day-of-week metrics, and yields null for anything else. describeTimeSinceUpdate compares a
 * last-update time with the current clock and picks a "just now", minutes, hours or days phrase.
 * The two functions share no state and can be called in any order.
 */
package app.trends

import android.content.Context
import com.asthmapolis.mobile.R
import com.welnemex.repository.metrics.appmodel.MetricName
import com.welnemex.repository.metrics.appmodel.MetricName.*
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit.DAYS
import org.threeten.bp.temporal.ChronoUnit.HOURS
import org.threeten.bp.temporal.ChronoUnit.MINUTES
import org.threeten.bp.temporal.ChronoUnit.SECONDS

/**
 * Each listed constant maps to exactly one string resource. A null metricName, or any constant
 * without a branch here, falls to the else branch and returns null, so callers must handle a
 * missing label. A new MetricName needs a new branch here, or it gets no label.
 */
fun getShortLabel(context: Context, metricName: MetricName?): CharSequence? {
    return  when (metricName) {
        TREND_SYMPTOM_WOKEN_AT_NIGHT ->  context.getString(R.string.wokenAtNightLabel)
        TREND_SYMPTOM_COUGH ->  context.getString(R.string.coughLabel)
        TREND_SYMPTOM_WHEEZE ->  context.getString(R.string.wheezeLabel)
        TREND_SYMPTOM_DIFFICULTY_BREATHING ->  context.getString(R.string.difficultyBreathingLabel)
        TREND_SYMPTOM_SHORTNESS_OF_BREATH -> context.getString(R.string.shortnessBreathLabel)
        TREND_SYMPTOM_CHEST_TIGHTNESS -> context.getString(R.string.chestTightnessLabel)
        TREND_SYMPTOM_ACTIVITY_LIMITATIONS -> context.getString(R.string.activityLimitLabel)

        // The trigger branches all use the short-label variants of their resources, unlike the
        // symptom branches above.
        TREND_TRIGGER_AIR_POLLUTION -> context.getString(R.string.airPollutionShortLabel)
        TREND_TRIGGER_ANIMALS -> context.getString(R.string.animalDanderShortLabel)
        TREND_TRIGGER_COLD_AIR -> context.getString(R.string.coldAirShortLabel)
        TREND_TRIGGER_DUST -> context.getString(R.string.dustShortLabel)
        TREND_TRIGGER_EXERCISE -> context.getString(R.string.exerciseShortLabel)
        TREND_TRIGGER_OUTDOOR_ALLERGENS -> context.getString(R.string.outDoorAllergensShortLabel)
        TREND_TRIGGER_RESPIRATORY_INFECTION -> context.getString(R.string.respiratoryInfectionShortLabel)
        TREND_TRIGGER_SMELLS_OR_SCENTS -> context.getString(R.string.smellsShortLabel)
        TREND_TRIGGER_TOBACCO -> context.getString(R.string.tobaccoSmokeShortLabel)
        TREND_TRIGGER_UNKNOWN -> context.getString(R.string.unknownTriggerShortLabel)
        TREND_TRIGGER_WORKPLACE_EXPOSURE -> context.getString(R.string.workplaceShortLabel)
        TREND_TRIGGER_COCKROACHES -> context.getString(R.string.cockroachesShortLabel)
        TREND_TRIGGER_INDOOR_ALLERGENS -> context.getString(R.string.indoorAllergensShortLabel)
        TREND_TRIGGER_INDOOR_MOLDS -> context.getString(R.string.indoorMoldShortLabel)
        TREND_TRIGGER_OUTDOOR_MOLDS -> context.getString(R.string.outdoorMoldsShortLabel)
        TREND_TRIGGER_POLLEN_TREES -> context.getString(R.string.pollenTreesShortLabel)
        TREND_TRIGGER_POLLEN_WEEDS -> context.getString(R.string.pollenWeedsShortLabel)
        TREND_TRIGGER_POLLEN_GRASSES -> context.getString(R.string.pollenGrassesShortLabel)
        TREND_TRIGGER_WOODSMOKE -> context.getString(R.string.woodSmokeShortLabel)
        TREND_TRIGGER_WEATHER_CHANGES -> context.getString(R.string.weatherChangesShortLabel)
        TREND_TRIGGER_FLU -> context.getString(R.string.fluShortLabel)
        TREND_TRIGGER_ANXIETY_OR_STRESS -> context.getString(R.string.anxietyOrStressShortLabel)
        TREND_TRIGGER_FOOD_ALLERGIES -> context.getString(R.string.foodAllergiesShortLabel)
        TREND_TRIGGER_ACID_REFLUX -> context.getString(R.string.acidRefluxShortLabel)
        TREND_TRIGGER_MEDICINES -> context.getString(R.string.medicinesShortLabel)
        TREND_TRIGGER_OTHER -> context.getString(R.string.otherShortLabel)
        TREND_TRIGGER_BENDING_OVER -> context.getString(R.string.bendOverShortLabel)
        TREND_TRIGGER_CARRYING_GROCERIES -> context.getString(R.string.carryingGroceriesShortLabel)
        TREND_TRIGGER_HOUSEWORK -> context.getString(R.string.houseworkShortLabel)
        TREND_TRIGGER_LAUNDRY -> context.getString(R.string.laundryShortLabel)
        TREND_TRIGGER_MAKING_THE_BED -> context.getString(R.string.makingBedShortLabel)
        TREND_TRIGGER_SHOWERING -> context.getString(R.string.showeringShortLabel)
        TREND_TRIGGER_SQUATTING -> context.getString(R.string.squattingShortLabel)
        TREND_TRIGGER_CLEANING_SUPPLIES -> context.getString(R.string.cleaningSuppliesShortLabel)
        TREND_TRIGGER_WILDFIRE_SMOKE -> context.getString(R.string.forestFireShortLabel)
        TREND_TRIGGER_VAPE_OR_ECIG -> context.getString(R.string.vapeShortLabel)
        TREND_TRIGGER_HEAT_OR_HUMIDITY -> context.getString(R.string.heatShortLabel)
        TREND_TRIGGER_RAIN -> context.getString(R.string.rainShortLabel)
        TREND_TRIGGER_WIND -> context.getString(R.string.windShortLabel)
        TREND_TRIGGER_COVID19 -> context.getString(R.string.covid19ShortLabel)
        TREND_TRIGGER_STRONG_EMOTION -> context.getString(R.string.strongEmotionShortLabel)

        TREND_TIME_OF_DAY_MORNING -> context.getString(R.string.trendsTimeOfDayMorning)
        TREND_TIME_OF_DAY_AFTERNOON -> context.getString(R.string.trendsTimeOfDayAfternoon)
        TREND_TIME_OF_DAY_EVENING -> context.getString(R.string.trendsTimeOfDayEvening)
        TREND_TIME_OF_DAY_NIGHT -> context.getString(R.string.trendsTimeOfDayNight)

        // Each branch tests one constant, so the Sunday-first order here has no effect on which
        // label is returned.
        TREND_DAY_OF_WEEK_SUNDAY -> context.getString(R.string.trendsDayOfWeekSunday)
        TREND_DAY_OF_WEEK_MONDAY -> context.getString(R.string.trendsDayOfWeekMonday)
        TREND_DAY_OF_WEEK_TUESDAY -> context.getString(R.string.trendsDayOfWeekTuesday)
        TREND_DAY_OF_WEEK_WEDNESDAY -> context.getString(R.string.trendsDayOfWeekWednesday)
        TREND_DAY_OF_WEEK_THURSDAY -> context.getString(R.string.trendsDayOfWeekThursday)
        TREND_DAY_OF_WEEK_FRIDAY -> context.getString(R.string.trendsDayOfWeekFriday)
        TREND_DAY_OF_WEEK_SATURDAY -> context.getString(R.string.trendsDayOfWeekSaturday)
        else -> null
    }
}

/**
 * Branches are tested top to bottom and the first match wins, so each later test only sees times
 * older than the earlier limits. ChronoUnit.between counts whole units and drops the remainder.
 * For example, 90 seconds gives SECONDS 90 and MINUTES 1, so the "minute ago" phrase. 59 minutes
 * 59 seconds gives MINUTES 59, and 61 minutes gives HOURS 1. 47 hours gives DAYS 1, and 48 hours
 * gives DAYS 2.
 */
fun describeTimeSinceUpdate(context: Context, lastUpdated: LocalDateTime): CharSequence {
    // Read once so every branch measures against the same instant. LocalDateTime.now() uses the
    // system clock in the default time zone, so lastUpdated must be in that zone too for the
    // counts to be right.
    val now = LocalDateTime.now()
    return when {
        // A lastUpdated later than now gives a negative count, which is below 60, so it also lands
        // here.
        SECONDS.between(lastUpdated, now) < 60L -> {
            // show "just now" phrase if the data was updated within the last minute
            context.getString(R.string.trendsUpdatedJustNow)
        }
        MINUTES.between(lastUpdated, now) == 1L -> {
            // show "minute" phrase if the data was last updated a minute ago
            context.getString(R.string.trendsUpdatedMinuteAgo)
        }
        // Only counts of 2 to 59 reach this test, since 0 and 1 are caught above. The count is
        // turned into a String before format, so the resource's placeholder receives text.
        MINUTES.between(lastUpdated, now) < 60L -> {
            // show "minutes" phrase if the data was last updated under an hour ago
            context.getString(R.string.trendsUpdatedMinutesAgo).format(MINUTES.between(lastUpdated, now).toString())
        }
        // Any age from 60 to 119 minutes gives an HOURS count of 1 and lands here.
        HOURS.between(lastUpdated, now) == 1L -> {
            // show "hour" phrase if the data was last updated an hour ago
            context.getString(R.string.trendsUpdatedHourAgo)
        }
        // Reached for 2 to 23 whole hours; for example, 5 hours 50 minutes formats as "5".
        HOURS.between(lastUpdated, now) < 24L -> {
            // show "hours" phrase if the data was last updated under a day ago
            context.getString(R.string.trendsUpdatedHoursAgo).format(HOURS.between(lastUpdated, now).toString())
        }
        // Any age from 24 to 47 hours counts as one day. From 48 hours on, the else branch formats
        // the whole-day count; for example, 73 hours gives "3".
        DAYS.between(lastUpdated, now) == 1L -> {
            // show "day" phrase if the data was last updated a day ago
            context.getString(R.string.trendsUpdatedDayAgo)
        }
        else -> {
            // otherwise show "days" phrase
            context.getString(R.string.trendsUpdatedDaysAgo).format(DAYS.between(lastUpdated, now).toString())
        }
    }
}
