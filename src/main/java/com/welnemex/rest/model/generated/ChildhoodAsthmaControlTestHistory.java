/*
 * Represents a childhood test history card: the Card fields plus a history data payload. equals,
 * hashCode and toString deal with data here and call Card's versions through super for the ten
 * inherited fields. This means Card's field set is handled in one place for every subclass.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import com.google.gson.annotations.SerializedName;

public class ChildhoodAsthmaControlTestHistory extends Card {
    @SerializedName("data")
    private ChildhoodAsthmaControlTestHistoryData data = null;


    /**
     * Get data
     *
     * @return data
     **/
    public ChildhoodAsthmaControlTestHistoryData getData() {
        return data;
    }

    public ChildhoodAsthmaControlTestHistory data(ChildhoodAsthmaControlTestHistoryData data) {
        this.data = data;
        return this;
    }

    public void setData(ChildhoodAsthmaControlTestHistoryData data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class check: a history card never equals a plain Card or a non-history test card.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChildhoodAsthmaControlTestHistory childhoodAsthmaControlTestHistory = (ChildhoodAsthmaControlTestHistory) o;
        // Compares data first and stops early on a mismatch. super.equals(o) then passes Card's
        // getClass() test because the classes already match.
        return ObjectUtils.equals(this.data,
                childhoodAsthmaControlTestHistory.data) && super.equals(o);
    }

    @Override
    public int hashCode() {
        // Mixes the hash of data with Card's hash of its ten fields, the same two parts that
        // equals compares.
        return ObjectUtils.hashCodeMulti(data, super.hashCode());
    }


    @Override
    public String toString() {
        // Card's own text is nested as an indented block under this header, with the data block
        // printed after it at the same depth.
        return "class ChildhoodAsthmaControlTestHistory {\n" + "    " + toIndentedString(super.toString()) + "\n"
                + "    data: " + toIndentedString(data) + "\n" + "}";

    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each line break, so each nesting level shifts its content four
        // more columns.
        return o.toString().replace("\n", "\n    ");
    }

}
