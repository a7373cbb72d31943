/*
 * Gives implementers access to the sensor details component as their navigator.
 */
package app.sensor.details

import sensordetails.SensorDetailsComponent

interface NavigatorProvider {
    val navigator: SensorDetailsComponent
}
