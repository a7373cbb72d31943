/*
 * Stores the weather conditions recorded with an event as a row of the "eventWeathers" table,
 * linked back through event_id as Event.getWeather expects. Numeric readings are kept as nullable
 * Doubles. Category, risk and unit values are stored as their serialized strings, and the getters
 * turn them back into Weather enums.
 */
package com.welnemex.data.event;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.welnemex.data.common.Weather;

@Table(name = "eventWeathers")
public class EventWeather extends Model {

    @Column(name = "aqi")
    private Double mAqi;

    @Column(name = "aqiIndexCategory")
    private String mAqiIndexCategory;

    /**
     * Cascade delete: removing the event row removes its weather rows. Set this through setEvent
     * before saving so that Event.getWeather can find the row.
     */
    @Column(name = "event_id", onDelete = Column.ForeignKeyAction.CASCADE)
    private Event mEvent;

    @Column(name = "humidity")
    private Double mHumidity;

    @Column(name = "humidityRisk")
    private String mHumidityRisk;

    @Column(name = "temperature")
    private Double mTemperature;

    @Column(name = "temperatureRisk")
    private String mTemperatureRisk;

    @Column(name = "temperatureUnit")
    private String mTemperatureUnit;

    public Double getAqi() {
        return mAqi;
    }

    public Weather.AqiCategory getAqiIndexCategory() {
        // A null column returns null without calling the lookup; getHumidityRisk and
        // getTemperatureRisk follow the same pattern, but getTemperatureUnit passes the raw value,
        // null or not, straight to its lookup.
        if (mAqiIndexCategory != null) {
            return Weather.AqiCategory.getTypeFromSerializedValue(mAqiIndexCategory);
        }
        return null;
    }

    public Double getHumidity() {
        return mHumidity;
    }

    public Weather.Risk getHumidityRisk() {
        if (mHumidityRisk != null) {
            return Weather.Risk.getTypeFromSerializedValue(mHumidityRisk);
        }
        return null;
    }

    public Double getTemperature() {
        return mTemperature;
    }

    public Weather.Risk getTemperatureRisk() {
        if (mTemperatureRisk != null) {
            return Weather.Risk.getTypeFromSerializedValue(mTemperatureRisk);
        }
        return null;
    }

    public Weather.TemperatureUnit getTemperatureUnit() {
        return Weather.TemperatureUnit.getTypeFromSerializedValue(mTemperatureUnit);
    }

    public void setAqi(Double aqi) {
        mAqi = aqi;
    }

    public void setAqiIndexCategory(Weather.AqiCategory aqiIndexCategory) {
        // The enum setters here need a non-null argument because they call getSerializedValue on
        // it, so these columns cannot be cleared to null through them.
        mAqiIndexCategory = aqiIndexCategory.getSerializedValue();
    }

    public void setEvent(Event event) {
        mEvent = event;
    }

    public void setHumidity(Double humidity) {
        mHumidity = humidity;
    }

    public void setHumidityRisk(Weather.Risk humidityRisk) {
        mHumidityRisk = humidityRisk.getSerializedValue();
    }

    public void setTemperature(Double temperature) {
        mTemperature = temperature;
    }

    public void setTemperatureRisk(Weather.Risk temperatureRisk) {
        mTemperatureRisk = temperatureRisk.getSerializedValue();
    }

    public void setTemperatureUnit(Weather.TemperatureUnit temperatureUnit) {
        mTemperatureUnit = temperatureUnit.getSerializedValue();
    }
}
