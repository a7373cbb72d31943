/*
 * Lists the card kinds together with the camelCase text each one uses in JSON. The nested Adapter,
 * attached through JsonAdapter, makes Gson write and read that text instead of the constant name.
 * Reading goes through fromValue, which walks the constants in declaration order and returns the
 * first exact, case-sensitive match, or null when the text is unknown.
 */
package com.welnemex.api.v4.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(CardType.Adapter.class)
public enum CardType {
    /**
     * Each constant's argument is its wire text; for example DAILYSCHEDULEV2 travels in JSON as
     * dailyScheduleV2.
     */
    ADULTASTHMACONTROLTEST("adultAsthmaControlTest"),

    ADULTASTHMACONTROLTESTHISTORY("adultAsthmaControlTestHistory"),

    CHILDHOODASTHMACONTROLTEST("childhoodAsthmaControlTest"),

    CHILDHOODASTHMACONTROLTESTHISTORY("childhoodAsthmaControlTestHistory"),

    COPDASSESSMENTTEST("copdAssessmentTest"),

    DAILYPREDICTION("dailyPrediction"),

    DAILYSCHEDULE("dailySchedule"),

    DAILYSCHEDULEV2("dailyScheduleV2"),

    ENVIRONMENTALCONDITIONS("environmentalConditions"),

    EXTERNALINFO("externalInfo"),

    INFO("info"),

    INTERNALINFO("internalInfo"),

    MULTIPLEACTIONS("multipleActions"),

    MULTIPLECHOICESURVEY("multipleChoiceSurvey"),

    RESCUEUSAGEREPORT("rescueUsageReport"),

    SENSORSHIPMENTSTATUS("sensorShipmentStatus"),

    SENSORSHIPPED("sensorShipped"),

    WELCOMETOPROPELLER("welcomeToPropeller"),

    YESNOSURVEY("yesNoSurvey");

    private String value;

    CardType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * The loop runs at most nineteen times, once per constant; text that matches none of them, or
     * differs only in case, returns null rather than throwing.
     */
    public static CardType fromValue(String text) {
        for (CardType b : CardType.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    public static class Adapter extends TypeAdapter<CardType> {
        @Override
        public void write(final JsonWriter jsonWriter, final CardType enumeration) throws IOException {
            // Writes the camelCase text from getValue, so JSON never carries the upper-case
            // constant name.
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public CardType read(final JsonReader jsonReader) throws IOException {
            // Turns the next string token into a constant through fromValue, so an unrecognised
            // card type becomes a null field instead of an error.
            return CardType.fromValue(String.valueOf(jsonReader.nextString()));
        }
    }
}
