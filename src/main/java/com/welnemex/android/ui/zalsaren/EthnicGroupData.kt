/*
 * Pairs each ethnic group choice with the race text the API expects and the matching SDK
 * Ethnicity, so one selection serves both sides.
 */
package com.welnemex.android.ui.zalsaren

import com.zalsaren.spirobanksmartsdk.Ethnicity

enum class EthnicGroupData(val apiRace: String, val sdkEthnicity: Ethnicity) {
    NOT_DEFINED("", Ethnicity.NOT_DEFINED),
    CAUCASIAN("Caucasian", Ethnicity.CAUCASIAN),
    AFRICAN_AMERICAN("African American", Ethnicity.AFRICAN_AMERICAN),
    NORTH_EAST_ASIAN("Northeast Asian", Ethnicity.NORTH_EAST_ASIAN),
    SOUTH_EAST_ASIAN("Southeast Asian", Ethnicity.SOUTH_EAST_ASIAN),
    OTHER("Other Race", Ethnicity.OTHER)
}
