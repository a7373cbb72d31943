/*
 * Backs a screen that prompts the user to turn on location services; it exposes the screen's
 * analytics property and navigates back when the caller reports that location is enabled.
 */
package app.orphan

import app.livedata.NavigationViewModel
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.analytics.generated.OrphanScreenAnalytics.GarsaRioLocationEnableOrphanScreen

class LocationEnableViewModel : NavigationViewModel() {

    val analyticsProperty: ScreenProperty.OrphanScreenProperty =
        GarsaRioLocationEnableOrphanScreen().screen.screenProperty

    fun onLocationServiceEnabled() {
        navigateBack()
    }
}
