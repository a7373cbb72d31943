/*
 * Enumerates the triggers an event can record, each paired with the camelCase string that Event
 * stores in its triggers column. Lookup goes through EnumUtils.valueOfOrNull, and toString returns
 * the stored string rather than the constant name.
 */
package com.welnemex.data.event.enums;

import app.analytics.EnumUtils;

/**
 * Reported trigger
 */
public enum Trigger {
    ACID_REFLUX("acidReflux"),
    AIR_POLLUTION("airPollution"),
    ANIMALS("animals"),
    ANXIETY_STRESS("anxietyOrStress"),
    COCKROACHES("cockroaches"),
    COLD_AIR("coldAir"),
    DUST("dust"),
    EXERCISE("exercise"),
    FLU("flu"),
    FOOD_ALLERGIES("foodAllergies"),
    INDOOR_ALLERGENS("indoorAllergens"),
    INDOOR_MOLDS("indoorMolds"),
    MEDICINES("medicines"),
    OTHER("other"),
    OUTDOOR_ALLERGENS("outdoorAllergens"),
    OUTDOOR_MOLDS("outdoorMolds"),
    POLLEN_GRASSES("pollenGrasses"),
    POLLEN_TREES("pollenTrees"),
    POLLEN_WEEDS("pollenWeeds"),
    RESPIRATORY_INFECTION("respiratoryInfection"),
    SMELLS_SCENTS("smellsOrScents"),
    TOBACCO("tobacco"),
    UNKNOWN("unknown"),
    WEATHER_CHANGES("weatherChanges"),
    WOODSMOKE("woodsmoke"),
    WORKPLACE_EXPOSURE("workplaceExposure"),
    /**
     * Constants from here on are out of alphabetical order; values() and ordinal() follow
     * declaration order, so moving constants changes both, while the stored strings stay the same.
     */
    BENDING_OVER("bendingOver"),
    CARRYING_GROCERIES("carryingGroceries"),
    CLEANING_SUPPLIES("cleaningSupplies"),
    COVID_19("covid19"),
    HEAT_OR_HUMIDITY("heatOrHumidity"),
    HOUSEWORK("housework"),
    LAUNDRY("laundry"),
    MAKING_THE_BED("makingTheBed"),
    RAIN("rain"),
    SHOWERING("showering"),
    SQUATTING("squatting"),
    STRONG_EMOTION("strongEmotion"),
    VAPE_OR_ECIG("vapeOrEcig"),
    WILDFIRE_SMOKE("wildfireSmoke"),
    WIND("wind");

    private final String mSerializedValue;

    Trigger(String serializedValue) {
        mSerializedValue = serializedValue;
    }

    public static Trigger getTypeFromSerializedValue(String value) {
        // Event.getTriggers skips a null result, so an unrecognised stored string is silently left
        // out of its list.
        return EnumUtils.valueOfOrNull(Trigger.class, value);
    }

    public String getSerializedValue() {
        return mSerializedValue;
    }

    @Override
    public String toString() {
        return getSerializedValue();
    }
}
