/*
 * Declares a view model that adds no members of its own to NavigationViewModel.
 */
package app.sensorconfig

import app.livedata.NavigationViewModel

class SensorConfigFindingViewModel : NavigationViewModel()
