/*
 * Base type for paged metric responses. It holds start and end timestamps, previous and next page
 * strings and a period label, each mapped to a JSON key through @SerializedName. The period is a
 * PeriodEnum whose nested Adapter makes Gson read and write its wire text instead of the constant
 * name. The subclasses in this package add a data list and call super.equals, super.hashCode and
 * super.toString, so these five fields take part in their comparisons and dumps.
 */
package com.welnemex.api.v4.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * MetricsData
 */

public class MetricsData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("endDate")
    private OffsetDateTime endDate = null;

    @SerializedName("nextPage")
    private String nextPage = null;

    @SerializedName("previousPage")
    private String previousPage = null;

    @SerializedName("startDate")
    private OffsetDateTime startDate = null;


    @JsonAdapter(PeriodEnum.Adapter.class)
    public enum PeriodEnum {
        DAILY("daily"),

        WEEKLY("weekly"),

        MONTHLY("monthly"),

        LAST30DAYS("last30Days"),

        SERIES("series");

        /**
         * This is the wire text for the constant, and toString returns it as well, so printing
         * PeriodEnum.MONTHLY yields monthly.
         */
        private String value;

        PeriodEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Scans the five constants for an exact, case-sensitive match: "weekly" gives WEEKLY,
         * while "Weekly", "WEEKLY" or any unknown text gives null instead of throwing.
         */
        public static PeriodEnum fromValue(String text) {
            for (PeriodEnum b : PeriodEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        /**
         * Works with the value string rather than the enum name, so getValue and fromValue form
         * the only mapping in each direction.
         */
        public static class Adapter extends TypeAdapter<PeriodEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final PeriodEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public PeriodEnum read(final JsonReader jsonReader) throws IOException {
                // nextString also accepts a JSON number and returns its text, so 1 becomes "1",
                // which matches no constant and reads as null.
                String value = String.valueOf(jsonReader.nextString());
                return PeriodEnum.fromValue(value);
            }
        }
    }

    /**
     * Stays null until it is set; a period string in the JSON that fromValue does not recognise
     * also leaves it null.
     */
    @SerializedName("period")
    private PeriodEnum period = null;

    /**
     * Get endDate
     *
     * @return endDate
     **/

    public OffsetDateTime getEndDate() {
        return endDate;
    }

    public void setEndDate(OffsetDateTime endDate) {
        this.endDate = endDate;
    }

    /**
     * Get nextPage
     *
     * @return nextPage
     **/

    public String getNextPage() {
        return nextPage;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

    /**
     * Get previousPage
     *
     * @return previousPage
     **/

    public String getPreviousPage() {
        return previousPage;
    }

    public void setPreviousPage(String previousPage) {
        this.previousPage = previousPage;
    }

    /**
     * Get startDate
     *
     * @return startDate
     **/

    public OffsetDateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(OffsetDateTime startDate) {
        this.startDate = startDate;
    }

    /**
     * Get period
     *
     * @return period
     **/
    public PeriodEnum getPeriod() {
        return period;
    }

    public void setPeriod(PeriodEnum period) {
        this.period = period;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass returns the runtime type, so when a subclass calls super.equals this test
        // compares two subclass instances and passes, while a plain MetricsData never equals a
        // MetricsMonthlyData.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MetricsData metricsData = (MetricsData) o;
        // Only these five fields count here; each subclass compares its own data list before it
        // delegates to this method.
        return Objects.equals(this.endDate, metricsData.endDate) &&
            Objects.equals(this.nextPage, metricsData.nextPage) &&
            Objects.equals(this.previousPage, metricsData.previousPage) &&
            Objects.equals(this.startDate, metricsData.startDate) &&
            Objects.equals(this.period, metricsData.period);
    }

    @Override
    public int hashCode() {
        return Objects.hash(endDate, nextPage, previousPage, startDate, period);
    }

    public MetricsData endDate(OffsetDateTime endDate) {
        this.endDate = endDate;
        return this;
    }

    public MetricsData nextPage(String nextPage) {
        this.nextPage = nextPage;
        return this;
    }

    public MetricsData period(PeriodEnum period) {
        this.period = period;
        return this;
    }

    public MetricsData previousPage(String previousPage) {
        this.previousPage = previousPage;
        return this;
    }

    public MetricsData startDate(OffsetDateTime startDate) {
        this.startDate = startDate;
        return this;
    }

    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MetricsData {\n");
        sb.append("    endDate: ").append(toIndentedString(endDate)).append("\n");
        sb.append("    nextPage: ").append(toIndentedString(nextPage)).append("\n");
        sb.append("    previousPage: ").append(toIndentedString(previousPage)).append("\n");
        sb.append("    startDate: ").append(toIndentedString(startDate)).append("\n");
        // period is printed through PeriodEnum.toString, so it shows the wire text, such as daily,
        // rather than DAILY.
        sb.append("    period: ").append(toIndentedString(period)).append("\n");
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
