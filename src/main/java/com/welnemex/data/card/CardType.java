/*
 * Card types, each paired with the string used to store and exchange it. Card keeps that string in
 * its cardType column and maps it back to a constant here.
 */
package com.welnemex.data.card;

import app.analytics.EnumUtils;

public enum CardType {

    TODAY_RECORD_DOSE("todayRecordDose"),
    INFO("info"),
    INTERNAL_INFO("internalInfo"),
    EXTERNAL_INFO("externalInfo"),
    YESNO_SURVEY("yesNoSurvey"),
    MULTIPLE_ACTIONS("multipleActions"),
    MULTIPLE_CHOICE_SURVEY("multipleChoiceSurvey"),
    LOCAL_ACTION("localAction"),
    MY_PHARMACY("alnoNex"),
    DAILY_SCHEDULE_V2("dailyScheduleV2"),
    ENVIRONMENTAL_CONDITIONS("environmentalConditions"),
    SENSOR_SHIPMENT_STATUS("sensorShipmentStatus"),
    /**
     * Serialized values can differ from constant names, as here and for RESCUE_RECEIPT, so lookups
     * must use the string and not name().
     */
    DAILY_RISK("dailyPrediction"),
    RESCUE_RECEIPT("rescueUsageReport"),
    ADULT_ACT("adultAsthmaControlTest"),
    CHILD_ACT("childhoodAsthmaControlTest"),
    CAT("copdAssessmentTest"),
    ADULT_ACT_HISTORY("adultAsthmaControlTestHistory"),
    CHILD_ACT_HISTORY("childhoodAsthmaControlTestHistory"),
    WELCOME_TO_PROPELLER("welcomeToPropeller"),
    YOUR_MEDICATIONS("yourMedications"),
    CONTENT_ARTICLE("contentArticle"),
    NONE("none");

    public static CardType getTypeFromSerializedValue(String serializedValue) {
        return EnumUtils.valueOfOrDefault(CardType.class, serializedValue, NONE);
    }

    private final String mSerializedValue;

    private CardType(String serializedValue) {
        mSerializedValue = serializedValue;
    }

    public String getSerializedValue() {
        return mSerializedValue;
    }

    /**
     * Returns the serialized value, so string concatenation gives "dailyPrediction" for DAILY_RISK
     * rather than the constant name.
     */
    @Override
    public String toString() {
        return getSerializedValue();
    }
}
