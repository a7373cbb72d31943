/*
 * Adds a list of per-date entries, read from the JSON "data" array, to the inherited page fields.
 * Equality, hashing and toString each combine this list with the base fields through the super
 * calls, so two pages are equal only when both the list, in order, and the base fields match.
 */
package com.welnemex.api.v4.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * MetricsLast30DaysData
 */

public class MetricsLast30DaysData extends MetricsData {
    private static final long serialVersionUID = 1L;

    @SerializedName("data")
    private List<MetricsLast30DaysDataData> data = new ArrayList<>();

    public MetricsLast30DaysData addDataItem(MetricsLast30DaysDataData dataItem) {
        this.data.add(dataItem);
        return this;
    }

    public MetricsLast30DaysData data(List<MetricsLast30DaysDataData> data) {
        this.data = data;
        return this;
    }

    /**
     * Get data
     *
     * @return data
     **/

    public List<MetricsLast30DaysDataData> getData() {
        return data;
    }

    public void setData(List<MetricsLast30DaysDataData> data) {
        this.data = data;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MetricsLast30DaysData last30DaysData = (MetricsLast30DaysData) o;
        return Objects.equals(this.data, last30DaysData.data) &&
            super.equals(o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(data, super.hashCode());
    }

    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MetricsLast30DaysData {\n");
        // The base block is passed through toIndentedString, which nests its lines one level
        // deeper inside this dump.
        sb.append("    ").append(toIndentedString(super.toString())).append("\n");
        sb.append("    data: ").append(toIndentedString(data)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
