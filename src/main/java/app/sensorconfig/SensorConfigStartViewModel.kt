/*
 * Lets the start screen navigate to the press-aux screen through NavigationViewModel.navigate.
 */
package app.sensorconfig

import app.livedata.NavigationViewModel

class SensorConfigStartViewModel : NavigationViewModel() {

    fun navigateToPressAux() {
        navigate(SensorConfigStartFragmentDirections.Companion.toPressAux())
    }
}
