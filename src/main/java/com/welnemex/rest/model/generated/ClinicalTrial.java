/*
 * Describes a clinical trial: an id, a name and a list of arms, mapped to JSON keys by Gson's
 * SerializedName. The arms list starts empty, so addArmsItem works at once on a new instance.
 * Setters store what they are given, and the getter returns the live list. equals and hashCode
 * compare all three fields, and toString prints them on indented lines.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ClinicalTrial implements Serializable {
    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    /**
     * Starts as an empty ArrayList so addArmsItem can append without a prior call to arms().
     */
    @SerializedName("arms")
    private List<ClinicalTrialArm> arms = new ArrayList<>();


    /**
     * Get arms
     *
     * @return arms
     **/
    public List<ClinicalTrialArm> getArms() {
        // Returns the stored list itself, not a copy. Changes the caller makes to it change this
        // trial, including its equals and hashCode results.
        return arms;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Keeps the caller's list reference, so later addArmsItem calls append to that same list.
     */
    public ClinicalTrial arms(List<ClinicalTrialArm> arms) {
        this.arms = arms;
        return this;
    }

    public ClinicalTrial addArmsItem(ClinicalTrialArm armsItem) {
        // Appends to the stored list. This throws NullPointerException if the list was set to
        // null, and UnsupportedOperationException if an unmodifiable list was passed in.
        this.arms.add(armsItem);
        return this;
    }

    public ClinicalTrial id(String id) {
        this.id = id;
        return this;
    }

    public ClinicalTrial name(String name) {
        this.name = name;
        return this;
    }

    public void setArms(List<ClinicalTrialArm> arms) {
        this.arms = arms;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClinicalTrial clinicalTrial = (ClinicalTrial) o;
        // Arms are compared as lists, so the same arms in a different order make the trials
        // unequal.
        return ObjectUtils.equals(this.id, clinicalTrial.id) && ObjectUtils.equals(this.name,
                clinicalTrial.name) && ObjectUtils.equals(this.arms, clinicalTrial.arms);
    }

    @Override
    public int hashCode() {
        // Hashes id, name and arms, the same fields equals compares. Changing the arms list after
        // storing the trial in a hash-based set alters its hash.
        return ObjectUtils.hashCodeMulti(id, name, arms);
    }


    @Override
    public String toString() {
        // Arms print through List.toString, with any line breaks in that text indented four more
        // spaces.
        return "class ClinicalTrial {\n" + "    id: " + toIndentedString(id) + "\n" + "    name: "
                + toIndentedString(name) + "\n" + "    arms: " + toIndentedString(arms) + "\n" + "}";

    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
