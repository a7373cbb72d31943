/*
 * Describes the risk forecast for one place and time: coordinates, temperature, humidity, air
 * quality index and an overall risk score, each number paired with a category enum. Gson maps it
 * from JSON through the annotated keys, and Android components pass it as a Parcelable. Each enum
 * field is parceled as its ordinal, or as -1 when null, right after its number. The parcel
 * constructor reads in the same order writeToParcel writes.
 */
package com.welnemex.data.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.analytics.EnumUtils;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.annotations.SerializedName;

public class DailyRisk implements Parcelable
{
    @SerializedName("locationDescription")
    public String locationDescription;
    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;
    @SerializedName("temperature")
    public double temperature;
    /**
     * Interpretation and category fields start as UNKNOWN, so an instance built with the
     * no-argument constructor holds UNKNOWN, not null, for any category it is not given.
     */
    @SerializedName("temperatureInterpretation")
    public ValueInterpretation temperatureInterpretation = ValueInterpretation.UNKNOWN;
    @SerializedName("humidity")
    public double humidity;
    @SerializedName("humidityInterpretation")
    public ValueInterpretation humidityInterpretation = ValueInterpretation.UNKNOWN;
    @SerializedName("aqi")
    public double aqi;
    @SerializedName("aqiCategory")
    public AqiCategory aqiCategory = AqiCategory.UNKNOWN;
    @SerializedName("risk")
    public double risk;
    @SerializedName("riskInterpretation")
    public ValueInterpretation riskInterpretation = ValueInterpretation.UNKNOWN;
    @SerializedName("forecastTime")
    public OffsetDateTime forecastTime;

    public DailyRisk()
    {

    }

    /**
     * Reads in writeToParcel's order: latitude, longitude, location text, then each value followed
     * by its category ordinal, and the forecast time last.
     */
    protected DailyRisk(Parcel in)
    {
        latitude = in.readDouble();
        longitude = in.readDouble();
        locationDescription = in.readString();
        temperature = in.readDouble();
        int tempTemperature = in.readInt();
        // A -1 restores a null category, so a field set to null after construction comes back
        // null, not UNKNOWN. Any other value indexes values(); for example, 2 gives HIGH.
        temperatureInterpretation = tempTemperature == -1 ? null : ValueInterpretation.values()[tempTemperature];
        humidity = in.readDouble();
        int tmpHumidity = in.readInt();
        humidityInterpretation = tmpHumidity == -1 ? null : ValueInterpretation.values()[tmpHumidity];
        aqi = in.readDouble();
        int tmpAqi = in.readInt();
        aqiCategory = tmpAqi == -1 ? null : AqiCategory.values()[tmpAqi];
        risk = in.readDouble();
        int tmpRisk = in.readInt();
        riskInterpretation = tmpRisk == -1 ? null : ValueInterpretation.values()[tmpRisk];
        // The forecast time is read as a Java-serialized object and comes back null if it was
        // written as null.
        forecastTime = (OffsetDateTime) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(locationDescription);
        dest.writeDouble(temperature);
        dest.writeInt(temperatureInterpretation == null ? -1 : temperatureInterpretation.ordinal());
        dest.writeDouble(humidity);
        dest.writeInt(humidityInterpretation == null ? -1 : humidityInterpretation.ordinal());
        dest.writeDouble(aqi);
        dest.writeInt(aqiCategory == null ? -1 : aqiCategory.ordinal());
        dest.writeDouble(risk);
        dest.writeInt(riskInterpretation == null ? -1 : riskInterpretation.ordinal());
        dest.writeSerializable(forecastTime);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<DailyRisk> CREATOR = new Creator<DailyRisk>()
    {
        @Override
        public DailyRisk createFromParcel(Parcel in)
        {
            return new DailyRisk(in);
        }

        @Override
        public DailyRisk[] newArray(int size)
        {
            return new DailyRisk[size];
        }
    };

    /**
     * Category used for temperature, humidity and overall risk. Each constant's annotation is the
     * string Gson reads and writes, and it matches the lowercase value the constant also holds.
     */
    public enum ValueInterpretation
    {
        @SerializedName("low") LOW("low"),
        @SerializedName("medium") MEDIUM("medium"),
        @SerializedName("high") HIGH("high"),
        @SerializedName("unknown") UNKNOWN("unknown");

        private final String value;

        ValueInterpretation(final String enumValue)
        {
            this.value = enumValue;
        }

        /**
         * Resolves a string through EnumUtils.valueOfOrDefault with UNKNOWN as the fallback
         * constant.
         */
        public static ValueInterpretation getTypeFromSerializedValue(String type)
        {
            return EnumUtils.valueOfOrDefault(ValueInterpretation.class, type, UNKNOWN);
        }

        public String getSerializedValue()
        {
            return value;
        }

        @Override
        public String toString()
        {
            return String.valueOf(value);
        }
    }

    /**
     * Air quality labels. The parcel stores their ordinals, so inserting or reordering constants
     * changes what an already written parcel decodes to. Unlike ValueInterpretation, it has no
     * getSerializedValue, and toString returns the lowercase label.
     */
    public enum AqiCategory
    {
        @SerializedName("good") GOOD("good"),
        @SerializedName("moderate") MODERATE("moderate"),
        @SerializedName("unhealthyForSensitiveGroups") UNHEALTHYFORSENSITIVEGROUPS("unhealthyForSensitiveGroups"),
        @SerializedName("unhealthy") UNHEALTHY("unhealthy"),
        @SerializedName("veryUnhealthy") VERYUNHEALTHY("veryUnhealthy"),
        @SerializedName("hazardous") HAZARDOUS("hazardous"),
        @SerializedName("excellent") EXCELLENT("excellent"),
        @SerializedName("fair") FAIR("fair"),
        @SerializedName("low") LOW("low"),
        @SerializedName("poor") POOR("poor"),
        @SerializedName("unknown") UNKNOWN("unknown");

        private final String value;

        AqiCategory(final String enumValue)
        {
            this.value = enumValue;
        }

        /**
         * Passes UNKNOWN to EnumUtils.valueOfOrDefault as the fallback constant.
         */
        public static AqiCategory getTypeFromSerializedValue(String type)
        {
            return EnumUtils.valueOfOrDefault(AqiCategory.class, type, UNKNOWN);
        }

        @Override
        public String toString()
        {
            return String.valueOf(value);
        }
    }
}
