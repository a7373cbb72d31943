/*
 * Holds the detail of an asthma control score as bound from JSON by Gson: a code for the overall
 * level, a list of reasons, counts of rescue, symptom, multi-symptom and night-event days, two
 * timestamps, and a nested thresholds object. Every field starts null except reasons, which starts
 * as an empty list so addReasonsItem can append on a fresh object. Values are filled through
 * chaining methods that return this or through plain setters, and nothing here checks ranges or
 * derives the code from the counts. equals, hashCode and toString walk the same nine fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable lets instances go through Java serialization, which also needs every field's value
 * to be serializable.
 */
public class AsthmaControlScoreData
        implements Serializable

{
    @SerializedName("accountAge")
    private       OffsetDateTime      accountAge        = null;
    @SerializedName("code")
    private       CodeEnum            code              = null;
    @SerializedName("lastSync")
    private       OffsetDateTime      lastSync          = null;
    /**
     * Integer rather than int, so a value missing from the JSON stays null instead of reading as
     * 0.
     */
    @SerializedName("monthlyNightEvents")
    private       Integer             monthlyNightEvents = null;
    @SerializedName("multiSymptomsDays")
    private       Integer             multiSymptomsDays = null;
    /**
     * Starts as an empty ArrayList rather than null, so a freshly built object accepts
     * addReasonsItem and prints as [] rather than null.
     */
    @SerializedName("reasons")
    private      List<ReasonsEnum>   reasons           = new ArrayList<ReasonsEnum>();
    @SerializedName("rescueDays")
    private       Integer             rescueDays        = null;
    @SerializedName("symptomDays")
    private       Integer             symptomDays       = null;
    /**
     * Nested fair and poor limits, null until set or read from JSON.
     */
    @SerializedName("thresholds")
    private       AsthmaControlScoreDataThresholds thresholds        = null;

    public AsthmaControlScoreData accountAge(OffsetDateTime accountAge) {
        this.accountAge = accountAge;
        return this;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    /**
     * Appends to the current list in place and keeps duplicates, e.g. adding RESCUEDAYS twice
     * gives [rescueDays, rescueDays]. After reasons(null) or setReasons(null) there is no list,
     * and this call throws NullPointerException.
     */
    public AsthmaControlScoreData addReasonsItem(ReasonsEnum reasonsItem) {
        this.reasons.add(reasonsItem);
        return this;
    }

    public AsthmaControlScoreData code(CodeEnum code) {
        this.code = code;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check means an instance of any other class, subclasses included, is never
        // equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AsthmaControlScoreData asthmaControlScoreData = (AsthmaControlScoreData) o;
        // These nine fields are exactly the ones hashCode uses; a field added to one must be added
        // to the other or equal objects could hash differently.
        return ObjectUtils.equals(this.accountAge, asthmaControlScoreData.accountAge) &&
               ObjectUtils.equals(this.code, asthmaControlScoreData.code) &&
               ObjectUtils.equals(this.lastSync, asthmaControlScoreData.lastSync) &&
               ObjectUtils.equals(this.monthlyNightEvents, asthmaControlScoreData.monthlyNightEvents) &&
               ObjectUtils.equals(this.multiSymptomsDays, asthmaControlScoreData.multiSymptomsDays) &&
               ObjectUtils.equals(this.reasons, asthmaControlScoreData.reasons) &&
               ObjectUtils.equals(this.rescueDays, asthmaControlScoreData.rescueDays) &&
               ObjectUtils.equals(this.symptomDays, asthmaControlScoreData.symptomDays) &&
               ObjectUtils.equals(this.thresholds, asthmaControlScoreData.thresholds);
    }

    public OffsetDateTime getAccountAge() {
        return accountAge;
    }

    public CodeEnum getCode() {
        return code;
    }

    public OffsetDateTime getLastSync() {
        return lastSync;
    }

    public Integer getMonthlyNightEvents() {
        return monthlyNightEvents;
    }

    public Integer getMultiSymptomsDays() {
        return multiSymptomsDays;
    }

    public List<ReasonsEnum> getReasons() {
        // Returns the stored list itself, not a copy, so adding to it changes this object's
        // equals, hashCode and toString.
        return reasons;
    }

    public Integer getRescueDays() {
        return rescueDays;
    }

    public Integer getSymptomDays() {
        return symptomDays;
    }

    public AsthmaControlScoreDataThresholds getThresholds() {
        return thresholds;
    }

    @Override
    public int hashCode() {
        // Same nine fields as equals, so equal objects give equal hashes.
        return ObjectUtils.hashCodeMulti(accountAge, code, lastSync, monthlyNightEvents, multiSymptomsDays, reasons, rescueDays, symptomDays, thresholds);
    }

    public AsthmaControlScoreData lastSync(OffsetDateTime lastSync) {
        this.lastSync = lastSync;
        return this;
    }

    public AsthmaControlScoreData monthlyNightEvents(Integer monthlyNightEvents) {
        this.monthlyNightEvents = monthlyNightEvents;
        return this;
    }

    public AsthmaControlScoreData multiSymptomsDays(Integer multiSymptomsDays) {
        this.multiSymptomsDays = multiSymptomsDays;
        return this;
    }

    public AsthmaControlScoreData reasons(List<ReasonsEnum> reasons) {
        // Keeps the caller's list reference, so later changes the caller makes to that list show
        // up in this object.
        this.reasons = reasons;
        return this;
    }

    public AsthmaControlScoreData rescueDays(Integer rescueDays) {
        this.rescueDays = rescueDays;
        return this;
    }

    public void setAccountAge(OffsetDateTime accountAge) {
        this.accountAge = accountAge;
    }

    public void setCode(CodeEnum code) {
        this.code = code;
    }

    public void setLastSync(OffsetDateTime lastSync) {
        this.lastSync = lastSync;
    }

    public void setMonthlyNightEvents(Integer monthlyNightEvents) {
        this.monthlyNightEvents = monthlyNightEvents;
    }

    public void setMultiSymptomsDays(Integer multiSymptomsDays) {
        this.multiSymptomsDays = multiSymptomsDays;
    }

    public void setReasons(List<ReasonsEnum> reasons) {
        this.reasons = reasons;
    }

    public void setRescueDays(Integer rescueDays) {
        this.rescueDays = rescueDays;
    }

    public void setSymptomDays(Integer symptomDays) {
        this.symptomDays = symptomDays;
    }

    public void setThresholds(AsthmaControlScoreDataThresholds thresholds) {
        this.thresholds = thresholds;
    }

    public AsthmaControlScoreData symptomDays(Integer symptomDays) {
        this.symptomDays = symptomDays;
        return this;
    }

    public AsthmaControlScoreData thresholds(AsthmaControlScoreDataThresholds thresholds) {
        this.thresholds = thresholds;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AsthmaControlScoreData {\n");
        sb.append("    accountAge: ").append(toIndentedString(accountAge)).append("\n");
        sb.append("    code: ").append(toIndentedString(code)).append("\n");
        sb.append("    lastSync: ").append(toIndentedString(lastSync)).append("\n");
        sb.append("    monthlyNightEvents: ").append(toIndentedString(monthlyNightEvents)).append("\n");
        sb.append("    multiSymptomsDays: ").append(toIndentedString(multiSymptomsDays)).append("\n");
        // The list prints each element through its toString, which for ReasonsEnum is the wire
        // string, e.g. [rescueDays, symptomDays].
        sb.append("    reasons: ").append(toIndentedString(reasons)).append("\n");
        sb.append("    rescueDays: ").append(toIndentedString(rescueDays)).append("\n");
        sb.append("    symptomDays: ").append(toIndentedString(symptomDays)).append("\n");
        sb.append("    thresholds: ").append(toIndentedString(thresholds)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    /**
     * Values for code; Gson maps each constant to and from the lowercase string in its annotation,
     * e.g. POOR as "poor".
     */
    public enum CodeEnum {
        @SerializedName("poor")
        POOR("poor"),

        @SerializedName("fair")
        FAIR("fair"),

        @SerializedName("good")
        GOOD("good"),

        @SerializedName("unknown")
        UNKNOWN("unknown"),

        @SerializedName("learning")
        LEARNING("learning");


        private       String value;

        CodeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Returns the wire string, so toString of the parent prints poor rather than POOR.
            return String.valueOf(value);
        }
    }


    /**
     * Values that can appear in the reasons list; Gson matches the annotation strings exactly,
     * including the mixed-case "monthlyNightEvents" and "multiSymptomDays".
     */
    public enum ReasonsEnum {
        @SerializedName("learning")
        LEARNING("learning"),

        @SerializedName("unknown")
        UNKNOWN("unknown"),

        @SerializedName("rescueDays")
        RESCUEDAYS("rescueDays"),

        @SerializedName("symptomDays")
        SYMPTOMDAYS("symptomDays"),

        @SerializedName("monthlyNightEvents")
        MONTHLYNIGHTEVENTS("monthlyNightEvents"),

        @SerializedName("multiSymptomDays")
        MULTISYMPTOMDAYS("multiSymptomDays");


        private       String value;

        ReasonsEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

}
