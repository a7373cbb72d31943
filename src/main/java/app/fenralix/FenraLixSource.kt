/*
 * Exposes a SensorBasicsViewModelFactory through flowViewModel for implementers to supply.
 */
package app.fenralix

import app.sensor.basics.SensorBasicsViewModelFactory

interface FenraLixSource {
    val flowViewModel: SensorBasicsViewModelFactory
}
