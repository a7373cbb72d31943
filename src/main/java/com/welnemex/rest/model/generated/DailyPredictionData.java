/*
 * Holds one day's prediction values as a mutable, serializable bean that Gson fills from JSON and
 * writes back to it, using the key in each @SerializedName annotation. The values are three
 * numeric readings (aqi, humidity, risk) and temperature, each paired with a category enum, plus
 * coordinates, a location description and a temperature unit. Every field starts as null and is
 * only set through a void setter or a fluent setter that returns this. equals, hashCode and
 * toString all read the same twelve fields, so a field added to the class has to be added to all
 * three.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * DailyPredictionData
 */
public class DailyPredictionData implements Serializable {


    /**
     * A boxed Double left at null, so a reading missing from the JSON stays null rather than
     * turning into 0.0; callers unboxing getAqi() must check for null first.
     */
    @SerializedName("aqi")
    private Double aqi = null;

    /**
     * Gets or Sets aqiCategory
     */
    public enum AqiCategoryEnum {
        @SerializedName("good") GOOD("good"),
        @SerializedName("moderate") MODERATE("moderate"),
        @SerializedName("unhealthyForSensitiveGroups") UNHEALTHYFORSENSITIVEGROUPS("unhealthyForSensitiveGroups"),
        @SerializedName("unhealthy") UNHEALTHY("unhealthy"),
        @SerializedName("veryUnhealthy") VERYUNHEALTHY("veryUnhealthy"),
        @SerializedName("hazardous") HAZARDOUS("hazardous"),
        /**
         * These last four constants belong to the same enum as the six above, so a switch on
         * aqiCategory has ten cases to cover.
         */
        @SerializedName("excellent") EXCELLENT("excellent"),
        @SerializedName("fair") FAIR("fair"),
        @SerializedName("low") LOW("low"),
        @SerializedName("poor") POOR("poor");

        /**
         * Set only by the constructor from a literal, so toString gives the JSON spelling, e.g.
         * "unhealthyForSensitiveGroups" rather than UNHEALTHYFORSENSITIVEGROUPS.
         */
        private String value;

        private AqiCategoryEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }    @SerializedName("aqiCategory")
    private AqiCategoryEnum aqiCategory = null;

    /**
     * Stored separately from humidityInterpretation; nothing in this class derives one from the
     * other or checks that the two agree.
     */
    @SerializedName("humidity")
    private Double humidity = null;

    /**
     * Gets or Sets humidityInterpretation
     */
    public enum HumidityInterpretationEnum {
        /**
         * Has the same three levels as the risk and temperature enums, but it is a separate type,
         * so RiskInterpretationEnum.LOW cannot be assigned to humidityInterpretation.
         */
        @SerializedName("low") LOW("low"),
        @SerializedName("medium") MEDIUM("medium"),
        @SerializedName("high") HIGH("high");

        private String value;

        private HumidityInterpretationEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }    @SerializedName("humidityInterpretation")
    private HumidityInterpretationEnum humidityInterpretation = null;

    /**
     * Neither latitude nor longitude has a range check; the setters accept any Double, including
     * null.
     */
    @SerializedName("latitude")
    private Double latitude = null;

    @SerializedName("longitude")
    private Double longitude = null;

    @SerializedName("locationDescription")
    private String locationDescription = null;

    /**
     * Like the other readings, risk is kept apart from its interpretation enum, with no threshold
     * logic in this class.
     */
    @SerializedName("risk")
    private Double risk = null;

    /**
     * Gets or Sets riskInterpretation
     */
    public enum RiskInterpretationEnum {
        @SerializedName("low") LOW("low"),
        @SerializedName("medium") MEDIUM("medium"),
        @SerializedName("high") HIGH("high");

        private String value;

        private RiskInterpretationEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }    @SerializedName("riskInterpretation")
    private RiskInterpretationEnum riskInterpretation = null;

    /**
     * Holds only the number; the unit is in temperatureUnit, and this class does no conversion.
     */
    @SerializedName("temperature")
    private Double temperature = null;

    /**
     * Gets or Sets temperatureInterpretation
     */
    public enum TemperatureInterpretationEnum {
        @SerializedName("low") LOW("low"),
        @SerializedName("medium") MEDIUM("medium"),
        @SerializedName("high") HIGH("high");

        private String value;

        private TemperatureInterpretationEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }    @SerializedName("temperatureInterpretation")
    private TemperatureInterpretationEnum temperatureInterpretation = null;

    /**
     * Gets or Sets temperatureUnit
     */
    public enum TemperatureUnitEnum {
        /**
         * The JSON text of the second constant includes the square brackets, so Gson matches only
         * the exact string "[degF]".
         */
        @SerializedName("Cel") CEL("Cel"),
        @SerializedName("[degF]") _DEGF_("[degF]");

        private String value;

        private TemperatureUnitEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }    @SerializedName("temperatureUnit")
    private TemperatureUnitEnum temperatureUnit = null;



    /**
     * Writes the same field as setAqi but returns this, so calls can chain, e.g. new
     * DailyPredictionData().aqi(42.0).aqiCategory(AqiCategoryEnum.GOOD).
     */
    public DailyPredictionData aqi(Double aqi) {
        this.aqi = aqi;
        return this;
    }

    public DailyPredictionData aqiCategory(AqiCategoryEnum aqiCategory) {
        this.aqiCategory = aqiCategory;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test, unlike instanceof, makes an instance of a subclass never equal to a
        // plain DailyPredictionData, and the reverse holds too.
        if (o == null || getClass() != o.getClass()) return false;
        DailyPredictionData o1 = (DailyPredictionData) o;
        // Compares the twelve fields one at a time through ObjectUtils.equals and stops at the
        // first pair that differs.
        return (ObjectUtils.equals(this.aqi, o1.aqi)) &&
            (ObjectUtils.equals(this.aqiCategory, o1.aqiCategory)) &&
            (ObjectUtils.equals(this.humidity, o1.humidity)) &&
            (ObjectUtils.equals(this.humidityInterpretation, o1.humidityInterpretation)) &&
            (ObjectUtils.equals(this.latitude, o1.latitude)) &&
            (ObjectUtils.equals(this.longitude, o1.longitude)) &&
            (ObjectUtils.equals(this.locationDescription, o1.locationDescription)) &&
            (ObjectUtils.equals(this.risk, o1.risk)) &&
            (ObjectUtils.equals(this.riskInterpretation, o1.riskInterpretation)) &&
            (ObjectUtils.equals(this.temperature, o1.temperature)) &&
            (ObjectUtils.equals(this.temperatureInterpretation, o1.temperatureInterpretation)) &&
            (ObjectUtils.equals(this.temperatureUnit, o1.temperatureUnit));
    }

    /**
     * Get aqi
     * @return aqi
     */
    public Double getAqi() {
        return aqi;
    }

    /**
     * Get aqiCategory
     * @return aqiCategory
     */
    public AqiCategoryEnum getAqiCategory() {
        return aqiCategory;
    }

    /**
     * Get humidity
     * @return humidity
     */
    public Double getHumidity() {
        return humidity;
    }

    /**
     * Get humidityInterpretation
     * @return humidityInterpretation
     */
    public HumidityInterpretationEnum getHumidityInterpretation() {
        return humidityInterpretation;
    }

    /**
     * Get latitude
     * @return latitude
     */
    public Double getLatitude() {
        return latitude;
    }

    /**
     * Get locationDescription
     * @return locationDescription
     */
    public String getLocationDescription() {
        return locationDescription;
    }

    /**
     * Get longitude
     * @return longitude
     */
    public Double getLongitude() {
        return longitude;
    }

    /**
     * Get risk
     * @return risk
     */
    public Double getRisk() {
        return risk;
    }

    /**
     * Get riskInterpretation
     * @return riskInterpretation
     */
    public RiskInterpretationEnum getRiskInterpretation() {
        return riskInterpretation;
    }

    /**
     * Get temperature
     * @return temperature
     */
    public Double getTemperature() {
        return temperature;
    }

    /**
     * Get temperatureInterpretation
     * @return temperatureInterpretation
     */
    public TemperatureInterpretationEnum getTemperatureInterpretation() {
        return temperatureInterpretation;
    }

    /**
     * Get temperatureUnit
     * @return temperatureUnit
     */
    public TemperatureUnitEnum getTemperatureUnit() {
        return temperatureUnit;
    }

    /**
     * Hashes the same twelve fields that equals compares, so equal objects hash the same; keep the
     * two lists in step.
     */
    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(aqi, aqiCategory, humidity, humidityInterpretation, latitude, longitude, locationDescription, risk, riskInterpretation, temperature, temperatureInterpretation, temperatureUnit);
    }

    public DailyPredictionData humidity(Double humidity) {
        this.humidity = humidity;
        return this;
    }

    public DailyPredictionData humidityInterpretation(HumidityInterpretationEnum humidityInterpretation) {
        this.humidityInterpretation = humidityInterpretation;
        return this;
    }

    public DailyPredictionData latitude(Double latitude) {
        this.latitude = latitude;
        return this;
    }

    public DailyPredictionData locationDescription(String locationDescription) {
        this.locationDescription = locationDescription;
        return this;
    }

    public DailyPredictionData longitude(Double longitude) {
        this.longitude = longitude;
        return this;
    }

    public DailyPredictionData risk(Double risk) {
        this.risk = risk;
        return this;
    }

    public DailyPredictionData riskInterpretation(RiskInterpretationEnum riskInterpretation) {
        this.riskInterpretation = riskInterpretation;
        return this;
    }

    /**
     * Set aqi
     * @param aqi aqi
     */
    public void setAqi(Double aqi) {
        // The void form of aqi(Double); both overwrite the field with no check, null included.
        this.aqi = aqi;
    }

    /**
     * Set aqiCategory
     * @param aqiCategory aqiCategory
     */
    public void setAqiCategory(AqiCategoryEnum aqiCategory) {
        this.aqiCategory = aqiCategory;
    }

    /**
     * Set humidity
     * @param humidity humidity
     */
    public void setHumidity(Double humidity) {
        this.humidity = humidity;
    }

    /**
     * Set humidityInterpretation
     * @param humidityInterpretation humidityInterpretation
     */
    public void setHumidityInterpretation(HumidityInterpretationEnum humidityInterpretation) {
        this.humidityInterpretation = humidityInterpretation;
    }

    /**
     * Set latitude
     * @param latitude latitude
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    /**
     * Set locationDescription
     * @param locationDescription locationDescription
     */
    public void setLocationDescription(String locationDescription) {
        this.locationDescription = locationDescription;
    }

    /**
     * Set longitude
     * @param longitude longitude
     */
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Set risk
     * @param risk risk
     */
    public void setRisk(Double risk) {
        this.risk = risk;
    }

    /**
     * Set riskInterpretation
     * @param riskInterpretation riskInterpretation
     */
    public void setRiskInterpretation(RiskInterpretationEnum riskInterpretation) {
        this.riskInterpretation = riskInterpretation;
    }

    /**
     * Set temperature
     * @param temperature temperature
     */
    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }

    /**
     * Set temperatureInterpretation
     * @param temperatureInterpretation temperatureInterpretation
     */
    public void setTemperatureInterpretation(TemperatureInterpretationEnum temperatureInterpretation) {
        this.temperatureInterpretation = temperatureInterpretation;
    }

    /**
     * Set temperatureUnit
     * @param temperatureUnit temperatureUnit
     */
    public void setTemperatureUnit(TemperatureUnitEnum temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public DailyPredictionData temperature(Double temperature) {
        this.temperature = temperature;
        return this;
    }

    public DailyPredictionData temperatureInterpretation(TemperatureInterpretationEnum temperatureInterpretation) {
        this.temperatureInterpretation = temperatureInterpretation;
        return this;
    }

    public DailyPredictionData temperatureUnit(TemperatureUnitEnum temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
        return this;
    }

    /**
     * Builds a block that begins with "class DailyPredictionData {", has one line per field in
     * declaration order indented four spaces, and ends with "}"; a null field prints as null.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class DailyPredictionData {\n");

        sb.append("    aqi: ").append(toIndentedString(aqi)).append("\n");
        sb.append("    aqiCategory: ").append(toIndentedString(aqiCategory)).append("\n");
        sb.append("    humidity: ").append(toIndentedString(humidity)).append("\n");
        sb.append("    humidityInterpretation: ").append(toIndentedString(humidityInterpretation)).append("\n");
        sb.append("    latitude: ").append(toIndentedString(latitude)).append("\n");
        sb.append("    longitude: ").append(toIndentedString(longitude)).append("\n");
        sb.append("    locationDescription: ").append(toIndentedString(locationDescription)).append("\n");
        sb.append("    risk: ").append(toIndentedString(risk)).append("\n");
        sb.append("    riskInterpretation: ").append(toIndentedString(riskInterpretation)).append("\n");
        sb.append("    temperature: ").append(toIndentedString(temperature)).append("\n");
        sb.append("    temperatureInterpretation: ").append(toIndentedString(temperatureInterpretation)).append("\n");
        sb.append("    temperatureUnit: ").append(toIndentedString(temperatureUnit)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Checking for null first stops o.toString() from throwing, and the literal null goes in
        // its place.
        if (o == null) {
            return "null";
        }
        // Pushes a nested multi-line value in one level, e.g. "a {\n  b\n}" becomes "a {\n
        // b\n    }", which keeps a nested block aligned under its field label.
        return o.toString().replace("\n", "\n    ");
    }

}
