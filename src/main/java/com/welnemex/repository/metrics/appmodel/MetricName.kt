/*
 * Maps each metric constant to the camelCase string used for it in serialized form, and makes that
 * string the result of toString. Printing or interpolating a constant therefore yields
 * serializedValue, while name and valueOf still use the upper-case constant name. The empty
 * companion object is there so extension functions can be declared on it.
 */
package com.welnemex.repository.metrics.appmodel

/**
 * serializedValue is the only per-constant data. Ordinal follows the declaration order below, so
 * reordering entries changes ordinals but leaves every serialized string as it is.
 */
enum class MetricName(val serializedValue: String) {
    ACT_ADULT("actAdult"),
    ACT_CHILD("actChild"),
    ADHERENCE_PERCENT("adherencePercent"),
    ADHERENCE_PERCENT_ACTUAL("adherencePercentActual"),
    /**
     * Day-of-week entries run from Sunday to Saturday, here and in the TREND_DAY_OF_WEEK group, so
     * ordinal differences within a group follow that order; for example, MONDAY minus SUNDAY is 1.
     */
    ADHERENCE_PERCENT_DAY_OF_WEEK_SUNDAY("adherencePercentDayOfWeekSunday"),
    ADHERENCE_PERCENT_DAY_OF_WEEK_MONDAY("adherencePercentDayOfWeekMonday"),
    ADHERENCE_PERCENT_DAY_OF_WEEK_TUESDAY("adherencePercentDayOfWeekTuesday"),
    ADHERENCE_PERCENT_DAY_OF_WEEK_WEDNESDAY("adherencePercentDayOfWeekWednesday"),
    ADHERENCE_PERCENT_DAY_OF_WEEK_THURSDAY("adherencePercentDayOfWeekThursday"),
    ADHERENCE_PERCENT_DAY_OF_WEEK_FRIDAY("adherencePercentDayOfWeekFriday"),
    ADHERENCE_PERCENT_DAY_OF_WEEK_SATURDAY("adherencePercentDayOfWeekSaturday"),
    ASTHMA_CONTROL_SCORE("asthmaControlScore"),
    ASTHMA_CONTROL_SCORE_SYMPTOM_DAYS("asthmaControlScoreSymptomDays"),
    ASTHMA_CONTROL_SCORE_MONTHLY_NIGHT_EVENTS("asthmaControlScoreMonthlyNightEvents"),
    CAT("cat"),
    /**
     * The rescue group pairs a total with _SENSOR and _MANUAL variants, for all events and again
     * for night events. Each is an independent key, and nothing here computes one from another.
     */
    EVENTS_CONTROLLER_ADMINISTERED("eventsControllerAdministered"),
    EVENTS_RESCUE("eventsRescue"),
    EVENTS_RESCUE_SENSOR("eventsRescueSensor"),
    EVENTS_RESCUE_MANUAL("eventsRescueManual"),
    EVENTS_RESCUE_NIGHT("eventsRescueNight"),
    EVENTS_RESCUE_NIGHT_SENSOR("eventsRescueNightSensor"),
    EVENTS_RESCUE_NIGHT_MANUAL("eventsRescueNightManual"),
    EVENTS_RESCUE_PREEMPTIVE("eventsRescuePreemptive"),
    RESCUE_BASELINE("rescueBaseline"),
    /**
     * The four time-of-day keys run from morning through afternoon and evening to night.
     */
    TREND_TIME_OF_DAY_MORNING("trendTimeOfDayMorning"),
    TREND_TIME_OF_DAY_AFTERNOON("trendTimeOfDayAfternoon"),
    TREND_TIME_OF_DAY_EVENING("trendTimeOfDayEvening"),
    TREND_TIME_OF_DAY_NIGHT("trendTimeOfDayNight"),
    TREND_DAY_OF_WEEK_SUNDAY("trendDayOfWeekSunday"),
    TREND_DAY_OF_WEEK_MONDAY("trendDayOfWeekMonday"),
    TREND_DAY_OF_WEEK_TUESDAY("trendDayOfWeekTuesday"),
    TREND_DAY_OF_WEEK_WEDNESDAY("trendDayOfWeekWednesday"),
    TREND_DAY_OF_WEEK_THURSDAY("trendDayOfWeekThursday"),
    TREND_DAY_OF_WEEK_FRIDAY("trendDayOfWeekFriday"),
    TREND_DAY_OF_WEEK_SATURDAY("trendDayOfWeekSaturday"),
    TREND_SYMPTOM_ACTIVITY_LIMITATIONS("trendSymptomActivityLimitations"),
    TREND_SYMPTOM_CHEST_TIGHTNESS("trendSymptomChestTightness"),
    TREND_SYMPTOM_COUGH("trendSymptomCough"),
    TREND_SYMPTOM_DIFFICULTY_BREATHING("trendSymptomDifficultyBreathing"),
    TREND_SYMPTOM_SHORTNESS_OF_BREATH("trendSymptomShortnessOfBreath"),
    TREND_SYMPTOM_WHEEZE("trendSymptomWheeze"),
    TREND_SYMPTOM_WOKEN_AT_NIGHT("trendSymptomWokenAtNight"),
    /**
     * Trigger keys are alphabetical only as far as WORKPLACE_EXPOSURE, and BENDING_OVER onward is
     * not, so neither ordinal nor declaration order can be treated as alphabetical.
     */
    TREND_TRIGGER_ACID_REFLUX("trendTriggerAcidReflux"),
    TREND_TRIGGER_AIR_POLLUTION("trendTriggerAirPollution"),
    TREND_TRIGGER_ANIMALS("trendTriggerAnimals"),
    TREND_TRIGGER_ANXIETY_OR_STRESS("trendTriggerAnxietyOrStress"),
    TREND_TRIGGER_COCKROACHES("trendTriggerCockroaches"),
    TREND_TRIGGER_COLD_AIR("trendTriggerColdAir"),
    TREND_TRIGGER_DUST("trendTriggerDust"),
    TREND_TRIGGER_EXERCISE("trendTriggerExercise"),
    TREND_TRIGGER_FLU("trendTriggerFlu"),
    TREND_TRIGGER_FOOD_ALLERGIES("trendTriggerFoodAllergies"),
    TREND_TRIGGER_INDOOR_ALLERGENS("trendTriggerIndoorAllergens"),
    TREND_TRIGGER_INDOOR_MOLDS("trendTriggerIndoorMolds"),
    TREND_TRIGGER_MEDICINES("trendTriggerMedicines"),
    TREND_TRIGGER_OTHER("trendTriggerOther"),
    TREND_TRIGGER_OUTDOOR_ALLERGENS("trendTriggerOutdoorAllergens"),
    TREND_TRIGGER_OUTDOOR_MOLDS("trendTriggerOutdoorMolds"),
    TREND_TRIGGER_POLLEN_GRASSES("trendTriggerPollenGrasses"),
    TREND_TRIGGER_POLLEN_TREES("trendTriggerPollenTrees"),
    TREND_TRIGGER_POLLEN_WEEDS("trendTriggerPollenWeeds"),
    TREND_TRIGGER_RESPIRATORY_INFECTION("trendTriggerRespiratoryInfection"),
    TREND_TRIGGER_SMELLS_OR_SCENTS("trendTriggerSmellsOrScents"),
    TREND_TRIGGER_TOBACCO("trendTriggerTobacco"),
    TREND_TRIGGER_UNKNOWN("trendTriggerUnknown"),
    TREND_TRIGGER_WEATHER_CHANGES("trendTriggerWeatherChanges"),
    TREND_TRIGGER_WOODSMOKE("trendTriggerWoodsmoke"),
    TREND_TRIGGER_WORKPLACE_EXPOSURE("trendTriggerWorkplaceExposure"),
    TREND_TRIGGER_BENDING_OVER("trendTriggerBendingOver"),
    TREND_TRIGGER_CARRYING_GROCERIES("trendTriggerCarryingGroceries"),
    TREND_TRIGGER_HOUSEWORK("trendTriggerHousework"),
    TREND_TRIGGER_LAUNDRY("trendTriggerLaundry"),
    TREND_TRIGGER_MAKING_THE_BED("trendTriggerMakingTheBed"),
    TREND_TRIGGER_SHOWERING("trendTriggerShowering"),
    TREND_TRIGGER_SQUATTING("trendTriggerSquatting"),
    TREND_TRIGGER_CLEANING_SUPPLIES("trendTriggerCleaningSupplies"),
    TREND_TRIGGER_WILDFIRE_SMOKE("trendTriggerWildfireSmoke"),
    /**
     * Serialized strings are not a mechanical camelCase of the constant name. VAPE_OR_ECIG would
     * become "vapeOrEcig", but the value is "VapeOrECig", and COVID19 keeps its capitals, so take
     * the string from serializedValue rather than deriving it.
     */
    TREND_TRIGGER_VAPE_OR_ECIG("trendTriggerVapeOrECig"),
    TREND_TRIGGER_HEAT_OR_HUMIDITY("trendTriggerHeatOrHumidity"),
    TREND_TRIGGER_RAIN("trendTriggerRain"),
    TREND_TRIGGER_WIND("trendTriggerWind"),
    TREND_TRIGGER_COVID19("trendTriggerCOVID19"),
    TREND_TRIGGER_STRONG_EMOTION("trendTriggerStrongEmotion"),
    UNIT_DOSES_AS_NEEDED_ADMINISTERED("unitDosesAsNeededAdministered"),
    UNIT_DOSES_CONTROLLER_ADMINISTERED("unitDosesControllerAdministered"),
    UNIT_DOSES_CONTROLLER_ADMINISTERED_ACTUAL("unitDosesControllerAdministeredActual"),
    /**
     * The semicolon after the last entry is required because the enum body declares members after
     * its constants.
     */
    UNIT_DOSES_CONTROLLER_PRESCRIBED("unitDosesControllerPrescribed");

    /**
     * Returning serializedValue makes string templates, joinToString and logging emit the
     * serialized key; for example, "$TREND_TRIGGER_FLU" gives "trendTriggerFlu", not the constant
     * name.
     */
    override fun toString(): String {
        return serializedValue
    }

    /**
     * Being empty, the companion only lets extension functions be called as
     * MetricName.someFunction(...).
     */
    companion object
}
