/*
 * Defines the fixed trigger catalogue for a sectioned list: category header items, plus one lazily
 * built flat list in which each header is followed directly by the TriggerItems of its category.
 * Every TriggerItem built here has isInRecent = false. The most-recent header is kept out of that
 * list and exposed on its own.
 */
package com.welnemex.android.ui.common.triggers

import app.triggers.TriggerHeader as TriggerHeaderItem
import app.triggers.TriggerItem
import app.triggers.TriggerListItem
import com.asthmapolis.mobile.R
import com.welnemex.data.event.enums.Trigger

/**
 * A singleton, so every caller reads the same header instances and the same allUiTriggers list.
 */
object Triggers {
    /**
     * The only public header, and the only one not placed in allUiTriggers, so any list that shows
     * a most-recent section has to add it itself.
     */
    val mostRecentHeader = TriggerHeaderItem("most_recent_header", R.string.mostRecentHeader, R.drawable.ic_trigger_most_recent)

    /**
     * Each header pairs a string key with a label resource and an icon resource. The private
     * headers reach callers only through allUiTriggers.
     */
    private val indoorAllergensHeader = TriggerHeaderItem("indoor_allergens_header", R.string.indoorAllergensHeader, R.drawable.ic_trigger_indoor_allergens)

    private val outdoorAllergensHeader = TriggerHeaderItem("outdoor_allergens_header", R.string.outdoorAllergensHeader, R.drawable.ic_trigger_outdoor_allergens)

    private val airPollutantsHeader = TriggerHeaderItem("air_pollutants_header", R.string.airPollutantsHeader, R.drawable.ic_trigger_air_pollutants)

    private val weatherHeader = TriggerHeaderItem("weather_header", R.string.weatherHeader, R.drawable.ic_trigger_weather)

    private val illnessHeader = TriggerHeaderItem("illness_header", R.string.illnessHeader, R.drawable.ic_trigger_illness)

    private val lifestyleHeader = TriggerHeaderItem("lifestyle_header", R.string.lifestyleHeader, R.drawable.ic_trigger_lifestyle)

    private val dailyLivingHeader = TriggerHeaderItem("daily_living_header", R.string.dailyLifeHeader, R.drawable.ic_daily_living)

    private val healthHeader = TriggerHeaderItem("health_header", R.string.healthHeader, R.drawable.ic_trigger_health)

    private val otherUnknownHeader = TriggerHeaderItem("other_unknown_header", R.string.otherUnknownHeader, R.drawable.ic_trigger_other_unknown)

    /**
     * Built on first access and then returned as the same list. It holds 9 headers and 41
     * triggers, 50 items in all, in order. For example, indoorAllergensHeader is at index 0, its
     * five triggers fill indices 1 to 5, and outdoorAllergensHeader follows at index 6.
     */
    val allUiTriggers: List<TriggerListItem> by lazy {
            // Member calls bind tighter than +, so each .map wraps only its own category's Trigger
            // values in TriggerItem, while the one-element header lists are joined unchanged.
            // Moving a trigger to another category means moving it between these inner lists.
            listOf(
                indoorAllergensHeader
            ) + listOf(
                Trigger.ANIMALS,
                Trigger.DUST,
                Trigger.COCKROACHES,
                Trigger.INDOOR_ALLERGENS,
                Trigger.INDOOR_MOLDS,
            ).map { trigger -> TriggerItem(trigger, isInRecent = false) } +

            listOf(
                outdoorAllergensHeader
            ) + listOf(
                Trigger.OUTDOOR_MOLDS,
                Trigger.POLLEN_GRASSES,
                Trigger.POLLEN_TREES,
                Trigger.POLLEN_WEEDS,
                Trigger.OUTDOOR_ALLERGENS,
            ).map { trigger -> TriggerItem(trigger, isInRecent = false) } +

            listOf(
                airPollutantsHeader
            ) + listOf(
                Trigger.AIR_POLLUTION,
                Trigger.TOBACCO,
                Trigger.SMELLS_SCENTS,
                Trigger.WOODSMOKE,
                Trigger.WORKPLACE_EXPOSURE,
                Trigger.CLEANING_SUPPLIES,
                Trigger.WILDFIRE_SMOKE,
                Trigger.VAPE_OR_ECIG,
            ).map { trigger -> TriggerItem(trigger, isInRecent = false) } +

            listOf(
                weatherHeader
            ) + listOf(
                Trigger.COLD_AIR,
                Trigger.WEATHER_CHANGES,
                Trigger.HEAT_OR_HUMIDITY,
                Trigger.RAIN,
                Trigger.WIND,
            ).map { trigger -> TriggerItem(trigger, isInRecent = false) } +

            listOf(
                illnessHeader
            ) + listOf(
                Trigger.FLU,
                Trigger.RESPIRATORY_INFECTION,
                Trigger.COVID_19,
            ).map { trigger -> TriggerItem(trigger, isInRecent = false) } +

            listOf(
                lifestyleHeader
            ) + listOf(
                Trigger.ANXIETY_STRESS,
                Trigger.EXERCISE,
                Trigger.STRONG_EMOTION,
            ).map { trigger -> TriggerItem(trigger, isInRecent = false) } +

            listOf(
                dailyLivingHeader
            ) + listOf(
                Trigger.BENDING_OVER,
                Trigger.CARRYING_GROCERIES,
                Trigger.HOUSEWORK,
                Trigger.LAUNDRY,
                Trigger.MAKING_THE_BED,
                Trigger.SHOWERING,
                Trigger.SQUATTING,
            ).map { trigger -> TriggerItem(trigger, isInRecent = false) } +

            listOf(
                healthHeader
            ) + listOf(
                Trigger.FOOD_ALLERGIES,
                Trigger.ACID_REFLUX,
                Trigger.MEDICINES,
            ).map { trigger -> TriggerItem(trigger, isInRecent = false) } +

            listOf(
                otherUnknownHeader
            ) + listOf(
                Trigger.UNKNOWN,
                Trigger.OTHER,
            ).map { trigger -> TriggerItem(trigger, isInRecent = false) }
    }
}
