/*
 * Converts the v4 API weather model into the app's two weather types, EventWeather and Weather.
 * Both public functions read the same optional parts: temperature with its unit, the temperature
 * and humidity interpretations, humidity, and AQI with its category. Each enum is translated
 * through the private helpers. A null part is skipped, so the matching fields keep what the new
 * object's constructor set; humidity is the exception and is always assigned.
 */
package com.welnemex.data.api.v4.mappers

import com.welnemex.api.v4.model.Aqi
import com.welnemex.api.v4.model.HumidityInterpretation
import com.welnemex.api.v4.model.Temperature
import com.welnemex.api.v4.model.TemperatureInterpretation
import com.welnemex.data.common.Weather
import com.welnemex.data.event.EventWeather

public object ApiWeatherMapper {
    private fun mapAqiCategory(apiAqiCategory: Aqi.CategoryEnum): Weather.AqiCategory =
        when (apiAqiCategory) {
            Aqi.CategoryEnum.EXCELLENT -> Weather.AqiCategory.EXCELLENT
            Aqi.CategoryEnum.GOOD -> Weather.AqiCategory.GOOD
            Aqi.CategoryEnum.MODERATE -> Weather.AqiCategory.MODERATE
            Aqi.CategoryEnum.LOW -> Weather.AqiCategory.LOW
            Aqi.CategoryEnum.POOR -> Weather.AqiCategory.POOR
        }

    private fun mapHumidityInterpretation(
        apiHumidityInterpretation: HumidityInterpretation,
    ): Weather.Risk =
        when (apiHumidityInterpretation) {
            HumidityInterpretation.LOW -> Weather.Risk.LOW
            HumidityInterpretation.MEDIUM -> Weather.Risk.MEDIUM
            HumidityInterpretation.HIGH -> Weather.Risk.HIGH
        }

    private fun mapTemperatureInterpretation(
        apiTemperatureInterpretation: TemperatureInterpretation,
    ): Weather.Risk =
        when (apiTemperatureInterpretation) {
            TemperatureInterpretation.LOW -> Weather.Risk.LOW
            TemperatureInterpretation.MEDIUM -> Weather.Risk.MEDIUM
            TemperatureInterpretation.HIGH -> Weather.Risk.HIGH
        }

    private fun mapTemperatureUnit(apiTemperatureUnit: Temperature.UnitEnum): Weather.TemperatureUnit =
        when (apiTemperatureUnit) {
            // The API's CEL and _DEGF_ constants become C and F. A new API unit stops compilation
            // here because the when has no else.
            Temperature.UnitEnum.CEL -> Weather.TemperatureUnit.C
            Temperature.UnitEnum._DEGF_ -> Weather.TemperatureUnit.F
        }

    public fun mapEventWeather(apiWeather: com.welnemex.api.v4.model.Weather): EventWeather =
        EventWeather().also {
            apiWeather.temperature?.let { apiTemperature ->
                it.temperature = apiTemperature.value
                it.temperatureUnit = mapTemperatureUnit(apiTemperature.unit)
            }
            apiWeather.temperatureInterpretation?.let { apiTemperatureInterpretation ->
                it.temperatureRisk =
                    mapTemperatureInterpretation(apiTemperatureInterpretation)
            }
            it.humidity = apiWeather.humidity?.value
            // The lambda parameter is named so that it inside still means the EventWeather from
            // also. A bare it would refer to the interpretation and fail to compile.
            apiWeather.humidityInterpretation?.let {
                apiHumidityInterpretation ->
                it.humidityRisk = mapHumidityInterpretation(apiHumidityInterpretation)
            }
            apiWeather.aqi?.let { apiAqi ->
                it.aqi = apiAqi.value.toDouble()
                it.aqiIndexCategory = mapAqiCategory(apiAqi.category)
            }
        }

    /**
     * Same field-by-field rules as mapEventWeather, but applied through Weather's setter methods.
     */
    public fun mapWeather(apiWeather: com.welnemex.api.v4.model.Weather): Weather =
        Weather().also {
            apiWeather.temperature?.let { apiTemperature ->
                it.setTemperature(apiTemperature.value)
                it.setTemperatureUnit(mapTemperatureUnit(apiTemperature.unit))
            }
            apiWeather.temperatureInterpretation?.let { apiTemperatureInterpretation ->
                it.setTemperatureRisk(
                    mapTemperatureInterpretation(apiTemperatureInterpretation))
            }
            // setHumidity is called with null when the API omits humidity, unlike the other parts,
            // which are skipped.
            it.setHumidity(apiWeather.humidity?.value)
            apiWeather.humidityInterpretation?.let {
                apiHumidityInterpretation ->
                it.setHumidityRisk(mapHumidityInterpretation(apiHumidityInterpretation))
            }
            apiWeather.aqi?.let { apiAqi ->
                it.setAqi(apiAqi.value)
                it.setAqiCategory(mapAqiCategory(apiAqi.category))
            }
        }
}
