/*
 * Carries the payload of a childhood test card: a string actId and a boxed score, both mapped to
 * JSON keys by Gson's SerializedName. Values come in through chained methods that return this or
 * through void setters, with no range or null check. equals and hashCode use both fields, and
 * toString prints them on separate indented lines.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ChildhoodAsthmaControlTestData implements Serializable {
    @SerializedName("actId")
    private String actId = null;

    /**
     * Boxed Integer, so a score absent from the JSON stays null instead of reading as 0. A caller
     * that unboxes getScore() must check for null first.
     */
    @SerializedName("score")
    private Integer score = null;


    public String getActId() {
        return actId;
    }

    public Integer getScore() {
        return score;
    }

    public ChildhoodAsthmaControlTestData actId(String actId) {
        this.actId = actId;
        return this;
    }

    /**
     * Stores the value as given; no range is enforced here, so any int or null is accepted.
     */
    public ChildhoodAsthmaControlTestData score(Integer score) {
        this.score = score;
        return this;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison, so no subclass instance ever matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChildhoodAsthmaControlTestData childhoodAsthmaControlTestData = (ChildhoodAsthmaControlTestData) o;
        // Two payloads are equal only when both actId and score match.
        return ObjectUtils.equals(this.actId, childhoodAsthmaControlTestData.actId) && ObjectUtils.equals(this.score,
                childhoodAsthmaControlTestData.score);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal payloads hash alike.
        return ObjectUtils.hashCodeMulti(actId, score);
    }


    @Override
    public String toString() {
        // Example output for actId "x" and no score: "class ChildhoodAsthmaControlTestData {\n
        // actId: x\n    score: null\n}".
        return "class ChildhoodAsthmaControlTestData {\n" + "    actId: " + toIndentedString(actId) + "\n"
                + "    score: " + toIndentedString(score) + "\n" + "}";

    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each line break, so nested text lines up under its label.
        return o.toString().replace("\n", "\n    ");
    }

}
