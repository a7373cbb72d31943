/*
 * Lists the supported countries for country selection, pairing each two-letter code with its name
 * string, dial prefix and flag drawable.
 */
package com.welnemex.android.data.authentication

import app.analytics.EnumUtils
import com.asthmapolis.mobile.R

enum class CountryCodeInfo(val countryCode: String, val nameResource: Int, val dialCode: String, val flagResource: Int) {
    AR("AR", R.string.countrySelectorNameArgentina, "+54", R.drawable.ic_flag_ar),
    AU("AU", R.string.countrySelectorNameAustralia, "+61", R.drawable.ic_flag_au),
    /**
     * CA and US share the dial code +1, so a dial code alone cannot pick one entry.
     */
    CA("CA", R.string.countrySelectorNameCanada, "+1", R.drawable.ic_flag_ca),
    FR("FR", R.string.countrySelectorNameFrance, "+33", R.drawable.ic_flag_fr),
    DE("DE", R.string.countrySelectorNameGermany, "+49", R.drawable.ic_flag_de),
    IE("IE", R.string.countrySelectorNameIreland, "+353", R.drawable.ic_flag_ie),
    IT("IT", R.string.countrySelectorNameItaly, "+39", R.drawable.ic_flag_it),
    MX("MX", R.string.countrySelectorNameMexico, "+52", R.drawable.ic_flag_mx),
    NL("NL", R.string.countrySelectorNameNetherlands, "+31", R.drawable.ic_flag_nl),
    PT("PT", R.string.countrySelectorNamePortugal, "+351", R.drawable.ic_flag_pt),
    ES("ES", R.string.countrySelectorNameSpain, "+34", R.drawable.ic_flag_es),
    GB("GB", R.string.countrySelectorNameUnitedKingdom, "+44", R.drawable.ic_flag_gb),
    US("US", R.string.countrySelectorNameUnitedStates, "+1", R.drawable.ic_flag_us);

    /**
     * Returns the code, which matches the entry name, so string conversion gives the same text
     * that the serialized value lookup expects.
     */
    override fun toString(): String {
        return countryCode
    }

    companion object {
        @JvmStatic
        fun getTypeFromSerializedValue(stringValue: String?, defaultWhenUnmapped: CountryCodeInfo): CountryCodeInfo {
            // Each entry name equals its countryCode, so a stored code such as "GB" maps back to
            // GB; the input is handed to EnumUtils together with the given default.
            return EnumUtils.valueOfOrDefault(CountryCodeInfo::class.java, stringValue, defaultWhenUnmapped)
        }
    }
}
