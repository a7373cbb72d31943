/*
 * Translates trigger values in both directions between the app's event enum
 * (com.welnemex.data.event.enums.Trigger) and the v4 API model enum imported as Trigger. Both
 * enums share the simple name, so the app-side type is always written out in full and the bare
 * name means the API type. Each direction is one exhaustive when expression with no else branch.
 * Every branch in one function has its mirror in the other, so a value mapped there and back comes
 * out unchanged.
 */
package com.welnemex.data.api.v4.mappers

import com.welnemex.api.v4.model.Trigger

/**
 * A stateless object; the two mapTrigger overloads are told apart only by their parameter type.
 */
public object ApiTriggerMapper {
    @JvmStatic
    public fun mapTrigger(trigger: com.welnemex.data.event.enums.Trigger): Trigger =
        when (trigger) {
            // The when is an expression over an enum with no else. Adding a constant to the app
            // enum therefore stops compilation until a branch is added here and in the reverse
            // function.
            com.welnemex.data.event.enums.Trigger.EXERCISE -> { Trigger.EXERCISE }
            com.welnemex.data.event.enums.Trigger.RESPIRATORY_INFECTION -> { Trigger.RESPIRATORYINFECTION }
            com.welnemex.data.event.enums.Trigger.COLD_AIR -> { Trigger.COLDAIR }
            com.welnemex.data.event.enums.Trigger.FLU -> { Trigger.FLU }
            // API names mostly just drop the underscores, as in POLLEN_TREES to POLLENTREES, but
            // some differ by more: ANXIETY_STRESS gains OR and becomes ANXIETYORSTRESS. The names
            // therefore cannot be derived by stripping underscores and looking the result up by
            // name.
            com.welnemex.data.event.enums.Trigger.ANXIETY_STRESS -> { Trigger.ANXIETYORSTRESS }
            com.welnemex.data.event.enums.Trigger.OUTDOOR_ALLERGENS -> { Trigger.OUTDOORALLERGENS }
            com.welnemex.data.event.enums.Trigger.INDOOR_ALLERGENS -> { Trigger.INDOORALLERGENS }
            com.welnemex.data.event.enums.Trigger.POLLEN_TREES -> { Trigger.POLLENTREES }
            com.welnemex.data.event.enums.Trigger.POLLEN_GRASSES -> { Trigger.POLLENGRASSES }
            com.welnemex.data.event.enums.Trigger.POLLEN_WEEDS -> { Trigger.POLLENWEEDS }
            com.welnemex.data.event.enums.Trigger.RAIN -> { Trigger.RAIN }
            com.welnemex.data.event.enums.Trigger.ACID_REFLUX -> { Trigger.ACIDREFLUX }
            com.welnemex.data.event.enums.Trigger.WIND -> { Trigger.WIND }
            com.welnemex.data.event.enums.Trigger.WORKPLACE_EXPOSURE -> { Trigger.WORKPLACEEXPOSURE }
            com.welnemex.data.event.enums.Trigger.ANIMALS -> { Trigger.ANIMALS }
            com.welnemex.data.event.enums.Trigger.MEDICINES -> { Trigger.MEDICINES }
            com.welnemex.data.event.enums.Trigger.FOOD_ALLERGIES -> { Trigger.FOODALLERGIES }
            com.welnemex.data.event.enums.Trigger.WOODSMOKE -> { Trigger.WOODSMOKE }
            com.welnemex.data.event.enums.Trigger.INDOOR_MOLDS -> { Trigger.INDOORMOLDS }
            com.welnemex.data.event.enums.Trigger.OUTDOOR_MOLDS -> { Trigger.OUTDOORMOLDS }
            com.welnemex.data.event.enums.Trigger.AIR_POLLUTION -> { Trigger.AIRPOLLUTION }
            com.welnemex.data.event.enums.Trigger.COCKROACHES -> { Trigger.COCKROACHES }
            com.welnemex.data.event.enums.Trigger.DUST -> { Trigger.DUST }
            // Same case as above: SMELLS_SCENTS maps to SMELLSORSCENTS, not SMELLSSCENTS.
            com.welnemex.data.event.enums.Trigger.SMELLS_SCENTS -> { Trigger.SMELLSORSCENTS }
            com.welnemex.data.event.enums.Trigger.TOBACCO -> { Trigger.TOBACCO }
            // Here the app name already contains OR, so only the underscores go: VAPE_OR_ECIG
            // becomes VAPEORECIG.
            com.welnemex.data.event.enums.Trigger.VAPE_OR_ECIG -> { Trigger.VAPEORECIG }
            com.welnemex.data.event.enums.Trigger.WEATHER_CHANGES -> { Trigger.WEATHERCHANGES }
            com.welnemex.data.event.enums.Trigger.WILDFIRE_SMOKE -> { Trigger.WILDFIRESMOKE }
            com.welnemex.data.event.enums.Trigger.OTHER -> { Trigger.OTHER }
            com.welnemex.data.event.enums.Trigger.BENDING_OVER -> { Trigger.BENDINGOVER }
            com.welnemex.data.event.enums.Trigger.CARRYING_GROCERIES -> { Trigger.CARRYINGGROCERIES }
            com.welnemex.data.event.enums.Trigger.CLEANING_SUPPLIES -> { Trigger.CLEANINGSUPPLIES }
            // The underscore before the digits is dropped too: COVID_19 becomes COVID19.
            com.welnemex.data.event.enums.Trigger.COVID_19 -> { Trigger.COVID19 }
            com.welnemex.data.event.enums.Trigger.HEAT_OR_HUMIDITY -> { Trigger.HEATORHUMIDITY }
            com.welnemex.data.event.enums.Trigger.HOUSEWORK -> { Trigger.HOUSEWORK }
            com.welnemex.data.event.enums.Trigger.LAUNDRY -> { Trigger.LAUNDRY }
            com.welnemex.data.event.enums.Trigger.MAKING_THE_BED -> { Trigger.MAKINGTHEBED }
            com.welnemex.data.event.enums.Trigger.SHOWERING -> { Trigger.SHOWERING }
            com.welnemex.data.event.enums.Trigger.SQUATTING -> { Trigger.SQUATTING }
            com.welnemex.data.event.enums.Trigger.STRONG_EMOTION -> { Trigger.STRONGEMOTION }
            // UNKNOWN and OTHER are mapped as ordinary values with their own API constants, not
            // used as a fallback for unmatched input.
            com.welnemex.data.event.enums.Trigger.UNKNOWN -> { Trigger.UNKNOWN }
        }

    /**
     * API-to-app direction, the inverse of the function above. Its branches follow a different
     * order, which has no effect since each branch matches one distinct constant.
     */
    @JvmStatic
    public fun mapTrigger(trigger: Trigger): com.welnemex.data.event.enums.Trigger =
        when (trigger) {
            // A constant added to the API enum fails compilation here until it gets a branch; no
            // else turns unmatched values into UNKNOWN or OTHER.
            Trigger.ACIDREFLUX-> { com.welnemex.data.event.enums.Trigger.ACID_REFLUX }
            Trigger.AIRPOLLUTION-> { com.welnemex.data.event.enums.Trigger.AIR_POLLUTION }
            Trigger.ANIMALS-> { com.welnemex.data.event.enums.Trigger.ANIMALS }
            // Reverse of the OR insertion: ANXIETYORSTRESS maps back to ANXIETY_STRESS, and
            // SMELLSORSCENTS below maps back to SMELLS_SCENTS.
            Trigger.ANXIETYORSTRESS-> { com.welnemex.data.event.enums.Trigger.ANXIETY_STRESS }
            Trigger.COCKROACHES-> { com.welnemex.data.event.enums.Trigger.COCKROACHES }
            Trigger.COLDAIR-> { com.welnemex.data.event.enums.Trigger.COLD_AIR }
            Trigger.DUST-> { com.welnemex.data.event.enums.Trigger.DUST }
            Trigger.EXERCISE-> { com.welnemex.data.event.enums.Trigger.EXERCISE }
            Trigger.FLU-> { com.welnemex.data.event.enums.Trigger.FLU }
            Trigger.FOODALLERGIES-> { com.welnemex.data.event.enums.Trigger.FOOD_ALLERGIES }
            Trigger.INDOORALLERGENS-> { com.welnemex.data.event.enums.Trigger.INDOOR_ALLERGENS }
            Trigger.INDOORMOLDS-> { com.welnemex.data.event.enums.Trigger.INDOOR_MOLDS }
            Trigger.MEDICINES-> { com.welnemex.data.event.enums.Trigger.MEDICINES }
            Trigger.OTHER-> { com.welnemex.data.event.enums.Trigger.OTHER }
            Trigger.OUTDOORALLERGENS-> { com.welnemex.data.event.enums.Trigger.OUTDOOR_ALLERGENS }
            Trigger.OUTDOORMOLDS-> { com.welnemex.data.event.enums.Trigger.OUTDOOR_MOLDS }
            Trigger.POLLENGRASSES-> { com.welnemex.data.event.enums.Trigger.POLLEN_GRASSES }
            Trigger.POLLENTREES-> { com.welnemex.data.event.enums.Trigger.POLLEN_TREES }
            Trigger.POLLENWEEDS-> { com.welnemex.data.event.enums.Trigger.POLLEN_WEEDS }
            Trigger.RESPIRATORYINFECTION-> { com.welnemex.data.event.enums.Trigger.RESPIRATORY_INFECTION }
            Trigger.SMELLSORSCENTS-> { com.welnemex.data.event.enums.Trigger.SMELLS_SCENTS }
            Trigger.TOBACCO-> { com.welnemex.data.event.enums.Trigger.TOBACCO }
            Trigger.UNKNOWN-> { com.welnemex.data.event.enums.Trigger.UNKNOWN }
            Trigger.WEATHERCHANGES-> { com.welnemex.data.event.enums.Trigger.WEATHER_CHANGES }
            Trigger.WOODSMOKE-> { com.welnemex.data.event.enums.Trigger.WOODSMOKE }
            Trigger.WORKPLACEEXPOSURE-> { com.welnemex.data.event.enums.Trigger.WORKPLACE_EXPOSURE }
            Trigger.BENDINGOVER-> { com.welnemex.data.event.enums.Trigger.BENDING_OVER }
            Trigger.CARRYINGGROCERIES-> { com.welnemex.data.event.enums.Trigger.CARRYING_GROCERIES }
            Trigger.CLEANINGSUPPLIES-> { com.welnemex.data.event.enums.Trigger.CLEANING_SUPPLIES }
            // COVID19 goes back to COVID_19, restoring the underscore before the digits.
            Trigger.COVID19-> { com.welnemex.data.event.enums.Trigger.COVID_19 }
            Trigger.HEATORHUMIDITY-> { com.welnemex.data.event.enums.Trigger.HEAT_OR_HUMIDITY }
            Trigger.HOUSEWORK-> { com.welnemex.data.event.enums.Trigger.HOUSEWORK }
            Trigger.LAUNDRY-> { com.welnemex.data.event.enums.Trigger.LAUNDRY }
            Trigger.MAKINGTHEBED-> { com.welnemex.data.event.enums.Trigger.MAKING_THE_BED }
            Trigger.SHOWERING-> { com.welnemex.data.event.enums.Trigger.SHOWERING }
            Trigger.SQUATTING-> { com.welnemex.data.event.enums.Trigger.SQUATTING }
            Trigger.STRONGEMOTION-> { com.welnemex.data.event.enums.Trigger.STRONG_EMOTION }
            Trigger.VAPEORECIG-> { com.welnemex.data.event.enums.Trigger.VAPE_OR_ECIG }
            Trigger.WILDFIRESMOKE-> { com.welnemex.data.event.enums.Trigger.WILDFIRE_SMOKE }
            Trigger.WIND-> { com.welnemex.data.event.enums.Trigger.WIND }
            // When adding a trigger, add the matching pair of branches here and in the app-to-API
            // function so the two stay exact inverses.
            Trigger.RAIN-> { com.welnemex.data.event.enums.Trigger.RAIN }
        }
}
