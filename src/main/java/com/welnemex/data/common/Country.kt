/*
 * Country codes in which each constant's serialized value is the same two-letter code as its name,
 * with a lookup from that string.
 */
package com.welnemex.data.common

import app.analytics.EnumUtils

enum class Country constructor(val serializedValue: String) {
    AU("AU"),
    AR("AR"),
    AT("AT"),
    BE("BE"),
    CA("CA"),
    CH("CH"),
    DE("DE"),
    DK("DK"),
    ES("ES"),
    FR("FR"),
    GB("GB"),
    IE("IE"),
    IT("IT"),
    JP("JP"),
    KR("KR"),
    MX("MX"),
    NL("NL"),
    PT("PT"),
    RU("RU"),
    SE("SE"),
    US("US"),
    NO("NO"),
    CZ("CZ"),
    GR("GR"),
    FI("FI");

    override fun toString() = serializedValue

    companion object {

        /**
         * Names and values coincide, so a string like FR names the same constant whichever of the
         * two EnumUtils matches on.
         */
        @JvmStatic
        fun getTypeFromSerializedValue(serializedValue: String) = EnumUtils.valueOfOrNull(
                Country::class.java,
                serializedValue
        )
    }
}
