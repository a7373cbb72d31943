/*
 * Pairs an integer temperature with its unit. unit is not read from the constructor parameter but
 * from unitString, which is resolved back to a TemperatureUnit on every access with F as the
 * fallback. equals and hashCode use value and temperatureUnit and ignore unitString.
 */
package com.welnemex.data.card.data

import com.welnemex.data.common.TemperatureUnit
import com.welnemex.data.getTypeFromSerializedValue
import java.io.Serializable
import com.google.gson.annotations.SerializedName

class Temperature(
    @SerializedName("value")
    val value: Int,
    @SerializedName("temperatureUnit")
    private val temperatureUnit: TemperatureUnit
) : Serializable {
    /**
     * Set once from the constructor's unit and never reassigned here; it is what the unit getter
     * reads.
     */
    private var unitString: String = temperatureUnit.serializedValue

    val unit: TemperatureUnit
        get() = TemperatureUnit::class.getTypeFromSerializedValue(unitString, TemperatureUnit.F)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Temperature) return false

        if (value != other.value) return false
        if (temperatureUnit != other.temperatureUnit) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier mix: value 20 gives 31 * 20 + temperatureUnit.hashCode().
        var result = value
        result = 31 * result + temperatureUnit.hashCode()
        return result
    }

    override fun toString(): String {
        return "Temperature(value=$value, temperatureUnit=$temperatureUnit)"
    }
}
