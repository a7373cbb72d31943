/*
 * Maps nullable weather values onto string resource IDs for the daily risk card labels. Each
 * function treats null and MISSING alike as unknown. Each when covers every constant and has no
 * else branch, so adding a constant to these enums makes the code fail to compile until a label is
 * chosen.
 */
package com.welnemex.android.ui.common

import com.asthmapolis.mobile.R
import com.welnemex.data.common.Weather.AqiCategory
import com.welnemex.data.common.Weather.Risk

/**
 * The branches follow no severity order; each category maps straight to its own resource. A null
 * receiver is allowed, so a call such as a missing category's getAirQualityLabel() returns the
 * unknown label.
 */
fun AqiCategory?.getAirQualityLabel(): Int {
    return when (this) {
        null, AqiCategory.MISSING -> R.string.dailyRiskCardLabelAirQualityUnknown
        AqiCategory.GOOD -> R.string.dailyRiskCardLabelAirQualityGood
        AqiCategory.MODERATE -> R.string.dailyRiskCardLabelAirQualityModerate
        AqiCategory.EXCELLENT -> R.string.dailyRiskCardLabelAirQualityExcellent
        AqiCategory.UNHEALTHY_FOR_SENSITIVE_GROUPS -> R.string.dailyRiskCardLabelAirQualityUnhealthyForSensitiveGroups
        AqiCategory.UNHEALTHY -> R.string.dailyRiskCardLabelAirQualityUnhealthy
        AqiCategory.VERY_UNHEALTHY -> R.string.dailyRiskCardLabelAirQualityVeryUnhealthy
        AqiCategory.HAZARDOUS -> R.string.dailyRiskCardLabelAirQualityHazardous
        AqiCategory.FAIR -> R.string.dailyRiskCardLabelAirQualityFair
        AqiCategory.LOW -> R.string.dailyRiskCardLabelAirQualityLow
        AqiCategory.POOR -> R.string.dailyRiskCardLabelAirQualityPoor
    }
}

/**
 * Humidity and temperature use the same Risk enum but separate resource sets. MEDIUM maps to the
 * resources named Moderate.
 */
fun Risk?.getHumidityRiskLabel(): Int {
    return when (this) {
        null, Risk.MISSING -> R.string.dailyRiskCardLabelHumidityUnknown
        Risk.LOW -> R.string.dailyRiskCardLabelHumidityLow
        Risk.MEDIUM -> R.string.dailyRiskCardLabelHumidityModerate
        Risk.HIGH -> R.string.dailyRiskCardLabelHumidityHigh
    }
}

/**
 * The mapping has the same shape as the humidity one but uses the temperature resources, so the
 * two must be changed separately.
 */
fun Risk?.getTemperatureRiskLabel(): Int {
    return when (this) {
        null, Risk.MISSING -> R.string.dailyRiskCardLabelTemperatureUnknown
        Risk.LOW -> R.string.dailyRiskCardLabelTemperatureLow
        Risk.MEDIUM -> R.string.dailyRiskCardLabelTemperatureModerate
        Risk.HIGH -> R.string.dailyRiskCardLabelTemperatureHigh
    }
}
