/*
 * Pairs an integer visibility distance with its unit. The public unit getter re-resolves the
 * privately stored unitString on each call, with M as the fallback. Equality and hashing cover
 * value and distanceUnit only.
 */
package com.welnemex.data.card.data

import com.welnemex.data.common.DistanceUnit
import com.welnemex.data.getTypeFromSerializedValue
import java.io.Serializable
import com.google.gson.annotations.SerializedName

class Visibility(
    @SerializedName("value")
    val value: Int,
    @SerializedName("distanceUnit")
    private val distanceUnit: DistanceUnit
) : Serializable {
    /**
     * Captured from distanceUnit at construction and read only by the unit getter.
     */
    private var unitString: String = distanceUnit.serializedValue

    val unit: DistanceUnit
        get() = DistanceUnit::class.getTypeFromSerializedValue(unitString, DistanceUnit.M)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Visibility) return false

        if (value != other.value) return false
        if (distanceUnit != other.distanceUnit) return false

        return true
    }

    override fun hashCode(): Int {
        // Value 10 seeds the hash, which then becomes 31 * 10 + distanceUnit.hashCode().
        var result = value
        result = 31 * result + distanceUnit.hashCode()
        return result
    }

    override fun toString(): String {
        return "Visibility(value=$value, distanceUnit=$distanceUnit)"
    }
}
