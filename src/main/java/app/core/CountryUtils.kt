/*
 * Maps the device locale and Country values onto the countries the app supports, onto string
 * resources and onto tag strings. getLocaleCountry and isSupportedLocale both parse the locale's
 * country code with Country.getTypeFromSerializedValue and check the result against
 * getSupportedCountries, which builds a new list on each call. US is the fallback whenever the
 * country is unparsed or unsupported.
 */
package app.core

import com.asthmapolis.mobile.R
import com.welnemex.data.common.Country
import java.util.Locale

object CountryUtils {

    /**
     * Example: a locale whose country parses to KR returns US because KR is not in the supported
     * list, and a code that does not parse also returns US, while DE is returned as is.
     */
    fun getLocaleCountry(): Country {
        val locale: Locale = Locale.getDefault()
        val country: Country? = Country.getTypeFromSerializedValue(locale.country)
        return when {
            country != null && !getSupportedCountries().contains(country) -> Country.US
            country != null -> country
            else -> Country.US
        }
    }

    /**
     * Also covers Country values outside the supported list, such as AR, AU, CA, KR, MX and RU.
     * Because this when is an expression with no else, a new Country value needs a branch here.
     */
    fun getCountryNameResId(country: Country): Int = when (country) {
        Country.AT -> R.string.countryAustria
        Country.AU -> R.string.countryAustralia
        Country.AR -> R.string.countryArgentina
        Country.BE -> R.string.countryBelgium
        Country.CA -> R.string.countryCanada
        Country.CH -> R.string.countrySwitzerland
        Country.CZ -> R.string.countryCzech
        Country.DE -> R.string.countryGermany
        Country.ES -> R.string.countrySpain
        Country.FR -> R.string.countryFrance
        Country.GB -> R.string.countryUnitedKingdom
        Country.IE -> R.string.countryIreland
        Country.IT -> R.string.countryItaly
        Country.JP -> R.string.countryJapan
        Country.KR -> R.string.countrySouthKorea
        Country.MX -> R.string.countryMexico
        Country.NL -> R.string.countryNetherlands
        Country.PT -> R.string.countryPortugal
        Country.RU -> R.string.countryRussia
        Country.US -> R.string.countryUnitedStates
        Country.DK -> R.string.countryDenmark
        Country.SE -> R.string.countrySweden
        Country.FI -> R.string.countryFinland
        Country.GR -> R.string.countryGreece
        Country.NO -> R.string.countryNorway
    }

    fun getSupportedCountries(): List<Country> {
        return listOf(
            Country.AT,
            Country.BE,
            Country.CZ,
            Country.DK,
            Country.FI,
            Country.FR,
            Country.GR,
            Country.IE,
            Country.DE,
            Country.IT,
            Country.JP,
            Country.NL,
            Country.NO,
            Country.PT,
            Country.ES,
            Country.CH,
            Country.GB,
            Country.SE,
            Country.US
        )
    }

    /**
     * Prefixes "ph-" to the lowercased serialized value, for example "GB" becomes "ph-gb".
     * Locale.US keeps the lowercasing independent of the device locale's casing rules.
     */
    fun getCountryTag(country: Country): String {
        return "ph-" + country.serializedValue.lowercase(Locale.US)
    }

    /**
     * Returns false when the locale's country code does not parse to a Country.
     */
    fun isSupportedLocale(locale: Locale): Boolean {
        val country: Country? = Country.getTypeFromSerializedValue(locale.country)
        return country?.let { getSupportedCountries().contains(it) } ?: false
    }

    /**
     * Compares serialized values rather than the Country values themselves.
     */
    fun isNonUsCountry(country: Country): Boolean {
        return country.serializedValue != Country.US.serializedValue
    }
}
