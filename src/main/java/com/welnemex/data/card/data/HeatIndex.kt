/*
 * Pairs an integer heat index reading with its temperature unit for Gson and Java serialization.
 */
package com.welnemex.data.card.data

import com.google.gson.annotations.SerializedName
import com.welnemex.data.common.TemperatureUnit
import com.welnemex.data.getTypeFromSerializedValue
import java.io.Serializable

class HeatIndex(
    @SerializedName("value") val value: Int,
    @SerializedName("temperatureUnit") private val temperatureUnit: TemperatureUnit
) : Serializable {
    /**
     * Holds the unit's serialized text; unit parses it back through getTypeFromSerializedValue,
     * passing TemperatureUnit.F as the second argument.
     */
    private var unitString: String = temperatureUnit.serializedValue
    val unit: TemperatureUnit
        get() = TemperatureUnit::class.getTypeFromSerializedValue(unitString, TemperatureUnit.F)

    /**
     * Uses the constructor's temperatureUnit, not unitString or the unit getter, to decide
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeatIndex) return false
        return value == other.value && temperatureUnit == other.temperatureUnit
    }

    override fun hashCode(): Int = value.hashCode() * 31 + temperatureUnit.hashCode()

    override fun toString(): String =
        "HeatIndex(value=$value, temperatureUnit=$temperatureUnit)"
}
