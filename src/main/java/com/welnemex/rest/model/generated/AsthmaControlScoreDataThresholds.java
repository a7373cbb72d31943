/*
 * Groups the two threshold sets of an asthma control score, one under the JSON key "fair" and one
 * under "poor", each a separate class with the same six fields. Gson binds both keys, and either
 * member stays null when its key is absent. equals and hashCode use both members, and toString
 * nests each member's text indented under its label.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AsthmaControlScoreDataThresholds
        implements Serializable

{
    @SerializedName("fair")
    private       AsthmaControlScoreDataThresholdsFair fair = null;
    @SerializedName("poor")
    private       AsthmaControlScoreDataThresholdsPoor poor = null;

    /**
     * Returns this so the two members can be set in one chain, e.g. new
     * AsthmaControlScoreDataThresholds().fair(f).poor(p).
     */
    public AsthmaControlScoreDataThresholds fair(AsthmaControlScoreDataThresholdsFair fair) {
        this.fair = fair;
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
        AsthmaControlScoreDataThresholds asthmaControlScoreDataThresholds = (AsthmaControlScoreDataThresholds) o;
        // Compares both members, the same two that hashCode uses.
        return ObjectUtils.equals(this.fair, asthmaControlScoreDataThresholds.fair) &&
               ObjectUtils.equals(this.poor, asthmaControlScoreDataThresholds.poor);
    }

    public AsthmaControlScoreDataThresholdsFair getFair() {
        return fair;
    }

    public AsthmaControlScoreDataThresholdsPoor getPoor() {
        return poor;
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(fair, poor);
    }

    public AsthmaControlScoreDataThresholds poor(AsthmaControlScoreDataThresholdsPoor poor) {
        this.poor = poor;
        return this;
    }

    public void setFair(AsthmaControlScoreDataThresholdsFair fair) {
        this.fair = fair;
    }

    public void setPoor(AsthmaControlScoreDataThresholdsPoor poor) {
        this.poor = poor;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AsthmaControlScoreDataThresholds {\n");
        // toIndentedString shifts the nested object's lines four spaces further so they sit inside
        // this object's braces; a missing member prints as null.
        sb.append("    fair: ").append(toIndentedString(fair)).append("\n");
        sb.append("    poor: ").append(toIndentedString(poor)).append("\n");
        sb.append("}");
        return sb.toString();
    }

}
