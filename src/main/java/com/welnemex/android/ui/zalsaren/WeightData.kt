/*
 * Holds a weight in kilograms or pounds and converts between them with a factor of 2.205, rounding
 * to three decimals through BigDecimal.
 */
package com.welnemex.android.ui.zalsaren

import com.welnemex.data.user.model.enums.WeightUnit
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

data class WeightData(val value: Double, val unit: WeightUnit) : Serializable {

    companion object

    fun isValid(): Boolean {
        return value in 0.0..1024.0
    }

    fun toKilograms(): Double {
        return if (unit == WeightUnit.LB) {
            // Rounds up, so 150 lb gives 68.0272..., which becomes 68.028 kg.
            BigDecimal(value / 2.205).setScale(3, RoundingMode.UP).toDouble()
        } else {
            value
        }
    }

    fun toPounds(): Double {
        return if (unit == WeightUnit.KG) {
            // Rounds half up, so 70 kg gives 154.35 lb.
            BigDecimal(value * 2.205).setScale(3, RoundingMode.HALF_UP).toDouble()
        } else {
            value
        }
    }

}
