/*
 * Holds one timed dose record with a timestamp and an amount, which Gson maps through the "date"
 * and "unitDoses" keys. Fields can be set by void setters or by chained fluent setters, and equals
 * and hashCode both use the two fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.math.BigDecimal;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.annotations.SerializedName;

public class DailyScheduleV2DataEvents implements Serializable {
    @SerializedName("date")
    private OffsetDateTime date = null;

    @SerializedName("unitDoses")
    private BigDecimal unitDoses = null;

    /**
     * Indents later lines by four spaces so multi-line values nest inside the outer text, and
     * prints null as the word null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public DailyScheduleV2DataEvents date(OffsetDateTime date) {
        this.date = date;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class check means subclass instances never compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DailyScheduleV2DataEvents events = (DailyScheduleV2DataEvents) o;
        // Both the date and the amount must match. BigDecimal.equals also compares scale, so 1.0
        // and 1.00 do not match.
        return !(!ObjectUtils.equals(date, events.date) || !ObjectUtils.equals(unitDoses, events.unitDoses));
    }

    public OffsetDateTime getDate() {
        return date;
    }

    public BigDecimal getUnitDoses() {
        return unitDoses;
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(date, unitDoses);
    }

    public void setDate(OffsetDateTime date) {
        this.date = date;
    }

    public void setUnitDoses(BigDecimal unitDoses) {
        this.unitDoses = unitDoses;
    }

    @Override
    public String toString() {
        return "class DailyScheduleV2DataEvents {\n" +
                "    date: " + toIndentedString(date) + "\n" +
                "    unitDoses: " + toIndentedString(unitDoses) + "\n" +
                "}";
    }

    public DailyScheduleV2DataEvents unitDoses(BigDecimal unitDoses) {
        this.unitDoses = unitDoses;
        return this;
    }
}
