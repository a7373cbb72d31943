/*
 * Picks where the sensor basics flow begins once routeFromStart is called. For SILENT_MODE it
 * fires a one-shot routeEvent for the observing screen to handle; any other start destination
 * navigates straight to the sensor basics fragment.
 */
package zb

import androidx.lifecycle.LiveData
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import com.welnemex.android.ui.devices.sensor.basics.SensorBasicsFlowViewModel

/** Responsible for redirecting users to destination according to the input start argument */
class SensorBasicsRouterViewModel(
  private val startDestination: SensorBasicsFlowViewModel.StartDestination,
) : NavigationViewModel() {

  private val mutableNavigationEvent = SingleLiveEvent<Unit>()

  /** Provides navigation events */
  val routeEvent: LiveData<Unit> = mutableNavigationEvent

  fun routeFromStart() {
    // Nothing routes on construction; the owner must call routeFromStart.
    if (startDestination == SensorBasicsFlowViewModel.StartDestination.SILENT_MODE) {
      mutableNavigationEvent.value = Unit
    } else {
      navigate(SilentModeInfoFragmentDirections.actionToSensorBasicsFragment())
    }
  }
}
