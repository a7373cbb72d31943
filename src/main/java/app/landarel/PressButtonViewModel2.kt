/*
 * Exposes the press-button screen content from the EvviTix advertise module and, on the next tap,
 * navigates to the sensor syncing step.
 */
package app.landarel

import app.livedata.NavigationViewModel
import com.welnemex.android.analytics.generated.FlowAnalytics.EvviTix

class PressButtonViewModel2(
    evviTix: EvviTix
) : NavigationViewModel(){
    val pressButtonScreen: EvviTix.AdvertiseModule.PressButtonScreen = evviTix.advertiseModule.pressButtonScreen

    fun onNextClicked() {
        navigate(DorvazaSyncSensorDirections.toSyncSensorSyncing())
    }
}
