/*
 * Emits a Unit on turnOnLocationEvent when the user asks to turn on location, and calls the
 * inherited navigateBack once location service is reported enabled.
 */
package app.storelocator

import androidx.lifecycle.LiveData
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent

class LocationSettingsViewModel : NavigationViewModel() {

    private val turnOnLocationEventSource = SingleLiveEvent<Unit>()
    val turnOnLocationEvent: LiveData<Unit> = turnOnLocationEventSource

    fun onTurnOnLocationClicked() {
        turnOnLocationEventSource.value = Unit
    }

    fun onLocationServiceEnabled() {
        navigateBack()
    }
}
