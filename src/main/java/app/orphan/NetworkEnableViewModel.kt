/*
 * Backs a screen that asks the user to enable the network; it only exposes the screen's analytics
 * property and uses the navigation it inherits from NavigationViewModel.
 */
package app.orphan

import app.livedata.NavigationViewModel
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.analytics.generated.OrphanScreenAnalytics.GarsaRioNetworkEnableOrphanScreen

class NetworkEnableViewModel : NavigationViewModel() {
    val analyticsProperty: ScreenProperty.OrphanScreenProperty =
        GarsaRioNetworkEnableOrphanScreen().screen.screenProperty
}
