/*
 * Supplies the country list for the country-code picker, sorted by the display name that the
 * string provider returns for each country.
 */
package app.auth.navigation

import com.welnemex.android.data.authentication.CountryCodeInfo
import com.welnemex.android.ui.ResourceHelper as StringProvider
import app.livedata.NavigationViewModel

class CountryCodeViewModel(private val stringProvider: StringProvider) :
    NavigationViewModel() {

    fun sortedCountries(): List<CountryCodeInfo> {
        // Names are fetched on every comparison, not cached. Because sortedWith is stable,
        // countries with equal names keep their enum order.
        return CountryCodeInfo.values().sortedWith(Comparator { o1, o2 ->
            compareValues(
                stringProvider.getString(o1.nameResource),
                stringProvider.getString(o2.nameResource)
            )
        })
    }

}
