/*
 * Collects current weather readings into an object that Gson writes with the annotated keys:
 * temperature, unit, humidity, AQI, and a risk or category label for each. Setters that take enums
 * store only the enum's serialized string, and a null enum leaves the field null. Every field
 * starts null and stays null until it is set. The nested enums Risk, AqiCategory and
 * TemperatureUnit supply those strings, and each has a MISSING constant that serves as the
 * fallback when parsing.
 */
package com.welnemex.data.common;

import app.analytics.EnumUtils;

import com.google.gson.annotations.SerializedName;

public class Weather
{
    /**
     * Boxed types with null initial values let an unset reading stay null instead of zero, so a
     * temperature of 0 stays distinct from no temperature.
     */
    @SerializedName("temperature")
    private Double temperature = null;

    @SerializedName("temperatureUnit")
    private String temperatureUnit = null;

    @SerializedName("temperatureRisk")
    private String temperatureRisk = null;

    @SerializedName("humidity")
    private Double humidity = null;

    @SerializedName("humidityRisk")
    private String humidityRisk = null;

    @SerializedName("aqi")
    private Integer aqi = null;

    @SerializedName("aqiCategory")
    private String aqiCategory = null;

    public Weather()
    {

    }

    /**
     * Set the aqi value
     *
     * @param aqi the aqi
     */
    public void setAqi(Integer aqi)
    {
        this.aqi = aqi;
    }

    /**
     * Set the aqi category
     *
     * @param aqiCategory the aqi category
     */
    public void setAqiCategory(AqiCategory aqiCategory)
    {
        // Stores the string form, so UNHEALTHY_FOR_SENSITIVE_GROUPS becomes
        // "unhealthyForSensitiveGroups", and null maps to null.
        this.aqiCategory = aqiCategory == null ? null : aqiCategory.getSerializedValue();
    }

    /**
     * Set the humidity value
     *
     * @param humidity the humidity
     */
    public void setHumidity(Double humidity)
    {
        this.humidity = humidity;
    }

    /**
     * Set the humidity risk
     *
     * @param humidityRisk the humidity risk
     */
    public void setHumidityRisk(Risk humidityRisk)
    {
        this.humidityRisk = humidityRisk == null ? null : humidityRisk.getSerializedValue();
    }

    /**
     * Set the temperature value
     *
     * @param temperature the temperature
     */
    public void setTemperature(Double temperature)
    {
        this.temperature = temperature;
    }

    /**
     * Set the temperature risk
     *
     * @param temperatureRisk the temperature risk
     */
    public void setTemperatureRisk(Risk temperatureRisk)
    {
        this.temperatureRisk = temperatureRisk == null ? null : temperatureRisk.getSerializedValue();
    }

    /**
     * Set the temperature unit
     *
     * @param temperatureUnit the temperature unit
     */
    public void setTemperatureUnit(TemperatureUnit temperatureUnit)
    {
        // The parameter is the nested Weather.TemperatureUnit, which shadows the top-level
        // TemperatureUnit inside this class. MISSING is stored as the string "MISSING".
        this.temperatureUnit = temperatureUnit == null ? null : temperatureUnit.getSerializedValue();
    }

    /**
     * Risk label for temperature and humidity. Its strings are lowercase while the constant names
     * are uppercase, and toString returns the lowercase form.
     */
    public enum Risk
    {
        LOW("low"),
        MEDIUM("medium"),
        HIGH("high"),
        MISSING("missing");

        private final String mSerializedValue;

        Risk(final String value)
        {
            mSerializedValue = value;
        }

        /**
         * Passes MISSING to EnumUtils.valueOfOrDefault as the fallback constant.
         */
        public static Risk getTypeFromSerializedValue(String type)
        {
            return EnumUtils.valueOfOrDefault(Risk.class, type, MISSING);
        }

        public String getSerializedValue()
        {
            return mSerializedValue;
        }

        @Override
        public String toString()
        {
            return getSerializedValue();
        }
    }

    /**
     * Has the same labels as DailyRisk.AqiCategory, but with underscored constant names and
     * MISSING in place of UNKNOWN. The two enums are separate types and cannot be used in place of
     * each other.
     */
    public enum AqiCategory
    {
        GOOD("good"),
        MODERATE("moderate"),
        UNHEALTHY_FOR_SENSITIVE_GROUPS("unhealthyForSensitiveGroups"),
        UNHEALTHY("unhealthy"),
        VERY_UNHEALTHY("veryUnhealthy"),
        HAZARDOUS("hazardous"),
        EXCELLENT("excellent"),
        FAIR("fair"),
        LOW("low"),
        POOR("poor"),
        MISSING("missing");

        private final String mSerializedValue;

        AqiCategory(final String value)
        {
            mSerializedValue = value;
        }

        public static AqiCategory getTypeFromSerializedValue(String type)
        {
            return EnumUtils.valueOfOrDefault(AqiCategory.class, type, MISSING);
        }

        public String getSerializedValue()
        {
            return mSerializedValue;
        }

        @Override
        public String toString()
        {
            return getSerializedValue();
        }
    }

    /**
     * Nested unit enum that adds MISSING to C and F; its serialized values are uppercase, matching
     * the constant names.
     */
    public enum TemperatureUnit
    {
        C("C"),
        F("F"),
        MISSING("MISSING");

        private final String mValue;

        TemperatureUnit(final String value)
        {
            mValue = value;
        }

        public static TemperatureUnit getTypeFromSerializedValue(String type)
        {
            return EnumUtils.valueOfOrDefault(TemperatureUnit.class, type, MISSING);
        }

        public String getSerializedValue()
        {

            return mValue;
        }

        @Override
        public String toString()
        {
            return String.valueOf(mValue);
        }
    }

}
