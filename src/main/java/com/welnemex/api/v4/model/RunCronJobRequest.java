/*
 * Holds the body of a request that names one scheduled job to run, plus optional parameters:
 * weather readings, a date, a day count, and group, region, season, time zone and uid strings.
 * Gson maps each field to the JSON key in its SerializedName annotation. The nested enum converts
 * job names to and from their lowercase wire strings through its own adapter. Callers either chain
 * the fluent methods, each of which stores its argument and returns the same instance, or use the
 * plain setters; neither checks input. Equality, hashing and the printed form all cover the same
 * twelve fields.
 */
package com.welnemex.api.v4.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

public class RunCronJobRequest implements Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * Registers Adapter on the type, so Gson writes and reads a job name as its wire string, such
     * as "weekly_email", instead of the constant name WEEKLY_EMAIL.
     */
    @JsonAdapter(NameEnum.Adapter.class)
    public enum NameEnum
    {
        ACT_CARD("act_card"),
        ALERTS_DELETION("alerts_deletion"),
        CAT_CARD("cat_card"),
        CONTROL_TRANSITION("control_transition"),
        DST_SCHEDULE("dst_schedule"),
        EXPIRE_PERSISTENT_CARDS("expire_persistent_cards"),
        INTERVIEW_CARD("interview_card"),
        KEYCLOAK_SYNC("keycloak_sync"),
        METRICS_WEBHOOK("metrics_webhook"),
        MISSED_DOSE_ALERTS("missed_dose_alerts"),
        PREDICTIVE_CARD("predictive_card"),
        QUIET_SENSOR("quiet_sensor"),
        RECOVER_SENSORS("recover_sensors"),
        RESCUE_INPUT_SCHEDULE_CARD("rescue_input_schedule_card"),
        RESCUE_INPUT_SCHEDULE_CARD_UPDATE("rescue_input_schedule_card_update"),
        USERDAYS("userdays"),
        WEEKLY_EMAIL("weekly_email");
        /**
         * Wire string written to JSON; the constructor sets it once for each constant.
         */
        private String value;
        NameEnum(final String __value) {
            this.value = __value;
        }
    
        public String getValue() {
            return this.value;
        }
    
        @Override
        public String toString() {
            return String.valueOf(value);
        }
    
        /**
         * Scans every constant and compares wire strings with case-sensitive String.equals.
         * "keycloak_sync" returns KEYCLOAK_SYNC, while "KEYCLOAK_SYNC" or an unlisted name falls
         * through and returns null rather than throwing. A null argument also yields null, since
         * no wire string equals null.
         */
        public static NameEnum fromValue(final String __value) {
            for(NameEnum __inst: NameEnum.values()) {
                if(String.valueOf(__inst.value).equals(__value)) {
                    return __inst;
                }
            }
            return null;
        }
    
        public static class Adapter extends TypeAdapter<NameEnum>
        {
            @Override
            public void write(final JsonWriter jsonWriter, final NameEnum enumeration) throws IOException {
                // Writes the wire string, not the constant name, so a reader using fromValue gets
                // the same constant back.
                jsonWriter.value(enumeration.getValue());
            }
    
            @Override
            public NameEnum read(final JsonReader jsonReader) throws IOException {
                // The token is read as text and matched by fromValue, so an unrecognized job
                // string deserializes to a null name instead of an exception.
                Object value = jsonReader.nextString();
                return NameEnum.fromValue(String.valueOf(value));
            }
        }
    
    }
    
    
    /**
     * The job to run; it stays null until set, and under default settings Gson leaves null fields
     * out of its output.
     */
    @SerializedName("name")
    private NameEnum name = null;
    
    @SerializedName("aqi")
    private Double aqi = null;
    
    @SerializedName("date")
    private OffsetDateTime date = null;
    
    /**
     * Starts at 30 for every object made through the implicit no-argument constructor. A request
     * built in code, or parsed by Gson from JSON with no "days" key, therefore carries 30 unless
     * days or setDays replaces it.
     */
    @SerializedName("days")
    private Integer days = 30;
    
    @SerializedName("group")
    private String group = null;
    
    @SerializedName("humidity")
    private Double humidity = null;
    
    @SerializedName("location_description")
    private String locationDescription = null;
    
    @SerializedName("region")
    private String region = null;
    
    @SerializedName("season")
    private String season = null;
    
    /**
     * Sent under the JSON key "tzone"; the text is passed through as given, with no check that it
     * names a real zone.
     */
    @SerializedName("tzone")
    private String tzone = null;
    
    @SerializedName("temperature")
    private Double temperature = null;
    
    @SerializedName("uid")
    private String uid = null;
    
    /**
     * Fluent form of setAqi: stores the value, null included, and returns this so calls can be
     * chained, for example new RunCronJobRequest().name(NameEnum.WEEKLY_EMAIL).days(7).
     */
    public RunCronJobRequest aqi(final Double aqi) {
        this.aqi = aqi;
        return this;
    }

   /**
    * Get aqi
    * @return aqi
   **/
    public Double getAqi() {
        return aqi;
    }
    
    public void setAqi(final Double aqi) {
        this.aqi = aqi;
    }
    
    
    public RunCronJobRequest date(final OffsetDateTime date) {
        this.date = date;
        return this;
    }

   /**
    * Get date
    * @return date
   **/
    public OffsetDateTime getDate() {
        return date;
    }
    
    public void setDate(final OffsetDateTime date) {
        this.date = date;
    }
    
    
    /**
     * A null argument replaces the starting value of 30 rather than restoring it.
     */
    public RunCronJobRequest days(final Integer days) {
        this.days = days;
        return this;
    }

   /**
    * Get days
    * @return days
   **/
    public Integer getDays() {
        return days;
    }
    
    public void setDays(final Integer days) {
        this.days = days;
    }
    
    
    public RunCronJobRequest group(final String group) {
        this.group = group;
        return this;
    }

   /**
    * Get group
    * @return group
   **/
    public String getGroup() {
        return group;
    }
    
    public void setGroup(final String group) {
        this.group = group;
    }
    
    
    public RunCronJobRequest humidity(final Double humidity) {
        this.humidity = humidity;
        return this;
    }

   /**
    * Get humidity
    * @return humidity
   **/
    public Double getHumidity() {
        return humidity;
    }
    
    public void setHumidity(final Double humidity) {
        this.humidity = humidity;
    }
    
    
    public RunCronJobRequest locationDescription(final String locationDescription) {
        this.locationDescription = locationDescription;
        return this;
    }

   /**
    * Get locationDescription
    * @return locationDescription
   **/
    public String getLocationDescription() {
        return locationDescription;
    }
    
    public void setLocationDescription(final String locationDescription) {
        this.locationDescription = locationDescription;
    }
    
    
    public RunCronJobRequest name(final NameEnum name) {
        this.name = name;
        return this;
    }

   /**
    * Get name
    * @return name
   **/
    public NameEnum getName() {
        return name;
    }
    
    public void setName(final NameEnum name) {
        this.name = name;
    }
    
    
    public RunCronJobRequest region(final String region) {
        this.region = region;
        return this;
    }

   /**
    * Get region
    * @return region
   **/
    public String getRegion() {
        return region;
    }
    
    public void setRegion(final String region) {
        this.region = region;
    }
    
    
    public RunCronJobRequest season(final String season) {
        this.season = season;
        return this;
    }

   /**
    * Get season
    * @return season
   **/
    public String getSeason() {
        return season;
    }
    
    public void setSeason(final String season) {
        this.season = season;
    }
    
    
    public RunCronJobRequest tzone(final String tzone) {
        this.tzone = tzone;
        return this;
    }

   /**
    * Get tzone
    * @return tzone
   **/
    public String getTzone() {
        return tzone;
    }
    
    public void setTzone(final String tzone) {
        this.tzone = tzone;
    }
    
    
    public RunCronJobRequest temperature(final Double temperature) {
        this.temperature = temperature;
        return this;
    }

   /**
    * Get temperature
    * @return temperature
   **/
    public Double getTemperature() {
        return temperature;
    }
    
    public void setTemperature(final Double temperature) {
        this.temperature = temperature;
    }
    
    
    public RunCronJobRequest uid(final String uid) {
        this.uid = uid;
        return this;
    }

   /**
    * Get uid
    * @return uid
   **/
    public String getUid() {
        return uid;
    }
    
    public void setUid(final String uid) {
        this.uid = uid;
    }
    
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact runtime classes means an instance of a subclass never equals a plain
        // RunCronJobRequest, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final RunCronJobRequest runCronJobRequest = (RunCronJobRequest) o;
        // Each pair goes through Objects.equals, so two nulls match. The Double fields use
        // Double.equals, under which NaN equals NaN but 0.0 and -0.0 differ.
        return Objects.equals(this.name, runCronJobRequest.name) && Objects.equals(this.aqi, runCronJobRequest.aqi) && Objects.equals(this.date, runCronJobRequest.date) && Objects.equals(this.days, runCronJobRequest.days) && Objects.equals(this.group, runCronJobRequest.group) && Objects.equals(this.humidity, runCronJobRequest.humidity) && Objects.equals(this.locationDescription, runCronJobRequest.locationDescription) && Objects.equals(this.region, runCronJobRequest.region) && Objects.equals(this.season, runCronJobRequest.season) && Objects.equals(this.tzone, runCronJobRequest.tzone) && Objects.equals(this.temperature, runCronJobRequest.temperature) && Objects.equals(this.uid, runCronJobRequest.uid);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, so equal requests always hash alike.
        // Changing any field after the object is used as a HashMap key or HashSet element changes
        // its hash.
        return Objects.hash(name, aqi, date, days, group, humidity, locationDescription, region, season, tzone, temperature, uid);
    }
    
    
    @Override
    public String toString() {
        // Prints one field per line inside braces, passing every value through toIndentedString so
        // that nested multi-line values stay indented.
        StringBuilder sb = new StringBuilder();
        sb.append("class RunCronJobRequest {\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    aqi: ").append(toIndentedString(aqi)).append("\n");
        sb.append("    date: ").append(toIndentedString(date)).append("\n");
        sb.append("    days: ").append(toIndentedString(days)).append("\n");
        sb.append("    group: ").append(toIndentedString(group)).append("\n");
        sb.append("    humidity: ").append(toIndentedString(humidity)).append("\n");
        sb.append("    locationDescription: ").append(toIndentedString(locationDescription)).append("\n");
        sb.append("    region: ").append(toIndentedString(region)).append("\n");
        sb.append("    season: ").append(toIndentedString(season)).append("\n");
        sb.append("    tzone: ").append(toIndentedString(tzone)).append("\n");
        sb.append("    temperature: ").append(toIndentedString(temperature)).append("\n");
        sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * Shifts every line after the first right by four spaces, e.g. "a\nb" becomes "a\n    b"; null
     * prints as the text "null" instead of throwing.
     */
    private String toIndentedString(final Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
