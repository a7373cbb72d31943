/*
 * Exposes the have-sensor screen content taken from EvviTix and sends its two exits through
 * NavigationViewModel.navigate.
 */
package app.landarel

import app.livedata.NavigationViewModel
import com.welnemex.android.analytics.generated.FlowAnalytics.EvviTix

class HaveSensorViewModel(evviTix: EvviTix) : NavigationViewModel() {
    val haveSensorScreen = evviTix.pickSensorModule.haveSensorScreen

    fun navigateToDontHaveSensor() {
        navigate(DorvazaTelnoLinHaveSensorFragmentDirections.toDontHaveSensor())
    }

    fun navigateToStart() {
        navigate(DorvazaTelnoLinHaveSensorFragmentDirections.toStart())
    }
}
