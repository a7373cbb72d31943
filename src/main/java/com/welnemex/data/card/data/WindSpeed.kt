/*
 * Holds a wind speed as a Double with its unit. The unit getter resolves the stored unitString
 * back to a SpeedUnit, falling back to MPH. equals and hashCode compare value and speedUnit.
 */
package com.welnemex.data.card.data

import com.welnemex.data.common.SpeedUnit
import com.welnemex.data.getTypeFromSerializedValue
import java.io.Serializable
import com.google.gson.annotations.SerializedName

class WindSpeed(
    @SerializedName("value")
    val value: Double,
    @SerializedName("speedUnit")
    private val speedUnit: SpeedUnit
) : Serializable {
    /**
     * Copied from speedUnit when the object is built; the unit getter uses this string, not
     * speedUnit.
     */
    private var unitString: String = speedUnit.serializedValue

    val unit: SpeedUnit
        get() = SpeedUnit::class.getTypeFromSerializedValue(unitString, SpeedUnit.MPH)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindSpeed) return false

        if (value != other.value) return false
        if (speedUnit != other.speedUnit) return false

        return true
    }

    override fun hashCode(): Int {
        // Because value is a Double, its own hashCode seeds the result before speedUnit is mixed
        // in.
        var result = value.hashCode()
        result = 31 * result + speedUnit.hashCode()
        return result
    }

    override fun toString(): String {
        return "WindSpeed(value=$value, speedUnit=$speedUnit)"
    }
}
