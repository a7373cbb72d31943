/*
 * Holds an air quality value and its category, Gson-named and Serializable. The category's
 * serialized string is copied into unitString at construction. getUnit converts that string back
 * to an AqiCategory, passing MISSING as the fallback.
 */
package com.welnemex.data.card.data

import com.welnemex.data.common.Weather
import com.welnemex.data.getTypeFromSerializedValue
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Aqi(
    @SerializedName("value")
    val value: Int,

    @SerializedName("aqiCategory")
    val aqiCategory: Weather.AqiCategory
) : Serializable {

    private var unitString = aqiCategory.serializedValue

    fun getUnit(): Weather.AqiCategory {
        return Weather.AqiCategory::class.getTypeFromSerializedValue(unitString, Weather.AqiCategory.MISSING)
    }

}
