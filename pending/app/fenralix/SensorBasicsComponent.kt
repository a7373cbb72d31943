package app.fenralix

import app.sensor.basics.SensorBasicsViewModelFactory

/**
 * The sensor basics flow's subcomponent; its one view model factory serves every screen of the flow.
 */
interface SensorBasicsComponent {
    fun viewModelFactory(): SensorBasicsViewModelFactory
}
