/*
 * Pairs an integer precipitation amount with its unit for Gson and Java serialization.
 */
package com.welnemex.data.card.data

import com.google.gson.annotations.SerializedName
import com.welnemex.data.common.PrecipitationUnit
import com.welnemex.data.getTypeFromSerializedValue
import java.io.Serializable

class PrecipitationVolume(
    @SerializedName("value") val value: Int,
    @SerializedName("precipitationUnit") private val precipitationUnit: PrecipitationUnit
) : Serializable {
    /**
     * Stores the unit's serialized text; unit parses it back via getTypeFromSerializedValue,
     * passing PrecipitationUnit.INCH as the second argument.
     */
    private var unitString: String = precipitationUnit.serializedValue
    val unit: PrecipitationUnit
        get() = PrecipitationUnit::class.getTypeFromSerializedValue(unitString, PrecipitationUnit.INCH)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrecipitationVolume) return false
        // Equality and the hash use precipitationUnit directly rather than the unit getter.
        return value == other.value && precipitationUnit == other.precipitationUnit
    }

    override fun hashCode(): Int = value.hashCode() * 31 + precipitationUnit.hashCode()

    override fun toString(): String =
        "PrecipitationVolume(value=$value, precipitationUnit=$precipitationUnit)"
}
