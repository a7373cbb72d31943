/*
 * Holds one dated entry in a childhood test score history: a date, an id and a boxed score, mapped
 * to JSON by Gson's SerializedName. Values come in through chained methods or void setters with no
 * checks, and all three fields take part in equals, hashCode and toString.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.annotations.SerializedName;

public class ChildhoodAsthmaControlTestHistoryDataScores implements Serializable {
    /**
     * OffsetDateTime keeps the offset as well as the instant. Two entries for the same instant
     * written with different offsets hold different values here.
     */
    @SerializedName("date")
    private OffsetDateTime date = null;

    @SerializedName("id")
    private String id = null;

    /**
     * Boxed, so a score missing from the JSON stays null rather than reading as 0.
     */
    @SerializedName("score")
    private Integer score = null;


    public OffsetDateTime getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public Integer getScore() {
        return score;
    }

    /**
     * Each chained setter stores the argument as given and returns this, e.g. new
     * ChildhoodAsthmaControlTestHistoryDataScores().id("s1").score(20).
     */
    public ChildhoodAsthmaControlTestHistoryDataScores date(OffsetDateTime date) {
        this.date = date;
        return this;
    }

    public ChildhoodAsthmaControlTestHistoryDataScores id(String id) {
        this.id = id;
        return this;
    }

    public ChildhoodAsthmaControlTestHistoryDataScores score(Integer score) {
        this.score = score;
        return this;
    }

    public void setDate(OffsetDateTime date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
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
        ChildhoodAsthmaControlTestHistoryDataScores childhoodAsthmaControlTestHistoryDataScores = (ChildhoodAsthmaControlTestHistoryDataScores) o;
        // Date, id and score must all match. Dates go through ObjectUtils.equals on OffsetDateTime
        // values, so the same instant with a different offset does not count as equal there.
        return ObjectUtils.equals(this.date,
                childhoodAsthmaControlTestHistoryDataScores.date) && ObjectUtils.equals(this.id,
                childhoodAsthmaControlTestHistoryDataScores.id) && ObjectUtils.equals(this.score,
                childhoodAsthmaControlTestHistoryDataScores.score);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, keeping equal entries in the same hash
        // bucket.
        return ObjectUtils.hashCodeMulti(date, id, score);
    }


    @Override
    public String toString() {
        // The date prints through OffsetDateTime's own toString, in ISO form with its offset.
        return "class ChildhoodAsthmaControlTestHistoryDataScores {\n" + "    date: " + toIndentedString(date) + "\n"
                + "    id: " + toIndentedString(id) + "\n" + "    score: " + toIndentedString(score) + "\n" + "}";

    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every line break so nested text lines up under its label.
        return o.toString().replace("\n", "\n    ");
    }

}
