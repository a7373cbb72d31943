/*
 * Carries a snapshot of location and environmental readings plus a risk value and label, mapped by
 * Gson to JSON keys that match the field names. Every field is a nullable wrapper with no default,
 * so any reading can be absent, and each has a plain setter and a fluent method that returns this
 * for chaining. equals and hashCode cover the same 21 fields, and toString prints them one per
 * line in declaration order. No method checks ranges or links one field to another, so values are
 * stored exactly as given.
 */
package com.welnemex.api.v4.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class QueueOutlookCardRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Compared in equals like every other field; nothing here requires it to be set before the
     * object is used or serialized.
     */
    @SerializedName("uid")
    private String uid = null;

    /**
     * Null means the reading was not supplied; with Gson's default settings, null fields are left
     * out of the JSON rather than written as null.
     */
    @SerializedName("aqi")
    private Double aqi = null;

    @SerializedName("co")
    private Double co = null;

    /**
     * Stored as supplied; nothing here derives dew point, heat index or wind chill from
     * temperature, humidity or wind speed.
     */
    @SerializedName("dewPoint")
    private Double dewPoint = null;

    @SerializedName("heatIndex")
    private Double heatIndex = null;

    @SerializedName("humidity")
    private Double humidity = null;

    /**
     * lat and lng are independent nullable values; no method checks that both are present or that
     * either lies in any range.
     */
    @SerializedName("lat")
    private Double lat = null;

    @SerializedName("lng")
    private Double lng = null;

    /**
     * Free text kept exactly as given; it is the only field here besides uid that can hold a
     * newline, which toString then indents.
     */
    @SerializedName("locationDescription")
    private String locationDescription = null;

    @SerializedName("no2")
    private Double no2 = null;

    @SerializedName("o3")
    private Double o3 = null;

    @SerializedName("pm10")
    private Double pm10 = null;

    @SerializedName("pm25")
    private Double pm25 = null;

    @SerializedName("pressure")
    private Double pressure = null;

    @SerializedName("so2")
    private Double so2 = null;

    @SerializedName("temperature")
    private Double temperature = null;

    @SerializedName("windChill")
    private Double windChill = null;

    @SerializedName("windSpeed")
    private Double windSpeed = null;

    /**
     * Plain Double with no normalisation, so any value given, negative or above a full turn, is
     * kept unchanged.
     */
    @SerializedName("windDirection")
    private Double windDirection = null;

    /**
     * The numeric risk and riskDescription are set separately; setting one never updates the
     * other, so they can disagree.
     */
    @SerializedName("risk")
    private Double risk = null;

    /**
     * Read and written through RiskDescriptionEnum.Adapter; an unrecognised label in incoming JSON
     * leaves this field null.
     */
    @SerializedName("riskDescription")
    private RiskDescriptionEnum riskDescription = null;

    /**
     * Shifts every line after the first four spaces right so a multi-line value stays under its
     * key in toString; a null field prints as "null".
     */
    private String toIndentedString(Object object) {
        if (object == null)
            return "null";
        return object.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent form of setAqi; returning this lets several readings be set in one expression, e.g.
     * new QueueOutlookCardRequest().lat(1.0).lng(2.0).aqi(42.0).
     */
    public QueueOutlookCardRequest aqi(Double aqi) {
        this.aqi = aqi;
        return this;
    }

    public QueueOutlookCardRequest co(Double co) {
        this.co = co;
        return this;
    }

    public QueueOutlookCardRequest dewPoint(Double dewPoint) {
        this.dewPoint = dewPoint;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Exact class match, so a subclass instance with identical readings would not be equal.
        if (o == null || getClass() != o.getClass())
            return false;
        QueueOutlookCardRequest queueOutlookCardRequest = (QueueOutlookCardRequest) o;
        // Double fields compare through Double.equals, so two NaN readings count as equal while
        // 0.0 and -0.0 do not; a null and a present value never match.
        return Objects.equals(this.uid, queueOutlookCardRequest.uid)
                && Objects.equals(this.aqi, queueOutlookCardRequest.aqi)
                && Objects.equals(this.co, queueOutlookCardRequest.co)
                && Objects.equals(this.dewPoint, queueOutlookCardRequest.dewPoint)
                && Objects.equals(this.heatIndex, queueOutlookCardRequest.heatIndex)
                && Objects.equals(this.humidity, queueOutlookCardRequest.humidity)
                && Objects.equals(this.lat, queueOutlookCardRequest.lat)
                && Objects.equals(this.lng, queueOutlookCardRequest.lng)
                && Objects.equals(this.locationDescription, queueOutlookCardRequest.locationDescription)
                && Objects.equals(this.no2, queueOutlookCardRequest.no2)
                && Objects.equals(this.o3, queueOutlookCardRequest.o3)
                && Objects.equals(this.pm10, queueOutlookCardRequest.pm10)
                && Objects.equals(this.pm25, queueOutlookCardRequest.pm25)
                && Objects.equals(this.pressure, queueOutlookCardRequest.pressure)
                && Objects.equals(this.so2, queueOutlookCardRequest.so2)
                && Objects.equals(this.temperature, queueOutlookCardRequest.temperature)
                && Objects.equals(this.windChill, queueOutlookCardRequest.windChill)
                && Objects.equals(this.windSpeed, queueOutlookCardRequest.windSpeed)
                && Objects.equals(this.windDirection, queueOutlookCardRequest.windDirection)
                && Objects.equals(this.risk, queueOutlookCardRequest.risk)
                && Objects.equals(this.riskDescription, queueOutlookCardRequest.riskDescription);
    }

    /**
     * Get aqi
     * 
     * @return aqi
     **/

    public Double getAqi() {
        return aqi;
    }

    /**
     * Get co
     * 
     * @return co
     **/

    public Double getCo() {
        return co;
    }

    /**
     * Get dewPoint
     * 
     * @return dewPoint
     **/

    public Double getDewPoint() {
        return dewPoint;
    }

    /**
     * Get heatIndex
     * 
     * @return heatIndex
     **/

    public Double getHeatIndex() {
        return heatIndex;
    }

    /**
     * Get humidity
     * 
     * @return humidity
     **/

    public Double getHumidity() {
        return humidity;
    }

    /**
     * Get lat
     * 
     * @return lat
     **/

    public Double getLat() {
        return lat;
    }

    /**
     * Get lng
     * 
     * @return lng
     **/

    public Double getLng() {
        return lng;
    }

    /**
     * Get locationDescription
     * 
     * @return locationDescription
     **/

    public String getLocationDescription() {
        return locationDescription;
    }

    /**
     * Get no2
     * 
     * @return no2
     **/

    public Double getNo2() {
        return no2;
    }

    /**
     * Get o3
     * 
     * @return o3
     **/

    public Double getO3() {
        return o3;
    }

    /**
     * Get pm10
     * 
     * @return pm10
     **/

    public Double getPm10() {
        return pm10;
    }

    /**
     * Get pm25
     * 
     * @return pm25
     **/

    public Double getPm25() {
        return pm25;
    }

    /**
     * Get pressure
     * 
     * @return pressure
     **/

    public Double getPressure() {
        return pressure;
    }

    /**
     * Get risk
     * 
     * @return risk
     **/

    public Double getRisk() {
        return risk;
    }

    /**
     * Get riskDescription
     * 
     * @return riskDescription
     **/

    public RiskDescriptionEnum getRiskDescription() {
        // Returns null both when the label was never set and when the JSON held a label fromValue
        // did not recognise.
        return riskDescription;
    }

    /**
     * Get so2
     * 
     * @return so2
     **/

    public Double getSo2() {
        return so2;
    }

    /**
     * Get temperature
     * 
     * @return temperature
     **/

    public Double getTemperature() {
        return temperature;
    }

    /**
     * Get uid
     * 
     * @return uid
     **/

    public String getUid() {
        return uid;
    }

    /**
     * Get windChill
     * 
     * @return windChill
     **/

    public Double getWindChill() {
        return windChill;
    }

    /**
     * Get windDirection
     * 
     * @return windDirection
     **/

    public Double getWindDirection() {
        return windDirection;
    }

    /**
     * Get windSpeed
     * 
     * @return windSpeed
     **/

    public Double getWindSpeed() {
        return windSpeed;
    }

    @Override
    public int hashCode() {
        // Hashes the same 21 fields that equals compares, which keeps equal objects on equal
        // hashes; a field added to one method has to be added to the other.
        return Objects.hash(uid, aqi, co, dewPoint, heatIndex, humidity, lat, lng, locationDescription, no2, o3, pm10,
                pm25, pressure, so2, temperature, windChill, windSpeed, windDirection, risk, riskDescription);
    }

    public QueueOutlookCardRequest heatIndex(Double heatIndex) {
        this.heatIndex = heatIndex;
        return this;
    }

    public QueueOutlookCardRequest humidity(Double humidity) {
        this.humidity = humidity;
        return this;
    }

    public QueueOutlookCardRequest lat(Double lat) {
        this.lat = lat;
        return this;
    }

    public QueueOutlookCardRequest lng(Double lng) {
        this.lng = lng;
        return this;
    }

    public QueueOutlookCardRequest locationDescription(String locationDescription) {
        this.locationDescription = locationDescription;
        return this;
    }

    public QueueOutlookCardRequest no2(Double no2) {
        this.no2 = no2;
        return this;
    }

    public QueueOutlookCardRequest o3(Double o3) {
        this.o3 = o3;
        return this;
    }

    public QueueOutlookCardRequest pm10(Double pm10) {
        this.pm10 = pm10;
        return this;
    }

    public QueueOutlookCardRequest pm25(Double pm25) {
        this.pm25 = pm25;
        return this;
    }

    public QueueOutlookCardRequest pressure(Double pressure) {
        this.pressure = pressure;
        return this;
    }

    public QueueOutlookCardRequest risk(Double risk) {
        this.risk = risk;
        return this;
    }

    public QueueOutlookCardRequest riskDescription(RiskDescriptionEnum riskDescription) {
        this.riskDescription = riskDescription;
        return this;
    }

    /**
     * Assigns the same field as aqi() but returns nothing, in the JavaBean setter style.
     */
    public void setAqi(Double aqi) {
        this.aqi = aqi;
    }

    public void setCo(Double co) {
        this.co = co;
    }

    public void setDewPoint(Double dewPoint) {
        this.dewPoint = dewPoint;
    }

    public void setHeatIndex(Double heatIndex) {
        this.heatIndex = heatIndex;
    }

    public void setHumidity(Double humidity) {
        this.humidity = humidity;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setLocationDescription(String locationDescription) {
        this.locationDescription = locationDescription;
    }

    public void setNo2(Double no2) {
        this.no2 = no2;
    }

    public void setO3(Double o3) {
        this.o3 = o3;
    }

    public void setPm10(Double pm10) {
        this.pm10 = pm10;
    }

    public void setPm25(Double pm25) {
        this.pm25 = pm25;
    }

    public void setPressure(Double pressure) {
        this.pressure = pressure;
    }

    public void setRisk(Double risk) {
        this.risk = risk;
    }

    public void setRiskDescription(RiskDescriptionEnum riskDescription) {
        this.riskDescription = riskDescription;
    }

    public void setSo2(Double so2) {
        this.so2 = so2;
    }

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWindChill(Double windChill) {
        this.windChill = windChill;
    }

    public void setWindDirection(Double windDirection) {
        this.windDirection = windDirection;
    }

    public void setWindSpeed(Double windSpeed) {
        this.windSpeed = windSpeed;
    }

    public QueueOutlookCardRequest so2(Double so2) {
        this.so2 = so2;
        return this;
    }

    public QueueOutlookCardRequest temperature(Double temperature) {
        this.temperature = temperature;
        return this;
    }

    @Override
    public String toString() {

        // Builds one line per field in declaration order, e.g. a missing temperature shows as "
        // temperature: null".
        String sb = "class QueueOutlookCardRequest {\n" +
                "    uid: " + toIndentedString(uid) + "\n" +
                "    aqi: " + toIndentedString(aqi) + "\n" +
                "    co: " + toIndentedString(co) + "\n" +
                "    dewPoint: " + toIndentedString(dewPoint) + "\n" +
                "    heatIndex: " + toIndentedString(heatIndex) + "\n" +
                "    humidity: " + toIndentedString(humidity) + "\n" +
                "    lat: " + toIndentedString(lat) + "\n" +
                "    lng: " + toIndentedString(lng) + "\n" +
                "    locationDescription: " + toIndentedString(locationDescription) + "\n" +
                "    no2: " + toIndentedString(no2) + "\n" +
                "    o3: " + toIndentedString(o3) + "\n" +
                "    pm10: " + toIndentedString(pm10) + "\n" +
                "    pm25: " + toIndentedString(pm25) + "\n" +
                "    pressure: " + toIndentedString(pressure) + "\n" +
                "    so2: " + toIndentedString(so2) + "\n" +
                "    temperature: " + toIndentedString(temperature) + "\n" +
                "    windChill: " + toIndentedString(windChill) + "\n" +
                "    windSpeed: " + toIndentedString(windSpeed) + "\n" +
                "    windDirection: " + toIndentedString(windDirection) + "\n" +
                "    risk: " + toIndentedString(risk) + "\n" +
                "    riskDescription: " + toIndentedString(riskDescription) + "\n" +
                "}";
        return sb;
    }

    /**
     * Fluent setter for the identifier; no method here requires any particular call order among
     * the fluent setters.
     */
    public QueueOutlookCardRequest uid(String uid) {
        this.uid = uid;
        return this;
    }

    public QueueOutlookCardRequest windChill(Double windChill) {
        this.windChill = windChill;
        return this;
    }

    public QueueOutlookCardRequest windDirection(Double windDirection) {
        this.windDirection = windDirection;
        return this;
    }

    public QueueOutlookCardRequest windSpeed(Double windSpeed) {
        this.windSpeed = windSpeed;
        return this;
    }

    /**
     * Gets or Sets riskDescription
     */
    @JsonAdapter(RiskDescriptionEnum.Adapter.class)
    public enum RiskDescriptionEnum {
        /**
         * Each constant keeps a lowercase wire string; getValue and toString return it, so LOW
         * prints and serializes as "low".
         */
        LOW("low"),

        MEDIUM("medium"),

        HIGH("high");

        public static class Adapter extends TypeAdapter<RiskDescriptionEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final RiskDescriptionEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public RiskDescriptionEnum read(final JsonReader jsonReader) throws IOException {
                // An unknown label such as "severe" or a different case such as "High" yields null
                // instead of throwing.
                return RiskDescriptionEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }

        public static RiskDescriptionEnum fromValue(String string) {
            for (RiskDescriptionEnum b : RiskDescriptionEnum.values()) {
                // Matching is exact and case-sensitive, since it uses String.equals against each
                // constant's stored value.
                if (String.valueOf(b.value).equals(string)) {
                    return b;
                }
            }
            return null;
        }

        private String value;

        RiskDescriptionEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

}
