/*
 * Pairs one timestamp with one values object as a single entry of the last-30-days list, read from
 * the "date" and "values" JSON keys. equals, hashCode and toString cover only these two fields and
 * delegate the values part to that object's own methods.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.annotations.SerializedName;

/**
 * MetricsLast30DaysDataData
 */

public class MetricsLast30DaysDataData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("date")
    private OffsetDateTime date = null;

    @SerializedName("values")
    private MetricsLast30DaysDataValues values = null;

    /**
     * Get date
     *
     * @return date
     **/

    public OffsetDateTime getDate() {
        return date;
    }

    public void setDate(OffsetDateTime date) {
        this.date = date;
    }

    /**
     * Get values
     *
     * @return values
     **/

    public MetricsLast30DaysDataValues getValues() {
        return values;
    }

    public void setValues(MetricsLast30DaysDataValues values) {
        this.values = values;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MetricsLast30DaysDataData last30DaysDataData = (MetricsLast30DaysDataData) o;
        // Both fields must match. Two entries whose dates differ only in offset, such as 12:00Z
        // and 14:00+02:00, are not equal, because OffsetDateTime.equals compares the local time
        // and the offset rather than the instant.
        return Objects.equals(this.date, last30DaysDataData.date) &&
            Objects.equals(this.values, last30DaysDataData.values);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal entries hash alike; a null date or null
        // values contributes 0.
        return Objects.hash(date, values);
    }

    public MetricsLast30DaysDataData date(OffsetDateTime date) {
        this.date = date;
        return this;
    }

    public MetricsLast30DaysDataData values(MetricsLast30DaysDataValues values) {
        this.values = values;
        return this;
    }

    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MetricsLast30DaysDataData {\n");
        sb.append("    date: ").append(toIndentedString(date)).append("\n");
        // values is printed through its own toString, and toIndentedString shifts any continuation
        // lines four spaces so the nested block sits inside this one.
        sb.append("    values: ").append(toIndentedString(values)).append("\n");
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
