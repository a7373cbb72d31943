/*
 * Wraps an AsthmaControlScoreData payload under the JSON key "data" in a Card subtype, so Gson
 * binds the nested object together with the Card fields. equals, hashCode and toString each merge
 * the data field with the Card result, so a field added here must go into all three.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import com.google.gson.annotations.SerializedName;

public class AsthmaControlScore
        extends Card {
    @SerializedName("data")
    private       AsthmaControlScoreData data = null;

    public AsthmaControlScore data(AsthmaControlScoreData data) {
        this.data = data;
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
        // The getClass check means a plain Card or another Card subtype never equals this object.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AsthmaControlScore asthmaControlScore = (AsthmaControlScore) o;
        return ObjectUtils.equals(this.data, asthmaControlScore.data) &&
               super.equals(o);
    }

    public AsthmaControlScoreData getData() {
        return data;
    }

    @Override
    public int hashCode() {
        // Card's hash is an input alongside data, matching equals, which checks both.
        return ObjectUtils.hashCodeMulti(data, super.hashCode());
    }

    public void setData(AsthmaControlScoreData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AsthmaControlScore {\n");
        sb.append("    ").append(toIndentedString(super.toString())).append("\n");
        // The nested data object's own lines are pushed four spaces right so they sit inside this
        // object's braces.
        sb.append("    data: ").append(toIndentedString(data)).append("\n");
        sb.append("}");
        return sb.toString();
    }

}
