/*
 * Translates symptoms between the data layer's enum and the v4 API model enum, one method per
 * direction, each a switch that pairs the same seven symptoms by hand.
 */
package com.welnemex.data.event.mappers;

import com.welnemex.api.v4.model.Symptom;

public class SymptomMapper {

    /**
     * Underscored data constants map to the API's unseparated names, e.g. WOKEN_AT_NIGHT becomes
     * WOKENATNIGHT. A null argument makes the switch throw NullPointerException before any case is
     * tested.
     */
    public static Symptom toApi4PutRequest(com.welnemex.data.event.enums.Symptom symptom) {
        switch (symptom) {
            case ACTIVITY_LIMITATIONS:
                return Symptom.ACTIVITYLIMITATIONS;
            case WOKEN_AT_NIGHT:
                return Symptom.WOKENATNIGHT;
            case CHEST_TIGHTNESS:
                return Symptom.CHESTTIGHTNESS;
            case SHORTNESS_OF_BREATH:
                return Symptom.SHORTNESSOFBREATH;
            case DIFFICULTY_BREATHING:
                return Symptom.DIFFICULTYBREATHING;
            case COUGH:
                return Symptom.COUGH;
            case WHEEZE:
                return Symptom.WHEEZE;
            default:
                // Reached only by a constant with no case above, so a symptom added to the data
                // enum fails here until it gets a case.
                throw new IllegalArgumentException("Symptom not resolved: " + symptom);
        }
    }

    /**
     * Inverse of toApi4PutRequest; each of the seven API values comes back as the data constant it
     * was made from, so both switches must grow together.
     */
    public static com.welnemex.data.event.enums.Symptom toData(Symptom symptom) {
        switch (symptom) {
            case WOKENATNIGHT:
                return com.welnemex.data.event.enums.Symptom.WOKEN_AT_NIGHT;
            case CHESTTIGHTNESS:
                return com.welnemex.data.event.enums.Symptom.CHEST_TIGHTNESS;
            case SHORTNESSOFBREATH:
                return com.welnemex.data.event.enums.Symptom.SHORTNESS_OF_BREATH;
            case ACTIVITYLIMITATIONS:
                return com.welnemex.data.event.enums.Symptom.ACTIVITY_LIMITATIONS;
            case DIFFICULTYBREATHING:
                return com.welnemex.data.event.enums.Symptom.DIFFICULTY_BREATHING;
            case COUGH:
                return com.welnemex.data.event.enums.Symptom.COUGH;
            case WHEEZE:
                return com.welnemex.data.event.enums.Symptom.WHEEZE;
            default:
                throw new IllegalArgumentException("Symptom not resolved: " + symptom);
        }
    }
}
