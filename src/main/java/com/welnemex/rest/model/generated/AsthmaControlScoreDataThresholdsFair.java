/*
 * Holds the threshold values for the fair level of an asthma control score: two timestamps and
 * four day or event counts, each bound by Gson from the JSON key in its annotation. All six fields
 * start null and stay null when their key is absent. Fields are set through chaining methods that
 * return this or through plain setters, with no range checks. equals, hashCode and toString cover
 * the same six fields; AsthmaControlScoreDataThresholdsPoor has the same layout but is a distinct
 * class.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.annotations.SerializedName;

public class AsthmaControlScoreDataThresholdsFair
        implements Serializable

{
    @SerializedName("accountAge")
    private OffsetDateTime accountAge = null;
    @SerializedName("lastSync")
    private OffsetDateTime lastSync = null;
    /**
     * The counts are Integer, so a value missing from the JSON stays null rather than reading as
     * 0.
     */
    @SerializedName("monthlyNightEvents")
    private Integer monthlyNightEvents = null;
    @SerializedName("multiSymptomDays")
    private Integer multiSymptomDays = null;
    @SerializedName("rescueDays")
    private Integer rescueDays = null;
    @SerializedName("symptomDays")
    private Integer symptomDays = null;

    public AsthmaControlScoreDataThresholdsFair accountAge(OffsetDateTime accountAge) {
        this.accountAge = accountAge;
        return this;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object obj) {
        // A null field prints as the word null rather than failing on toString.
        if (obj == null) {
            return "null";
        }
        // Each line break gains four spaces, so the nested text sits one level deeper than its
        // label.
        return obj.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because getClass is compared, a Fair object never equals a Poor object even when all six
        // values match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AsthmaControlScoreDataThresholdsFair asthmaControlScoreDataThresholdsFair = (AsthmaControlScoreDataThresholdsFair) o;
        // The same six fields as hashCode; adding a field to one without the other breaks the rule
        // that equal objects share a hash.
        return ObjectUtils.equals(this.accountAge, asthmaControlScoreDataThresholdsFair.accountAge) &&
               ObjectUtils.equals(this.lastSync, asthmaControlScoreDataThresholdsFair.lastSync) &&
               ObjectUtils.equals(this.monthlyNightEvents, asthmaControlScoreDataThresholdsFair.monthlyNightEvents) &&
               ObjectUtils.equals(this.multiSymptomDays, asthmaControlScoreDataThresholdsFair.multiSymptomDays) &&
               ObjectUtils.equals(this.rescueDays, asthmaControlScoreDataThresholdsFair.rescueDays) &&
               ObjectUtils.equals(this.symptomDays, asthmaControlScoreDataThresholdsFair.symptomDays);
    }

    public OffsetDateTime getAccountAge() {
        return accountAge;
    }

    public OffsetDateTime getLastSync() {
        return lastSync;
    }

    public Integer getMonthlyNightEvents() {
        return monthlyNightEvents;
    }

    public Integer getMultiSymptomDays() {
        return multiSymptomDays;
    }

    public Integer getRescueDays() {
        return rescueDays;
    }

    public Integer getSymptomDays() {
        return symptomDays;
    }

    @Override
    public int hashCode() {
        // Same six fields as equals, so equal objects give equal hashes.
        return ObjectUtils.hashCodeMulti(accountAge, lastSync, monthlyNightEvents, multiSymptomDays, rescueDays, symptomDays);
    }

    /**
     * Chaining example: new AsthmaControlScoreDataThresholdsFair().rescueDays(2).symptomDays(4)
     * sets two fields and leaves the other four null.
     */
    public AsthmaControlScoreDataThresholdsFair lastSync(OffsetDateTime lastSync) {
        this.lastSync = lastSync;
        return this;
    }

    public AsthmaControlScoreDataThresholdsFair monthlyNightEvents(Integer monthlyNightEvents) {
        this.monthlyNightEvents = monthlyNightEvents;
        return this;
    }

    public AsthmaControlScoreDataThresholdsFair multiSymptomDays(Integer multiSymptomDays) {
        this.multiSymptomDays = multiSymptomDays;
        return this;
    }

    public AsthmaControlScoreDataThresholdsFair rescueDays(Integer rescueDays) {
        this.rescueDays = rescueDays;
        return this;
    }

    public void setAccountAge(OffsetDateTime accountAge) {
        this.accountAge = accountAge;
    }

    public void setLastSync(OffsetDateTime lastSync) {
        this.lastSync = lastSync;
    }

    public void setMonthlyNightEvents(Integer monthlyNightEvents) {
        this.monthlyNightEvents = monthlyNightEvents;
    }

    public void setMultiSymptomDays(Integer multiSymptomDays) {
        this.multiSymptomDays = multiSymptomDays;
    }

    public void setRescueDays(Integer rescueDays) {
        this.rescueDays = rescueDays;
    }

    public void setSymptomDays(Integer symptomDays) {
        this.symptomDays = symptomDays;
    }

    public AsthmaControlScoreDataThresholdsFair symptomDays(Integer symptomDays) {
        this.symptomDays = symptomDays;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AsthmaControlScoreDataThresholdsFair {\n");
        // One line per field in declaration order, each null field shown as null.
        sb.append("    accountAge: ").append(toIndentedString(accountAge)).append("\n");
        sb.append("    lastSync: ").append(toIndentedString(lastSync)).append("\n");
        sb.append("    monthlyNightEvents: ").append(toIndentedString(monthlyNightEvents)).append("\n");
        sb.append("    multiSymptomDays: ").append(toIndentedString(multiSymptomDays)).append("\n");
        sb.append("    rescueDays: ").append(toIndentedString(rescueDays)).append("\n");
        sb.append("    symptomDays: ").append(toIndentedString(symptomDays)).append("\n");
        sb.append("}");
        return sb.toString();
    }

}
