/*
 * The monthly counterpart of the last-30-days page: it adds a list of monthly entries from the
 * JSON "data" array to the inherited page fields. equals, hashCode and toString fold in the base
 * fields through super, so equality needs the same list in the same order plus matching base
 * fields.
 */
package com.welnemex.api.v4.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * MetricsMonthlyData
 */

public class MetricsMonthlyData extends MetricsData {
    private static final long serialVersionUID = 1L;

    @SerializedName("data")
    private List<MetricsMonthlyDataData> data = new ArrayList<>();

    public MetricsMonthlyData addDataItem(MetricsMonthlyDataData dataItem) {
        this.data.add(dataItem);
        return this;
    }

    public MetricsMonthlyData data(List<MetricsMonthlyDataData> data) {
        this.data = data;
        return this;
    }

    /**
     * Get data
     *
     * @return data
     **/

    public List<MetricsMonthlyDataData> getData() {
        return data;
    }

    public void setData(List<MetricsMonthlyDataData> data) {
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
        MetricsMonthlyData monthlyData = (MetricsMonthlyData) o;
        return Objects.equals(this.data, monthlyData.data) &&
            super.equals(o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(data, super.hashCode());
    }

    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MetricsMonthlyData {\n");
        // Nests the base dump: its header, five field lines and closing brace all appear one level
        // deeper than this class's own lines.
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
