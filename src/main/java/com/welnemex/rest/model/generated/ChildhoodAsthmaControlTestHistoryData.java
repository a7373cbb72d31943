/*
 * Holds the history payload for a childhood test card: a delta, a current score object, and a list
 * of dated scores, all mapped to JSON by Gson's SerializedName. The list starts empty, so items
 * can be appended on a fresh instance. Setters and chained methods store what they are given, and
 * the getter hands back the live list. equals, hashCode and toString all cover the three fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ChildhoodAsthmaControlTestHistoryData implements Serializable {
    @SerializedName("delta")
    private ChildhoodAsthmaControlTestHistoryDataDelta delta = null;

    @SerializedName("score")
    private ChildhoodAsthmaControlTestHistoryDataScore score = null;

    /**
     * Starts as an empty ArrayList so addScoresItem works on a new instance without calling
     * scores() first.
     */
    @SerializedName("scores")
    private List<ChildhoodAsthmaControlTestHistoryDataScores> scores = new ArrayList<>();


    /**
     * Get delta
     *
     * @return delta
     **/
    public ChildhoodAsthmaControlTestHistoryDataDelta getDelta() {
        return delta;
    }

    public ChildhoodAsthmaControlTestHistoryDataScore getScore() {
        return score;
    }

    /**
     * Get scores
     *
     * @return scores
     **/
    public List<ChildhoodAsthmaControlTestHistoryDataScores> getScores() {
        // Returns the stored list itself, not a copy, so a caller adding to or removing from it
        // changes this object and its equals and hashCode results.
        return scores;
    }

    public ChildhoodAsthmaControlTestHistoryData delta(ChildhoodAsthmaControlTestHistoryDataDelta delta) {
        this.delta = delta;
        return this;
    }

    public ChildhoodAsthmaControlTestHistoryData score(ChildhoodAsthmaControlTestHistoryDataScore score) {
        this.score = score;
        return this;
    }

    /**
     * Stores the caller's list reference directly, so later addScoresItem calls change that same
     * list.
     */
    public ChildhoodAsthmaControlTestHistoryData scores(List<ChildhoodAsthmaControlTestHistoryDataScores> scores) {
        this.scores = scores;
        return this;
    }

    public ChildhoodAsthmaControlTestHistoryData addScoresItem(ChildhoodAsthmaControlTestHistoryDataScores scoresItem) {
        // Appends to whatever list is currently stored. If scores(null) or setScores(null) was
        // called earlier this throws NullPointerException, and an unmodifiable list such as one
        // from List.of throws UnsupportedOperationException.
        this.scores.add(scoresItem);
        return this;
    }

    public void setDelta(ChildhoodAsthmaControlTestHistoryDataDelta delta) {
        this.delta = delta;
    }

    public void setScore(ChildhoodAsthmaControlTestHistoryDataScore score) {
        this.score = score;
    }

    public void setScores(List<ChildhoodAsthmaControlTestHistoryDataScores> scores) {
        this.scores = scores;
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
        ChildhoodAsthmaControlTestHistoryData childhoodAsthmaControlTestHistoryData = (ChildhoodAsthmaControlTestHistoryData) o;
        // Lists are compared through ObjectUtils.equals. Two histories differing only in the order
        // of their scores entries are not equal.
        return ObjectUtils.equals(this.delta,
                childhoodAsthmaControlTestHistoryData.delta) && ObjectUtils.equals(this.score,
                childhoodAsthmaControlTestHistoryData.score) && ObjectUtils.equals(this.scores,
                childhoodAsthmaControlTestHistoryData.scores);
    }

    @Override
    public int hashCode() {
        // Hashes delta, score and the scores list, the same three fields equals compares. Changing
        // the list after storing this object in a HashSet changes its hash.
        return ObjectUtils.hashCodeMulti(delta, score, scores);
    }


    @Override
    public String toString() {
        // The scores list prints through List.toString, and any line breaks in the entries' output
        // gain four spaces of indent.
        return "class ChildhoodAsthmaControlTestHistoryData {\n" + "    delta: " + toIndentedString(delta) + "\n"
                + "    score: " + toIndentedString(score) + "\n" + "    scores: " + toIndentedString(scores) + "\n"
                + "}";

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
