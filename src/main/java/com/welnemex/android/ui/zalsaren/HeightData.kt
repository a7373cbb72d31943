/*
 * Holds a height in centimeters or inches and converts it to centimeters or to feet and inches.
 */
package com.welnemex.android.ui.zalsaren

import com.welnemex.data.user.model.enums.HeightUnit
import java.io.Serializable
import kotlin.math.roundToInt

data class HeightData(val value: Double, val unit: HeightUnit) : Serializable {

    /**
     * For example, 5 ft 7 in becomes 67.0 inches.
     */
    constructor(feet: Int, inches: Int) : this(
        (feet * 12 + inches).toDouble(),
        HeightUnit.IN
    )

    companion object

    fun isValid(): Boolean {
        // The bounds are inclusive and apply in whichever unit is held.
        return value in 0.0..512.0
    }

    fun toCentimeters(): Double {
        return if (unit == HeightUnit.CM) {
            value
        } else {
            // Any unit other than CM is taken as inches, so 67 in gives 170.18 cm.
            value * 2.54
        }
    }

    /**
     * @return Pair of feet and inches. The total is rounded to the nearest inch,
     * feet are rounded down.
     */
    fun toFeetAndInches(): Pair<Int, Int> {
        val inchesTotal = if (unit == HeightUnit.CM) {
            (value * 0.3937).roundToInt()
        } else {
            value.roundToInt()
        }
        // For example, 170 cm gives 66.93, which rounds to 67 inches, so the result is 5 feet and
        // 7 inches.
        val feet = inchesTotal / 12
        val inches = inchesTotal - 12 * feet
        return Pair(feet, inches)
    }

}
